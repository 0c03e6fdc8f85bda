/*
 * Holds a callback, a result and a kind value, so that whatever executor runs this task hands the
 * result to the callback.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * Passes a {@link SurfaceRequest} result to its callback.
 */
public final class SurfaceRequestTask implements Runnable {
    public final int mKind;
    public final SurfaceRequest.d mCallback;
    public final SurfaceRequest.c mResult;

    public SurfaceRequestTask(SurfaceRequest.d callback,
                       SurfaceRequest.c result, int kind) {
        mKind = kind;
        mCallback = callback;
        mResult = result;
    }

    @Override
    public final void run() {
        // Both branches make the same call with the stored result, so mKind does not change what
        // run does.
        switch (mKind) {
            case 0:
                mCallback.c(mResult);
                return;
            default:
                mCallback.c(mResult);
                return;
        }
    }
}
