package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for VasSonic's SonicEngine (com.tencent.sonic:sdk is not served): keeps page sessions by id
 * and knows which pages have a cached copy in the runtime's cache folder. Nothing here writes page
 * copies, so pages load from the network as usual.
 */
public class SonicEngine {
    public static SonicEngine instance;

    public final BaseSonicRuntime runtime;
    public final SonicConfig config;
    private final Map<String, SonicSession> sessions = new ConcurrentHashMap<>();

    /**
     * Nothing here sets instance; in the library the constructor is private and createInstance
     * builds and stores the engine, so here the caller must assign the field.
     */
    public SonicEngine(BaseSonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()");
        }
        return instance;
    }

    /** The url plus the sorted extras; empty for an empty url. */
    public static String generateSessionId(String url, Map<String, String> extras) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder id = new StringBuilder(url);
        if (extras != null) {
            for (Map.Entry<String, String> entry : new TreeMap<>(extras).entrySet()) {
                id.append('&').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return id.toString();
    }

    public SonicSession getCachedSession(SonicSessionConfig sessionConfig, String sessionId) {
        return sessions.get(sessionId);
    }

    public boolean hasCache(String sessionId) {
        return cacheFile(sessionId).exists();
    }

    public SonicSession createNewSession(String sessionId, String url, SonicSessionConfig sessionConfig) {
        SonicSession session = new SonicSession(this, sessionId, url, sessionConfig);
        sessions.put(sessionId, session);
        return session;
    }

    void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    File cacheFile(String sessionId) {
        return new File(runtime.getCacheDir(), Integer.toHexString(sessionId.hashCode()) + ".html");
    }
}
