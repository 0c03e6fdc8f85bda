/*
 * Subclasses supply every engine hook. Only getCacheDir has a body, giving a sonic folder inside
 * the app cache, made when absent.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for VasSonic's SonicRuntime (com.tencent.sonic:sdk is not served): what the page-cache engine
 * asks of the app (logging, cookies, threads, the cache folder).
 */
public abstract class BaseSonicRuntime {
    public final Context context;

    public BaseSonicRuntime(Context context) {
        this.context = context;
    }

    public abstract void log(int level, String tag, String message);

    public File getCacheDir() {
        File dir = new File(context.getCacheDir(), "sonic");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public abstract void postTask(Runnable task);

    public abstract String getUserAgent();

    public abstract boolean syncCookies(String url, List<String> cookies);

    public abstract WebResourceResponse createWebResourceResponse(String mimeType, String encoding, InputStream stream,
            HashMap<String, String> headers);

    public abstract String getCookie2(String url);

    public abstract void onSessionStart();

    public abstract void onSessionResume();

    public abstract void onSessionPause();

    public abstract void onSessionStop();
}
