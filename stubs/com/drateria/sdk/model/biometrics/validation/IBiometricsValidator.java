// Stand-in for part of the biometrics SDK (its own code can't be had): tells whether a biometric
// component can run on this device.
package com.drateria.sdk.model.biometrics.validation;

public interface IBiometricsValidator {
    boolean isAvailable();

    boolean isEnrollmentSupported();
}
