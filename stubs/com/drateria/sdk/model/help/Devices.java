// Stand-in for the biometrics SDK's device helper (an SDK internal that can't be had): the name of this phone, maker then model.
package com.drateria.sdk.model.help;

import android.os.Build;

public class Devices {
    /** For example "Samsung SM-N920C"; a model that already names its maker is returned alone. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        if (s.isEmpty()) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
