/*
 * Checked exception for secure-storage failures, built from a message, an underlying cause and an
 * ErrorType naming the kind of failure.
 */
package com.zenvonix.faceoff.fingerprint.SecureStorage;

public class SecureStorageException extends Exception {

    public enum ErrorType {
        KEYSTORE_EXCEPTION,
        CRYPTO_EXCEPTION,
        KEYSTORE_NOT_SUPPORTED_EXCEPTION,
        INTERNAL_LIBRARY_EXCEPTION
    }

    /**
     * Only the message and cause are handed to the superclass.
     */
    public SecureStorageException(String messsage, Throwable cause, ErrorType errorType) {
        super(messsage, cause);
    }
}
