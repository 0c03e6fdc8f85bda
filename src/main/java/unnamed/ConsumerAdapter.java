/*
 * Sends each accepted value to one CaptureCallbacks method, chosen by the type fixed at
 * construction. Type 0 passes it to onCaptureResult as a CaptureResult; anything else passes it to
 * onCaptureError as an ImageCaptureException. A value of the wrong class throws ClassCastException
 * before target is called.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class ConsumerAdapter implements Consumer {
    public final int type;

    public final CaptureCallbacks target;

    public ConsumerAdapter(CaptureCallbacks target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 0:
                target.onCaptureResult((CaptureResult) value);
                return;
            default:
                target.onCaptureError((ImageCaptureException) value);
        }
    }
}
