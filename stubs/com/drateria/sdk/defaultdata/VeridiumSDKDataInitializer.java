// Stand-in for the biometrics SDK's default-data module (an SDK internal that can't be had): sets up the SDK's default encrypted
// storage (DataStorage) when the SDK starts.
package com.drateria.sdk.defaultdata;

import android.content.Context;

import com.drateria.sdk.IVeridiumSDKModuleInitializer;

public class VeridiumSDKDataInitializer implements IVeridiumSDKModuleInitializer {
    @Override
    public String getId() {
        return "DATA";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public void setLicense(String license) {
        // the storage module takes no licence
    }

    @Override
    public void initializeModule(Context context) {
        DataStorage.init(context.getApplicationContext());
    }
}
