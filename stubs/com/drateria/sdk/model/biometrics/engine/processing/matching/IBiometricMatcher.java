// Stand-in for part of the biometrics SDK (its own code can't be had): a matcher set on an SDK
// instance.
package com.drateria.sdk.model.biometrics.engine.processing.matching;

import com.drateria.sdk.model.domain.BiometricsResult;

public interface IBiometricMatcher {
    boolean matchBiometrics(BiometricsResult<?> data);
}
