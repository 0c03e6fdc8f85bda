/*
 * Builds one CameraSurfaceSupport per camera id in the given set and stores them in a HashMap
 * keyed by id. All of them share a single profile provider and a single camera manager. The
 * provider forwards to the static CamcorderProfile lookups. The camera manager is the second
 * argument when that is already a CameraManagerCompat, otherwise a new one is created for the
 * context on the main-thread handler.
 */
package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraUnavailableException;

import java.util.HashMap;
import java.util.Set;

public final class CameraRecorderFactory implements CameraFactoryInjector {
    public final CamcorderProfileProvider profileProvider;
    public final HashMap recorders;

    public CameraRecorderFactory(@NonNull Context context, Object obj, @NonNull Set<String> set) throws CameraUnavailableException {
        CamcorderProfileProvider camcorderProfileProvider = new CamcorderProfileProvider() {
            @Override
            public final CamcorderProfile get(int i, int i2) {
                return CamcorderProfile.get(i, i2);
            }

            @Override
            public final boolean hasProfile(int i, int i2) {
                return CamcorderProfile.hasProfile(i, i2);
            }
        };
        this.recorders = new HashMap();
        this.profileProvider = camcorderProfileProvider;
        // A passed-in CameraManagerCompat is reused; any other object, including null, fails the
        // instanceof test and leads to a fresh instance.
        CameraManagerCompat cameraManagerCompat = obj instanceof CameraManagerCompat ? (CameraManagerCompat) obj : CameraManagerCompat.createInstance(context, MainThreadHandlers.get());
        context.getClass();
        // An empty set leaves the map empty, and each id appears once because the source is a Set.
        for (String next : set) {
            this.recorders.put(next, new CameraSurfaceSupport(context, next, cameraManagerCompat, this.profileProvider));
        }
    }
}
