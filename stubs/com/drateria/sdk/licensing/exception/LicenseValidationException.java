// Stand-in for part of the biometrics SDK (its own code can't be had): a refused licence and the
// checker's code.
package com.drateria.sdk.licensing.exception;

public class LicenseValidationException extends LicenseException {
    private final int code;

    public LicenseValidationException(String message, int code) {
        super(message + " (code " + code + ")");
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
