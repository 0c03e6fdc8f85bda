/*
 * Produces a configuration result from a key pair and ciphertext saved in preferences, and runs a
 * fresh collection that contacts the config service. load schedules that collection on
 * TaskDispatcher, then answers from the stored values; getConfig only reads them. If any stored
 * value is missing or a key fails to parse, an empty result is returned. collect generates a new
 * key pair and sends the encrypted partner parameters plus the Base64 public key through a
 * ConfigSender. It notifies the caller's weakly held observer and then drops it.
 */
package cn.zenbedex.android.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.common.AppContextProvider;
import cn.zenbedex.android.common.CryptoUtil;
import cn.zenbedex.android.common.SdkParams;
import cn.zenbedex.android.common.TaskDispatcher;
import cn.zenbedex.android.common.util.LogUtil;
import cn.zenbedex.android.common.util.PrefsUtil;
import cn.zenbedex.android.crypto.KeyHelper;

import java.lang.ref.WeakReference;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Observer;

public class ConfigCollector {
    public ConfigCollector() {
    }

    public static cn.zenbedex.android.model.ConfigResult load(String collectKeys, Observer observer) {
        return loadInternal(collectKeys, false, observer);
    }

    private static cn.zenbedex.android.model.ConfigResult loadInternal(String collectKeys, boolean isHolder, Observer observer) {
        Context context = AppContextProvider.getContext();
        // Each preference defaults to "" when absent.
        String publicKey = (String)PrefsUtil.get(context, "bk", (Object) "");
        String privateKey = (String)PrefsUtil.get(context, "ik", (Object) "");
        String ciphertextKey = (String)PrefsUtil.get(context, "ck", (Object) "");
        String version = (String)PrefsUtil.get(context, "vk", (Object) "");
        // getConfig passes true here, so reading the stored config never starts a new collection.
        if (!isHolder) {
            // Dispatched before the stored values are checked, so the stored result below does not
            // include this run's outcome.
            TaskDispatcher.execute(new ConfigCollectTask(collectKeys, observer));
        }

        // All three values are required; the version may be empty.
        if (!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(privateKey) && !TextUtils.isEmpty(ciphertextKey)) {
            // Flag 10 is URL_SAFE (8) | NO_WRAP (2), matching how collect encodes its public key.
            PublicKey publicKeyObj = KeyHelper.parsePublicKey(Base64.decode(publicKey, 10));
            PrivateKey privateKeyObj = KeyHelper.parsePrivateKey(Base64.decode(privateKey, 10));
            if (publicKeyObj != null && privateKeyObj != null) {
                ConfigSender configObservable = new ConfigSender();
                configObservable.setListener(new cn.zenbedex.android.handler.StoredConfigHandler());
                return configObservable.request(ciphertextKey, publicKeyObj, privateKeyObj, version);
            } else {
                return emptyRequest();
            }
        } else {
            return emptyRequest();
        }
    }

    public static cn.zenbedex.android.model.ConfigResult getConfig() {
        return loadInternal(null, true, null);
    }

    public static cn.zenbedex.android.model.ConfigResult emptyRequest() {
        return new EmptyConfigResult();
    }

    /**
     * The weak reference lets the caller's observer be collected; if it is cleared, the request
     * still runs with no observer attached.
     */
    private static void collect(String collectKeys, WeakReference weakReference) {
        KeyPair keyPair = KeyHelper.generateKeyPair();
        if (keyPair != null && keyPair.getPublic() != null && keyPair.getPrivate() != null) {
            byte[] bytes = keyPair.getPublic().getEncoded();
            byte[] param = Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            String jsonStr = encryptParams(collectKeys, new String(param));
            LogUtil.dev("Collect config -->" + jsonStr);
            ConfigSender configObservable = new ConfigSender();
            Observer val = (Observer)weakReference.get();
            if (val != null) {
                configObservable.addObserver(val);
            }

            configObservable.setListener(new cn.zenbedex.android.handler.CollectConfigHandler());
            // A fresh collection sends an empty version string.
            configObservable.request(jsonStr, keyPair.getPublic(), keyPair.getPrivate(), "");
            // Removes observers after request returns, so the sender keeps no reference to the
            // caller's observer.
            configObservable.deleteObservers();
        }
    }

    /**
     * The parameter map is encrypted with SdkParams.configKey, then passed through
     * CryptoUtil.encode to get the string payload.
     */
    private static String encryptParams(String collectKeys, String sk) {
        Context context = AppContextProvider.getContext();
        String packageName = "";
        // A null context leaves the package name empty rather than failing.
        if (context != null) {
            packageName = context.getPackageName();
        }

        HashMap param = new HashMap();
        param.put("partnerCode", collectKeys);
        param.put("channelCode", SdkParams.channelCode);
        param.put("appPackageName", packageName);
        param.put("s", sk);
        return CryptoUtil.encode(CryptoUtil.encrypt(SdkParams.configKey, param));
    }

    /**
     * Calls collect directly on the calling thread.
     */
    public static void collectAsync(String partnerCode, WeakReference weak) {
        collect(partnerCode, weak);
    }
}
