// Stand-in for part of the biometrics SDK (its own code can't be had).
package com.drateria.sdk;

public interface IVeridiumSDKModelFactory {
    IVeridiumSDKModel createModel(String tag);
}
