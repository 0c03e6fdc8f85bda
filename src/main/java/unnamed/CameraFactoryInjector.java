/*
 * Declares a factory that builds a CameraRecorderFactory from a context, an untyped thread config
 * and a set, and may throw InitializationException.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.InitializationException;

import java.util.Set;

public interface CameraFactoryInjector {

    public interface Factory2 {
        @NonNull
        CameraRecorderFactory createCamera(@NonNull Context context,
                                           Object cameraThreadConfig,
                                           @NonNull Set set) throws InitializationException;
    }
}
