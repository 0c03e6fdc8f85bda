// Stand-in for the biometrics SDK's subject detection step (an SDK internal that can't be had): finds the subject in a sample,
// or null.
package com.drateria.sdk.model.biometrics.engine.processing;

import com.drateria.sdk.model.biometrics.exception.BiometricsException;

public interface IBiometricSubjectDetectorTemplateMethod<InputType, SubjectType> {
    SubjectType detectSubjectTemplateMethod(InputType currentSample) throws BiometricsException;
}
