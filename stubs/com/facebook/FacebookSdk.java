// Stand-in for the Facebook SDK (facebook-core is not usable in this build): nothing to initialise, as
// no Facebook app or server can be reached here.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean autoInitEnabled;

    private FacebookSdk() {
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    /**
     * Does nothing here, unlike Facebook's SDK, which starts its own initialisation.
     */
    public static void fullyInitialize() {
    }
}
