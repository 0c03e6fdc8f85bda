/*
 * Keeps AES keys entirely inside the AndroidKeyStore. createSecretKey has the store's provider
 * generate a key under the alias, and getKey and containsAlias read the store directly by that
 * alias. The hardware checks get a key factory from the same provider, read the key's KeyInfo and
 * report isInsideSecureHardware. They return false when the key does not belong to this store or
 * its algorithm is not supported. The constructor loads the store before any other call.
 */
package com.drateria.sdk.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * A simple AndroidKeyStore implementation.
 */
class SimpleAndroidKeyStoreMImpl implements SimpleAndroidKeyStore {

    /**
     * getInstance can throw KeyStoreException, which is why the constructor declares it.
     */
    private final KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");

    public SimpleAndroidKeyStoreMImpl() throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException {
        // Initialises the AndroidKeyStore; every other method depends on it being loaded.
        mKeyStore.load(null);
    }

    @Override
    public boolean containsAlias(@NonNull String alias) throws KeyStoreException {
        // Unlike the preference-based implementation, presence in the key store alone decides the
        // result.
        return mKeyStore.containsAlias(alias);
    }

    @NonNull
    @Override
    public KeyPair createKeyPair(@NonNull String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        throw new UnsupportedOperationException("Not implemented");
    }

    @NonNull
    @Override
    public SecretKey createSecretKey(@NonNull String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Generating through the key store's provider stores the key under the alias instead of
        // returning a software key.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, mKeyStore.getProvider());
        // The key may only encrypt and decrypt, in GCM mode without padding; with randomized
        // encryption not required, callers may supply their own IV.
        KeyGenParameterSpec parameterSpec =
                new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build();


        keyGenerator.init(parameterSpec);
        // The key returned is a handle to the stored key.
        return keyGenerator.generateKey();
    }

    @Override
    public Key getKey(@NonNull String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        // Per the KeyStore contract, an unknown alias returns null.
        return mKeyStore.getKey(alias, null);
    }

    @Override
    public boolean isKeyInsideHardware(PrivateKey key) {
        boolean inSecureHardware = false;
        try {
            // The factory must come from the key store's provider for KeyInfo to be available.
            KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), mKeyStore.getProvider());
            KeyInfo info = factory.getKeySpec(key, KeyInfo.class);
            inSecureHardware = info.isInsideSecureHardware();
        } catch (InvalidKeySpecException e) {
            // The private key is not Android specific, ignore
        } catch (NoSuchAlgorithmException e) {
            // Ignore
        }
        // Stays false whenever either exception was caught.
        return inSecureHardware;
    }

    @Override
    public boolean isKeyInsideHardware(SecretKey key) {
        boolean inSecureHardware = false;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), mKeyStore.getProvider());
            // getKeySpec returns a KeySpec, so a cast to KeyInfo is needed.
            KeyInfo info = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
            inSecureHardware = info.isInsideSecureHardware();
        } catch (InvalidKeySpecException e) {
            // The secret key is not Android specific, ignore
        } catch (NoSuchAlgorithmException e) {
            // Ignore
        }
        // Stays false for keys from other providers or with unsupported algorithms.
        return inSecureHardware;
    }
}
