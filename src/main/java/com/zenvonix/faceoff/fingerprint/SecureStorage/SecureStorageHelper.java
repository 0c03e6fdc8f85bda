/*
 * Encrypts string values through CryptoHelper and keeps the ciphertext in the private
 * "SecurePreferences" shared-preferences file, decrypting again on read. Every method reaches its
 * Context through SecureStorageProvider.contextReference, so that reference must hold a live
 * context before any call. store creates the key on first use, then encrypts and writes. read
 * gives back the default when the entry is absent, empty or fails to decrypt. remove deletes only
 * the stored entry and leaves the key alone.
 */
package com.zenvonix.faceoff.fingerprint.SecureStorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvonix.faceoff.fingerprint.R;

public final class SecureStorageHelper {

    private static String readRaw(@NonNull final String key) {
        final SharedPreferences sharedPreferences = SecureStorageProvider.contextReference.get().getSharedPreferences(
                "SecurePreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * A missing entry and a SecureStorageException during decryption both yield defaultValue, so a
     * caller cannot tell a value that will not decrypt from one that was never stored.
     */
    public static String read(@NonNull final String key, String defaultValue) {
        final String encryptedValue = readRaw(key);
        try {
            if (!TextUtils.isEmpty(encryptedValue)) {
                return CryptoHelper.decrypt(encryptedValue);
            }
        } catch (SecureStorageException e) {
            return defaultValue;
        }
        return defaultValue;
    }

    private static void deleteRaw(@NonNull final String key) {
        SecureStorageProvider.contextReference.get().getSharedPreferences("SecurePreferences",
                Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    private static void writeRaw(@NonNull final String key, @NonNull final String value) {
        final SharedPreferences sharedPreferences = SecureStorageProvider.contextReference.get().getSharedPreferences(
                "SecurePreferences", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read that follows sees the value, but a disk failure is not reported here.
        sharedPreferences.edit().putString(key, value).apply();
    }


    public static void remove(@NonNull final String key) {
        deleteRaw(key);
    }


    public static void store(@NonNull final String key, @NonNull final String value) throws SecureStorageException {
        // The key is generated lazily, the first time anything is stored.
        if (!CryptoHelper.hasKey()) {
            CryptoHelper.generateKey();
        }
        final String encryptedValue = CryptoHelper.encrypt(value);
        // A null or empty ciphertext counts as an encryption failure; the message text comes from
        // a string resource, so a context is needed even on this path.
        if (TextUtils.isEmpty(encryptedValue)) {
            throw new SecureStorageException(
                    SecureStorageProvider.contextReference.get().getString(R.string.message_problem_encryption), null,
                    SecureStorageException.ErrorType.CRYPTO_EXCEPTION);
        }
        writeRaw(key, encryptedValue);
    }
}
