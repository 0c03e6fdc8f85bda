/*
 * Tracks, through initFuture, whether a capture has actually started on a camera session, but only
 * when the quirk set contains CaptureStartQuirk; otherwise initFuture is already done. The
 * constructor stores the future's completer, and captureCallback, which has to be registered on
 * the session for the future to settle, completes it on the first started capture or cancels it on
 * an aborted sequence. Either event then clears the completer, so only the first one counts.
 * openCaptureSession is an independent static step that chains the session opening after a
 * combined future.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.m;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CameraCaptureSessionOpener {
    /**
     * Guards the store of pendingCompleter made inside the future's setup lambda.
     */
    public final Object lock = new Object();
    /**
     * Decides at construction whether initFuture waits for a capture start or is complete from the
     * outset.
     */
    public final boolean enabled;
    /** Kept until a capture has started or the capture sequence was aborted. */
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public boolean completed;

    /**
     * Done at once when the quirk is off; otherwise completed through {@link #captureCallback}.
     */
    @NonNull
    public final ListenableFuture<Void> initFuture;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureSequenceAborted(@NonNull CameraCaptureSession session,
                int sequenceId) {
            // Read once into a local so the null check and the later use see the same completer.
            CallbackToFutureAdapter.Completer<Void> completer = pendingCompleter;
            if (completer != null) {
                // Cancels the pending future and releases the completer's references.
                completer.attemptedSetting = true;
                CallbackToFutureAdapter.SafeFuture<Void> future = completer.future;
                // cancel(true) returns false when the future has already finished, and in that
                // case the completer's references are left as they were.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
                // Cleared whether or not the cancel succeeded, so a later abort or start event
                // does nothing.
                pendingCompleter = null;
            }
        }

        @Override
        public final void onCaptureStarted(@NonNull CameraCaptureSession session,
                @NonNull CaptureRequest request, long timestamp,
                long frameNumber) {
            CallbackToFutureAdapter.Completer<Void> completer = pendingCompleter;
            if (completer != null) {
                // Completes initFuture with null on the first started capture; later frames find
                // pendingCompleter null and skip this.
                completer.set(null);
                pendingCompleter = null;
            }
        }
    };

    public CameraCaptureSessionOpener(@NonNull QuirkSet quirks) {
        enabled = quirks.contains(CaptureStartQuirk.class);
        if (enabled) {
            // getFuture runs the lambda before it returns, so pendingCompleter is already set when
            // the constructor ends.
            initFuture = CallbackToFutureAdapter.getFuture(
                    completer -> {
                        synchronized (lock) {
                            pendingCompleter = completer;
                        }
                        // Inside a lambda, toString() is the enclosing opener's own, so the
                        // returned debug tag names this instance.
                        return "StartConfigureOpenerDeferrableSurfaces[" + toString() + "]";
                    });
        } else {
            initFuture = Futures.immediateFuture(null);
        }
    }

    /**
     * Waits for the futures of all given sessions, then opens the capture session.
     */
    @NonNull
    public static ChainedFuture openCaptureSession(@NonNull CameraDevice cameraDevice,
            @NonNull SessionConfig captureSessionConfig, @NonNull OpenCaptureSession deviceExecutor,
            @NonNull List stateCallbacks,
            @NonNull ArrayList sbcList) {
        final ArrayList futureList = new ArrayList<>();
        // Because of the unchecked cast, an element of any other type fails with
        // ClassCastException during iteration.
        for (final androidx.camera.camera2.internal.n cf
                : (ArrayList<androidx.camera.camera2.internal.n>) sbcList) {
            futureList.add(cf.j());
        }
        // The combined future is built over a fresh copy of the list, and the m step is attached
        // with transformAsync; both run on ObserveUtils.executor().
        return ChainedFuture.from(
                new CombinedListFuture<>(new ArrayList<>(futureList), false,
                        ObserveUtils.executor()))
                .transformAsync(new m(deviceExecutor,
                        cameraDevice, captureSessionConfig, stateCallbacks),
                        ObserveUtils.executor());
    }

    public interface CompleterCallback {
    }
}
