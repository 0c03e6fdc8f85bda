/*
 * Thin wrappers over the Java Cryptography Architecture. One generates a secret key for a named
 * algorithm using the provider's default parameters, since the generator is never initialized. The
 * others hash text or bytes with SHA-1 or SHA-256 into lowercase hex via BytesHelper.toHex. The
 * String overloads hash the bytes in the platform default charset, so non-ASCII input can hash
 * differently on different platforms.
 */
package com.drateria.sdk.model.help;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class EncryptionUtils {

    // AES, HMACSHA256, ...
    public static SecretKey generateSecretKey(String algorithm) throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance(algorithm);
        SecretKey key = generator.generateKey();

        return key;
    }

    public static String toSHA1(String val) throws NoSuchAlgorithmException {
        return toSHA1(val.getBytes());
    }

    public static String toSHA1(byte[] buf) throws NoSuchAlgorithmException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        sha1.update(buf);

        // A SHA-1 digest is 20 bytes, so the result is always 40 hex characters.
        String ret = BytesHelper.toHex(sha1.digest()).toLowerCase();
        return ret;
    }

    public static String toSHA256(String val) throws NoSuchAlgorithmException {
        return toSHA256(val.getBytes());
    }

    public static String toSHA256(byte[] buf) throws NoSuchAlgorithmException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        sha256.update(buf);

        // A SHA-256 digest is 32 bytes, giving 64 lowercase hex characters.
        String ret = BytesHelper.toHex(sha256.digest()).toLowerCase();

        return ret;
    }

}
