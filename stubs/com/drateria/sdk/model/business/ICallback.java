// Stand-in for the biometrics SDK's plain callback interface (an SDK internal that can't be had).
package com.drateria.sdk.model.business;

public interface ICallback {
    void call();
}
