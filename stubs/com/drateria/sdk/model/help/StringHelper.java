// Stand-in for part of the biometrics SDK (its own code can't be had).
package com.drateria.sdk.model.help;

public class StringHelper {
    public static boolean isNullOrWhiteSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
