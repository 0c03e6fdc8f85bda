// Stand-in for the biometrics SDK's basic-sampling-ready listener (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISamplingReadyListener<InputType> {
    void onSamplingReady(ISampleRequest<InputType> kickoffTrigger);
}
