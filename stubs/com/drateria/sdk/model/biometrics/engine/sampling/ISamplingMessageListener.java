// Stand-in for the biometrics SDK's sampling message listener (an SDK internal that can't be had): the sampler side that a
// processor is attached to; no present caller sends it a message.
package com.drateria.sdk.model.biometrics.engine.sampling;

public interface ISamplingMessageListener {
}
