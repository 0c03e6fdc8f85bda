/*
 * Generates an AES key in software, wraps it with the public half of an RSA key pair created in
 * the AndroidKeyStore under the same alias, and saves the Base64 result in private shared
 * preferences under a hash of the alias. getKey reverses the path: it reads the stored string,
 * fetches the RSA private key for the alias and unwraps the AES key. containsAlias reports true
 * only when both the preference entry and the key store entry exist. The constructor must load the
 * key store before any other call, and both hardware checks here return false.
 */
package com.drateria.sdk.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import unnamed.CommonUtils2;

/**
 * A simple AndroidKeyStore implementation that keeps AES keys in preferences,
 * wrapped with an RSA key pair held in the AndroidKeyStore.
 */
class SimpleAndroidKeyStoreKImpl implements SimpleAndroidKeyStore {

    /**
     * wrap and unwrapKey must share this transformation; changing it leaves keys stored earlier
     * unreadable.
     */
    private static final String RSA_TRANSFORMATION_MODE = "RSA/ECB/PKCS1Padding";
    /**
     * NO_WRAP keeps the Base64 text free of line breaks, and the same flags must be used for
     * encoding and decoding.
     */
    private static final int BASE64_FLAGS = Base64.NO_WRAP;
    private final KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
    /**
     * Renaming this file loses access to every wrapped key already stored.
     */
    private static final String SECRET_KEYS_STORE_FILENAME = "com.drateria.sdk.secret-keys-vault";

    private final SharedPreferences mPreferences;
    private final Context mContext;

    public SimpleAndroidKeyStoreKImpl(Context context) throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException {
        // Loading with a null parameter initialises the AndroidKeyStore; containsAlias, getKey and
        // getProvider rely on it.
        mKeyStore.load(null);
        mContext = context;
        mPreferences = mContext.getSharedPreferences(SECRET_KEYS_STORE_FILENAME, Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public SecretKey createSecretKey(@NonNull String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Generate a secret key
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // Without an init call, the generator uses the provider's default AES key size.
        SecretKey secretKey = keyGenerator.generateKey();

        // Generate a public/private key-pair
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        // The certificate is valid from now until one hundred years from now.
        end.add(Calendar.YEAR, 100);
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                .setAlias(alias)
                .setSerialNumber(BigInteger.ONE)
                .setSubject(new X500Principal(CommonUtils2.INSTANCE.concatStrings("CN=", alias)))
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        // Using the key store's provider makes the pair persist in the AndroidKeyStore under the
        // alias, which is where getKey later reads the private key.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", mKeyStore.getProvider());
        gen.initialize(spec);
        KeyPair keyPair = gen.generateKeyPair();

        String key;
        try {
            key = wrap(secretKey, keyPair.getPublic());
            // encode as Base64 and save to preferences
            String classifier = hashPreferenceKey(alias);
            // apply writes to disk in the background, but the new value is visible in memory to an
            // immediate getString.
            mPreferences
                    .edit()
                    .putString(classifier, key)
                    .apply();
        } catch (NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | UnsupportedEncodingException e) {
            // Padding, key, block-size and encoding failures are rethrown as the exception type
            // the interface declares.
            throw new InvalidAlgorithmParameterException(e);
        }
        // The caller gets the generated key object itself; the stored copy is only for later
        // getKey calls.
        return secretKey;
    }

    @NonNull
    @Override
    public KeyPair createKeyPair(@NonNull String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        throw new UnsupportedOperationException("Not implemented");
    }

    @NonNull
    private String hashPreferenceKey(@NonNull String alias) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The digest is deterministic, so the same alias always maps to the same preference entry.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        final byte[] bytes = alias.getBytes("UTF-8");
        md.update(bytes, 0, bytes.length);
        byte[] key = md.digest();
        return Base64.encodeToString(key, BASE64_FLAGS);
    }

    /**
     * Decodes the Base64 text and RSA-unwraps the bytes back into an AES secret key.
     */
    private SecretKey unwrapKey(@NonNull String wrappedKey, @NonNull PrivateKey privateKey) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        final Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION_MODE);
        cipher.init(Cipher.UNWRAP_MODE, privateKey);
        final byte[] keyBytes = Base64.decode(wrappedKey, BASE64_FLAGS);
        return (SecretKey) cipher.unwrap(keyBytes, "AES", Cipher.SECRET_KEY);
    }

    private String wrap(SecretKey key, PublicKey publicKey) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException {
        final Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION_MODE);
        cipher.init(Cipher.WRAP_MODE, publicKey);
        final byte[] bytes = Base64.encode(cipher.wrap(key), BASE64_FLAGS);
        // Base64 output is ASCII, so turning it into a String with the default charset keeps the
        // text unchanged.
        return new String(bytes);
    }

    @Override
    public boolean containsAlias(@NonNull String alias) {
        try {
            // The && skips the key store query when there is no preference entry, and any lookup
            // failure is reported as false.
            return mPreferences.contains(hashPreferenceKey(alias)) && mKeyStore.containsAlias(alias);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | KeyStoreException e) {
            return false;
        }
    }

    @Override
    public Key getKey(@NonNull String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        try {
            String classifier = hashPreferenceKey(alias);
            String wrappedKey = mPreferences.getString(classifier, null);
            // A missing preference entry yields null rather than an exception.
            if (wrappedKey == null)
                return null;

            // The RSA private key is read from the key store by alias, with no password.
            PrivateKey privateKey = (PrivateKey) mKeyStore.getKey(alias, null);
            return unwrapKey(wrappedKey, privateKey);

        } catch (NoSuchPaddingException | InvalidKeyException | UnsupportedEncodingException e) {
            // Only the message of the original exception is carried over.
            throw new UnrecoverableKeyException(e.getMessage());
        }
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
