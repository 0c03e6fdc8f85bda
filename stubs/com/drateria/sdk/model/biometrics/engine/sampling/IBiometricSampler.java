// Stand-in for the biometrics SDK's sampler interface (an SDK internal that can't be had): the source of basic (preview) and
// detailed samples, e.g. the camera.
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface IBiometricSampler<InputType, SubjectType> {
    void init(ISamplerErrorListener errorListener);

    void startSampling(ISamplingReadyListener<InputType> listener);

    void startDetailedSampling(IDetailedSamplingReadyListener<InputType, SubjectType> listener);

    void uninit();
}
