// Stand-in for the biometrics SDK's engine listener interface (an SDK internal that can't be had): the outcomes of an engine run.
package com.drateria.sdk.model.biometrics.engine;

import com.drateria.sdk.model.business.ICallback;
import com.drateria.sdk.model.domain.BiometricsResult;

import java.util.Map;

public interface IBiometricsEngineListener<InputType> {
    void onSamplingReady(ICallback takePreviewSample);

    void onComplete(Map<String, BiometricsResult<InputType>> results);

    void onFailure(int reason, String details);

    void onError(int reason, String details);

    void onTimeout();

    void onCancelled();
}
