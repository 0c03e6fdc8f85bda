// Stand-in for part of the device-identifier SDK (the SDK itself can't be had): keeps a freshly
// collected config and its key pair for later ConfigCollector.getConfig calls.
package cn.zenbedex.android.handler;

import android.content.Context;
import android.util.Base64;

import java.security.PrivateKey;
import java.security.PublicKey;

import cn.zenbedex.android.common.AppContextProvider;
import cn.zenbedex.android.common.util.PrefsUtil;
import cn.zenbedex.android.config.ConfigSender;
import cn.zenbedex.android.model.ConfigResult;

public class CollectConfigHandler implements ConfigSender.Listener {
    @Override
    public void onResult(ConfigResult result, PublicKey publicKey, PrivateKey privateKey) {
        Context context = AppContextProvider.getContext();
        if (context == null || result.isEmpty()) {
            return;
        }
        int flags = Base64.URL_SAFE | Base64.NO_WRAP;
        PrefsUtil.put(context, "bk", Base64.encodeToString(publicKey.getEncoded(), flags));
        PrefsUtil.put(context, "ik", Base64.encodeToString(privateKey.getEncoded(), flags));
        PrefsUtil.put(context, "ck", result.getConfig());
        PrefsUtil.put(context, "vk", result.getVersion());
    }
}
