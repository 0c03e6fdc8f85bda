// Stand-in for part of the device-identifier SDK (the SDK itself can't be had), whose servers can't be
// had either. initWithCallback loads the stored config, starts the device identifier that fits the
// phone's maker and, once it has answered, builds the blackbox from the identifiers and the config
// (Base64 of a JSON object) and hands it to the callback.
package cn.zenbedex.android.shell;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONObject;

import cn.zenbedex.android.common.AppContextProvider;
import cn.zenbedex.android.common.TaskDispatcher;
import cn.zenbedex.android.config.ConfigCollector;
import cn.zenbedex.android.identifier.service.AsusIdentifier;
import cn.zenbedex.android.identifier.service.ContentProviderIdentifier;
import cn.zenbedex.android.identifier.service.IdentifierBase;
import cn.zenbedex.android.identifier.service.IdentifierConfig;
import cn.zenbedex.android.identifier.service.OpenDeviceIdentifier;
import cn.zenbedex.android.identifier.service.vendor.ReflectionIdentifier;
import cn.zenbedex.android.identifier.service.vendor.VivoIdentifier;
import cn.zenbedex.android.identifier.service.vendor.ZuiIdentifier;
import cn.zenbedex.android.model.ConfigResult;
import cn.zenbedex.android.shell.inter.FMCallback;

public class FMAgent {
    public static final int STATUS_UNINIT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESSFUL = 2;
    public static final int STATUS_FAILED = 3;

    private static volatile int status = STATUS_UNINIT;
    private static volatile String blackbox;

    public static int getInitStatus() {
        return status;
    }

    public static String getBlackbox() {
        return blackbox;
    }

    public static void initWithCallback(Context context, String partnerCode, FMCallback callback) {
        AppContextProvider.init(context);
        status = STATUS_LOADING;
        ConfigResult config = ConfigCollector.load(partnerCode, null);
        IdentifierConfig identifierConfig = new IdentifierConfig(identifier -> TaskDispatcher.execute(() -> {
            try {
                JSONObject box = new JSONObject();
                box.put("partnerCode", partnerCode);
                box.put("vendor", Build.MANUFACTURER);
                box.put("os", Build.VERSION.SDK_INT);
                box.put("configVersion", config.getVersion());
                // the identifiers the maker's service answered (a null one is left out)
                box.putOpt("oaid", identifier.getOAID());
                box.putOpt("vaid", identifier.getVAID());
                box.putOpt("aaid", identifier.getAAID());
                blackbox = Base64.encodeToString(box.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                status = STATUS_SUCCESSFUL;
            } catch (Exception e) {
                status = STATUS_FAILED;
            }
            if (callback != null) {
                callback.onEvent(blackbox);
            }
        }));
        identifierFor(AppContextProvider.getContext(), identifierConfig).load();
    }

    private static IdentifierBase identifierFor(Context context, IdentifierConfig config) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "asus":
                return new AsusIdentifier(context, config);
            case "huawei":
            case "honor":
                return new OpenDeviceIdentifier(context, config);
            case "lenovo":
            case "motorola":
                return new ZuiIdentifier(context, config);
            case "vivo":
                return new VivoIdentifier(context, config);
            case "xiaomi":
                return new ReflectionIdentifier(context, config);
            default:
                return new ContentProviderIdentifier(context, config);
        }
    }
}
