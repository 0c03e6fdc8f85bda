// Stand-in for part of the biometrics SDK (its own code can't be had): the 4F component's validator,
// created by class name; 4F capture is offered where the device support lists allow it.
package com.drateria.sdk.fourf;

import com.drateria.sdk.model.biometrics.validation.IBiometricsValidator;

public class FourFValidator implements IBiometricsValidator {
    @Override
    public boolean isAvailable() {
        return SupportDefinition.queryDeviceSupported();
    }

    @Override
    public boolean isEnrollmentSupported() {
        return isAvailable();
    }
}
