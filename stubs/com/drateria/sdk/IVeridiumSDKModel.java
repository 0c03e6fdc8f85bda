// Stand-in for part of the biometrics SDK (its own code can't be had): what an SDK instance is
// built from.
package com.drateria.sdk;

import android.content.Context;

import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.data.persistence.IKVStore;

public interface IVeridiumSDKModel {
    String getTag();

    Context getContext();

    IKVStore.Factory getStoreFactory();

    IKVStore openPersistence(String name);

    IConfiguration getConfiguration();

    String getLicense();
}
