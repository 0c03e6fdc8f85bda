package com.zenvonix.faceoff.fingerprint;

import android.util.SparseArray;

/**
 * Hands a scan result from the scanner screen to its caller inside the process: the result is too
 * big for an Intent, so the Intent carries only the code under which it is kept here. A result can
 * be taken once.
 */
public final class ResultIPC {
    private static final ResultIPC INSTANCE = new ResultIPC();

    private final SparseArray<FingerprintResponse> responses = new SparseArray<>();
    private int nextCode = 1;

    private ResultIPC() {
    }

    public static ResultIPC getInstance() {
        return INSTANCE;
    }

    public synchronized int setFingerprintResponse(FingerprintResponse response) {
        int code = nextCode++;
        responses.put(code, response);
        return code;
    }

    /** The result kept under code, removed from the store; null when there is none. */
    public synchronized FingerprintResponse getFingerprintResponse(int code) {
        FingerprintResponse response = responses.get(code);
        responses.remove(code);
        return response;
    }
}
