// Stand-in for the biometrics SDK's sampler factory interface (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.factory;

import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;

public interface IBiometricSamplerFactory<InputType, SubjectType> {
    IBiometricSampler<InputType, SubjectType> createBiometricSampler();
}
