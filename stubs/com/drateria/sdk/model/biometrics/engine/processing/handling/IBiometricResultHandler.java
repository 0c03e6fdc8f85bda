// Stand-in for the biometrics SDK's result handler interface (an SDK internal that can't be had): judges a processor's results.
package com.drateria.sdk.model.biometrics.engine.processing.handling;

import com.drateria.sdk.model.domain.BiometricsResult;

public interface IBiometricResultHandler<InputType> {
    BiometricOutcome handleResult(BiometricsResult<InputType> results);
}
