// Stand-in for the biometrics SDK's view of the phone's hardware key store (a device feature that
// can't be had): the interface its key store implementations share; Impl answers from the keys
// MasterKeys made in this process, all of them software keys.
package com.drateria.sdk.security;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;

import javax.crypto.SecretKey;

/**
 * createKeyPair throws UnsupportedOperationException on every call in this stub, so no key pair
 * can be had from it.
 */
public interface SimpleAndroidKeyStore {
    boolean containsAlias(String alias) throws KeyStoreException;

    KeyPair createKeyPair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException;

    SecretKey createSecretKey(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException;

    Key getKey(String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException;

    boolean isKeyInsideHardware(PrivateKey key);

    boolean isKeyInsideHardware(SecretKey key);

    final class Impl implements SimpleAndroidKeyStore {
        public static SimpleAndroidKeyStore newInstance() {
            return new Impl();
        }

        @Override
        public boolean containsAlias(String alias) {
            return MasterKeys.get(alias) != null;
        }

        @Override
        public KeyPair createKeyPair(String alias) {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public SecretKey createSecretKey(String alias) throws NoSuchAlgorithmException {
            try {
                // The alias is also the spec, and MasterKeys keeps the first key made per alias.
                // Creating an alias a second time returns that earlier key, not a new one.
                return (SecretKey) MasterKeys.get(MasterKeys.getOrCreate(MasterKeys.createAESGCMSpec(alias)));
            } catch (NoSuchAlgorithmException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Key getKey(String alias) {
            return MasterKeys.get(alias);
        }

        @Override
        public boolean isKeyInsideHardware(PrivateKey key) {
            return false;
        }

        @Override
        public boolean isKeyInsideHardware(SecretKey key) {
            return false;
        }
    }
}
