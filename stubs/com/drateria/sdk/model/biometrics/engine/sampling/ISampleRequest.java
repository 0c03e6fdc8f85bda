// Stand-in for the biometrics SDK's basic sample request (an SDK internal that can't be had): asks the sampler for the next sample.
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISampleRequest<InputType> {
    void requestSample(ISampleAvailableListener<InputType> listener);
}
