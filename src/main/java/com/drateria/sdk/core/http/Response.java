/*
 * Pairs an OkHttp response with its converted body or its unconverted error body. Code, message,
 * headers, success and toString come straight from the raw okhttp3.Response.
 */
package com.drateria.sdk.core.http;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * Response from an HTTP call.
 *
 */
public class Response<T> {
    private final okhttp3.Response mRawResponse;
    private final T mBody;
    private final ResponseBody mErrorBody;

    /**
     * raw must be non-null, because every accessor except getBody and getErrorBody calls into it.
     */
    public Response(okhttp3.Response raw, T body, ResponseBody errorBody) {
        mRawResponse = raw;
        mBody = body;
        mErrorBody = errorBody;
    }

    public T getBody() {
        return mBody;
    }

    public int getCode() {
        return mRawResponse.code();
    }

    public ResponseBody getErrorBody() {
        return mErrorBody;
    }

    public Headers getHeaders() {
        return mRawResponse.headers();
    }

    public String getMessage() {
        return mRawResponse.message();
    }

    public okhttp3.Response getRaw() {
        return mRawResponse;
    }

    public boolean isSuccessful() {
        return mRawResponse.isSuccessful();
    }

    @Override
    public String toString() {
        return mRawResponse.toString();
    }
}
