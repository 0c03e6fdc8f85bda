// Stand-in for the biometrics SDK's digest step (an SDK internal that can't be had): turns a sample into a template.
package com.drateria.sdk.model.biometrics.engine.processing;

import com.drateria.sdk.model.biometrics.exception.BiometricsException;

public interface IBiometricDigestTemplateMethod<InputType> {
    byte[] digestTemplateMethod(InputType currentSample) throws BiometricsException;
}
