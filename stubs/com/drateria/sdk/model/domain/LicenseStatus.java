// Stand-in for part of the biometrics SDK (its own code can't be had): the outcome of a licence
// check by its code; an unknown code reads as NOT_AUTHORIZED.
package com.drateria.sdk.model.domain;

public enum LicenseStatus {
    SUCCESS(0),
    SUCCESS_WITH_GRACE(1),
    ALREADY_INITIALIZED(2),
    NOT_VERIFIED(-1),
    NOT_AUTHORIZED(-2),
    EXPIRED(-3),
    CRYPTOGRAPHIC_FAILURE(-4);

    private final int code;

    LicenseStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static LicenseStatus resolve(int code) {
        for (LicenseStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return NOT_AUTHORIZED;
    }
}
