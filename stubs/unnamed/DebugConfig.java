// Stand-in for a constant of a phone maker's identifier service (the device service can't be had).
package unnamed;

public final class DebugConfig {
    public static int level;
}
