// Stand-in for part of the biometrics SDK (its own code can't be had).
package com.drateria.sdk.core.http;

public interface HttpCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
