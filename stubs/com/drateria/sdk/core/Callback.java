// Stand-in for part of the biometrics SDK (its own code can't be had).
package com.drateria.sdk.core;

public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
