// Stand-in for part of the biometrics SDK (its own code can't be had): a deferred result.
package com.drateria.sdk.core;

public interface Call<T> {
    void enqueue(Callback<T> callback);

    T execute() throws Exception;
}
