// Stand-in for part of the biometrics SDK (its own code can't be had): a camera that can't be used
// for 4F capture, with the SDK's error code (1: camera service failure, 2: no rear camera).
package com.drateria.sdk.fourf.camera;

public class FourFCameraException extends Exception {
    private final int code;

    public FourFCameraException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
