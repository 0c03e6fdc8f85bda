package unnamed;

/**
 * Stand-in for VasSonic's SonicSession (com.tencent.sonic:sdk is not served): a page whose cached copy
 * the engine serves; refresh() drops the cached copy so the next load goes to the network.
 */
public class SonicSession {
    public final String id;
    public final SonicSessionConfig config;
    public String url;
    public SonicClient sessionClient;
    private final SonicEngine engine;

    SonicSession(SonicEngine engine, String id, String url, SonicSessionConfig config) {
        this.engine = engine;
        this.id = id;
        this.url = url;
        this.config = config;
    }

    public void bindUrl(String url) {
        this.url = url;
    }

    /** Ends the session: the engine forgets it and the client lets go of it. */
    public void destroy(boolean force) {
        // force is ignored here, so the session always ends at once, where the library waits for a
        // running session unless forced.
        engine.removeSession(id);
        if (sessionClient != null) {
            sessionClient.session = null;
            sessionClient = null;
        }
    }

    public void refresh() {
        engine.cacheFile(id).delete();
    }

    @Override
    public String toString() {
        return "SonicSession(" + id + ", " + url + ")";
    }
}
