// Stand-in for part of the biometrics SDK (its own code can't be had): the biometric components
// an SDK instance is configured with.
package com.drateria.sdk.model.biometrics.config;

import com.drateria.sdk.model.domain.MetaBiometricComponent;

public interface IConfiguration {
    MetaBiometricComponent[] detectComponents();
}
