// Stand-in for the biometrics SDK's biometrics engine interface (an SDK internal that can't be had): runs the processors over the
// samples a sampler factory provides and reports to its listener.
package com.drateria.sdk.model.biometrics.engine;

import com.drateria.sdk.model.biometrics.engine.impl.ModularBiometricProcessor;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.biometrics.factory.IBiometricSamplerFactory;

public interface IBiometricsEngine<InputType, SubjectType> {
    IBiometricsEngine<InputType, SubjectType> addProcessors(ModularBiometricProcessor<InputType, SubjectType>... processors);

    int getErrorCode();

    String getErrorMessage();

    BiometricsEngineState getState();

    long getTimeout();

    boolean isInState(BiometricsEngineState... states);

    void pause();

    void resume() throws BiometricsException;

    void setEngineListener(IBiometricsEngineListener<InputType> listener);

    void start(IBiometricSamplerFactory<InputType, SubjectType> samplerFactory, IBiometricsEngineListener<InputType> listener) throws BiometricsException;

    void stop() throws BiometricsException;
}
