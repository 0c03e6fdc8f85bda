// Stand-in for part of the biometrics SDK (its own code can't be had): loads a PKCS#12 key store.
package com.drateria.sdk.security;

import java.io.InputStream;
import java.security.KeyStore;

public class SecurityUtils {
    public static KeyStore loadPKCS12Keystore(InputStream in, char[] password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(in, password);
        return keyStore;
    }
}
