// Stand-in for part of the biometrics SDK (its own code can't be had): runs the request with
// OkHttp and reads a 2xx JSON body with Gson; other codes fail with HttpException.
package com.drateria.sdk.core.http;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpCall<T> implements HttpCall<T> {
    private final OkHttpClient client;
    private final Gson gson;
    private final Request request;
    private final Type type;

    public OkHttpCall(OkHttpClient client, Gson gson, Request request, Type type) {
        this.client = client;
        this.gson = gson;
        this.request = request;
        this.type = type;
    }

    private T read(Response response) throws IOException, HttpException {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new HttpException(r.code(), r.message());
            }
            return gson.fromJson(r.body().charStream(), type);
        }
    }

    @Override
    public T execute() throws Exception {
        return read(client.newCall(request).execute());
    }

    @Override
    public void enqueue(HttpCallback<T> callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                T result;
                try {
                    result = read(response);
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
            }
        });
    }
}
