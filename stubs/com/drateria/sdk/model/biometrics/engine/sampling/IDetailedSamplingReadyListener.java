// Stand-in for the biometrics SDK's detailed-sampling-ready listener (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface IDetailedSamplingReadyListener<InputType, SubjectType> {
    void onSamplingReady(IDetailedSampleRequest<InputType, SubjectType> request);
}
