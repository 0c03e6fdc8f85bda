// Stand-in for part of the biometrics SDK (its own code can't be had): an HTTP request whose JSON
// answer is read as T.
package com.drateria.sdk.core.http;

public interface HttpCall<T> {
    void enqueue(HttpCallback<T> callback);

    T execute() throws Exception;
}
