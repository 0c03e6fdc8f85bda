// Stand-in for the biometrics SDK's view of the phone's hardware key store (a device feature that
// can't be had): it answers from the keys MasterKeys made in this process.
package com.drateria.sdk.security;

import java.security.Key;

public interface SimpleAndroidKeyStore {
    Key getKey(String alias);

    final class Impl implements SimpleAndroidKeyStore {
        public static SimpleAndroidKeyStore newInstance() {
            return new Impl();
        }

        @Override
        public Key getKey(String alias) {
            return MasterKeys.get(alias);
        }
    }
}
