// Stand-in for the biometrics SDK's outcome of handling a result (an SDK internal that can't be had): success, code and description.
package com.drateria.sdk.model.biometrics.engine.processing.handling;

public class BiometricOutcome {
    private final boolean success;
    private final boolean isError;
    private final int code;
    private final String strDescription;

    public BiometricOutcome(boolean success, int code, String strDescription) {
        this.success = success;
        // No present caller builds an error outcome; a failed one is a plain failure.
        this.isError = false;
        this.code = code;
        this.strDescription = strDescription;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean getIsError() {
        return isError;
    }

    public int getCode() {
        return code;
    }

    public String getStrDescription() {
        return strDescription;
    }
}
