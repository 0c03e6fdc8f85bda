// Stand-in for part of the biometrics SDK (its own code can't be had): the outcome of
// VeridiumSDK.initAsync.
package com.drateria.sdk;

import com.drateria.sdk.model.exception.SDKInitializationException;

public interface IVeridiumSDKInitializerCallback {
    void onInitSuccessful();

    void onInitFailed(SDKInitializationException e);
}
