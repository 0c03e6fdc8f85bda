// Stand-in for the biometrics SDK's basic sample listener (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISampleAvailableListener<InputType> {
    void onSampleAvailable(InputType sample);
}
