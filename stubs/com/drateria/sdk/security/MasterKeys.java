// Stand-in for the biometrics SDK's master keys, which live in the phone's hardware key store
// (a device feature that can't be had): AES-256 keys are made in software and kept by alias for
// the life of the process.
package com.drateria.sdk.security;

import java.security.Key;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;

public class MasterKeys {
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /** The alias is the spec. */
    public static String createAESGCMSpec(String alias) {
        return alias;
    }

    public static String getOrCreate(String spec) throws Exception {
        if (!KEYS.containsKey(spec)) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            KEYS.putIfAbsent(spec, generator.generateKey());
        }
        return spec;
    }

    static Key get(String alias) {
        return KEYS.get(alias);
    }
}
