// Stand-in for the biometrics SDK's detailed sample listener (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface IDetailedSampleAvailableListener<InputType> {
    void onSampleAvailable(InputType sample);
}
