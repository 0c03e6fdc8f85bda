package unnamed;

/** Stand-in for VasSonic's SonicConfig (com.tencent.sonic:sdk is not served): engine settings. */
public final class SonicConfig {
    public static final class Builder {
        public final SonicConfig config = new SonicConfig();
    }
}
