// Stand-in for the biometrics SDK's sampler error listener (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISamplerErrorListener {
    void onError(int code);
}
