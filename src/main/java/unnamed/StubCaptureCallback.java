/*
 * Capture callback whose cancelled, completed and failed handlers each run throw null, so any call
 * to them ends in a NullPointerException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureFailure;

public final class StubCaptureCallback extends CaptureCallbackBase {
  @Override
  public final void onCaptureCancelled() {
    throw null;
  }

  @Override
  public final void onCaptureCompleted(@NonNull CaptureResultData result) {
    throw null;
  }

  @Override
  public final void onCaptureFailed(@NonNull CameraCaptureFailure failure) {
    throw null;
  }
}
