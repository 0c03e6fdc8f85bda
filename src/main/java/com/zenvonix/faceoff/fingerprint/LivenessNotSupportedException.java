package com.zenvonix.faceoff.fingerprint;

/** Thrown when liveness checking is asked for on a device that cannot do it. */
public class LivenessNotSupportedException extends Exception {
    public LivenessNotSupportedException(String message) {
        super(message);
    }
}
