/*
 * Forwards onComplete to another TransformationListener but passes its own stored source, ignoring
 * the incoming argument. The int type fixed at construction selects the cast: 0 treats source as
 * m, and any other value treats it as SurfaceRequest2.
 */
package unnamed;

import androidx.camera.core.m;

import java.util.Objects;

public final class CallbackAdapter implements Transformation.TransformationListener {
    
    public final int type;
    public final Transformation source;
    public final Transformation.TransformationListener callback;

    public CallbackAdapter(Transformation source, Transformation.TransformationListener callback, int type) {
        this.type = type;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Transformation transformation) {
        switch (type) {
            case 0:
                // The cast throws ClassCastException if source is not an m, before callback runs.
                m image = (m) source;
                Transformation.TransformationListener listener = callback;
                // A null source fails here with NullPointerException, so callback is never handed
                // null.
                Objects.requireNonNull(image);
                listener.onComplete(image);
                break;
            default:
                SurfaceRequest2 image2 = (SurfaceRequest2) source;
                Transformation.TransformationListener listener2 = callback;
                Objects.requireNonNull(image2);
                listener2.onComplete(image2);
        }
    }
}
