package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for VasSonic's SonicSessionConfig (com.tencent.sonic:sdk is not served): one page session's settings. */
public final class SonicSessionConfig {
    public int mode;
    public boolean isEnabled;
    public Map<String, String> headers = new HashMap<>();
    /** Extra values that take part in the session id. */
    public Map<String, String> extras = new HashMap<>();

    public static final class Builder {
        public final SonicSessionConfig config = new SonicSessionConfig();
    }
}
