// Stand-in for the biometrics SDK's detailed sample request (an SDK internal that can't be had): asks the sampler for a detailed
// sample of a detected subject.
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface IDetailedSampleRequest<InputType, SubjectType> {
    void requestSample(SubjectType subject, IDetailedSampleAvailableListener<InputType> listener);
}
