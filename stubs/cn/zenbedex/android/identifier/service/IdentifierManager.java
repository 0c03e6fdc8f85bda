// Stand-in for the device-identifier SDK's registry (the SDK itself can't be had): an identifier
// registers once it can answer, and its config's listener is told.
package cn.zenbedex.android.identifier.service;

public class IdentifierManager {
    private static volatile IdentifierBase current;

    public static void register(IdentifierBase identifier) {
        current = identifier;
        if (identifier.config != null && identifier.config.listener != null) {
            identifier.config.listener.onIdentifierReady(identifier);
        }
    }

    public static IdentifierBase getCurrent() {
        return current;
    }
}
