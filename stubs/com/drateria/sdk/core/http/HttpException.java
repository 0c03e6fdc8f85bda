// Stand-in for part of the biometrics SDK (its own code can't be had): a non-2xx HTTP answer.
package com.drateria.sdk.core.http;

public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
