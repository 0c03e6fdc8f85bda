// Stand-in for the biometrics SDK's biometric processor interface (an SDK internal that can't be had): one stage of an engine run.
package com.drateria.sdk.model.biometrics.engine.processing;

import com.drateria.sdk.model.biometrics.engine.sampling.ISamplingMessageListener;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.domain.BiometricsResult;

public interface IBiometricProcessor<InputType, SubjectType> {
    void addSampleListener(ISamplingMessageListener listener);

    SubjectType detectSubject(InputType currentSample) throws BiometricsException;

    boolean processSample(InputType inputSample) throws BiometricsException;

    BiometricsResult<InputType> getResults();

    long getTimeout();

    String getUID();

    void init() throws BiometricsException;

    void pause();

    void resume() throws BiometricsException;

    void uninit();
}
