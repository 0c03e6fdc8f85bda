// Stand-in for part of the biometrics SDK (its own code can't be had): the Gson the licensing
// client reads and writes with.
package com.drateria.sdk.internal.licensing;

import com.google.gson.Gson;

public class LicensingGsonFactory {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
