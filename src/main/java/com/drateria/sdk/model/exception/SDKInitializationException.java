/*
 * Checked exception for SDK setup that cannot continue, such as an unsupported required biometric
 * component; its constructors pass message and cause to Exception.
 */
package com.drateria.sdk.model.exception;

public class SDKInitializationException extends Exception {
    public SDKInitializationException(String message) {
        super(message);
    }

    public SDKInitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public SDKInitializationException(Throwable cause) {
        super(cause);
    }
}
