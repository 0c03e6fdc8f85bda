// Stand-in for the biometrics SDK's states of a biometrics engine run (an SDK internal that can't be had).
package com.drateria.sdk.model.biometrics.engine;

public enum BiometricsEngineState {
    INITIATED,
    READY,
    STARTED,
    PAUSED,
    STOPPED,
    CANCELLED,
    ERROR
}
