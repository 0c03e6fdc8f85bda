// Stand-in for part of the biometrics SDK (its own code can't be had): a module added to the SDK.
package com.drateria.sdk;

import android.content.Context;

import com.drateria.sdk.model.exception.SDKInitializationException;

public interface IVeridiumSDKModuleInitializer {
    String getId();

    String getVersion();

    void setLicense(String license);

    void initializeModule(Context context) throws SDKInitializationException;
}
