/*
 * Narrows a set of cameras by running an ordered chain of CameraIdFilter objects over their
 * identifiers and keeping the cameras whose identifiers survive. The Builder collects the filters,
 * and build hands its set to the new selector. Two preset selectors are built once, when the class
 * loads.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {

    @NonNull
    public static final CameraSelector DEFAULT_BACK_CAMERA;

    @NonNull
    public static final CameraSelector DEFAULT_FRONT_CAMERA;

    /**
     * Filters run in the order they were inserted into this set.
     */
    public LinkedHashSet<CameraIdFilter> cameraFilters;

    static {
        Builder backBuilder = new Builder();
        // Lens facing 1 builds the back selector and 0 builds the front one.
        backBuilder.addLensFacing(1);
        DEFAULT_BACK_CAMERA = backBuilder.build();
        Builder frontBuilder = new Builder();
        frontBuilder.addLensFacing(0);
        DEFAULT_FRONT_CAMERA = frontBuilder.build();
    }

    /**
     * Returns the one lens facing agreed on by every LensFacingFilter, or null when there is none.
     * Repeated equal values are accepted, but two different values throw IllegalStateException.
     */
    public final Integer getLensFacing() {
        final Iterator<CameraIdFilter> iterator = cameraFilters.iterator();
        Integer lensFacingInt = null;
        while (iterator.hasNext()) {
            final CameraIdFilter cameraFilter = iterator.next();
            if (cameraFilter instanceof LensFacingFilter) {
                final LensFacingFilter lensFacingCameraFilter = (LensFacingFilter) cameraFilter;
                if (lensFacingInt == null) {
                    lensFacingInt = lensFacingCameraFilter.lensFacing;
                } else if (!lensFacingInt.equals(lensFacingCameraFilter.lensFacing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing"
                            + " requirements exist.");
                }
            }
        }
        return lensFacingInt;
    }

    public CameraSelector(LinkedHashSet<CameraIdFilter> set) {
        this.cameraFilters = set;
    }

    @NonNull
    public final LinkedHashSet<CameraInternal> filter(@NonNull LinkedHashSet<CameraInternal> cameras) {
        ArrayList<Object> cameraIdentifiers = new ArrayList<>();
        Iterator<CameraInternal> iterator = cameras.iterator();
        while (iterator.hasNext()) {
            cameraIdentifiers.add(iterator.next().a());
        }
        List<Object> camerasLeft = filterInternal(cameraIdentifiers);
        LinkedHashSet<CameraInternal> result = new LinkedHashSet<>();
        for (CameraInternal camera : cameras) {
            if (camerasLeft.contains(camera.a())) {
                result.add(camera);
            }
        }
        return result;
    }

    @NonNull
    public final List filterInternal(@NonNull ArrayList cameraIds) {
        List camerasLeft = new ArrayList<>(cameraIds);
        Iterator<CameraIdFilter> iterator = cameraFilters.iterator();
        while (iterator.hasNext()) {
            camerasLeft = iterator.next().filterCameras(Collections.unmodifiableList(camerasLeft));
        }
        // Drops any identifier that a filter returned but that was not in the input.
        camerasLeft.retainAll(cameraIds);
        return camerasLeft;
    }

    @NonNull
    public final void select(@NonNull LinkedHashSet cameras) {
        final LinkedHashSet<CameraInternal> filteredCameras = filter(cameras);
        final Iterator<CameraInternal> iterator = filteredCameras.iterator();
        if (iterator.hasNext()) {
            final CameraInternal camera = iterator.next();
            return;
        }
        throw new IllegalArgumentException("No available camera can be found");
    }

    public static final class Builder {

        public final LinkedHashSet<CameraIdFilter> cameraFilterSet;

        public Builder() {
            cameraFilterSet = new LinkedHashSet<>();
        }

        public Builder(@NonNull LinkedHashSet<CameraIdFilter> set) {
            // Copies the given set, so adding to this builder leaves the source set unchanged.
            cameraFilterSet = new LinkedHashSet<>(set);
        }

        @NonNull
        public final CameraSelector build() {
            // The selector keeps this same set, so addLensFacing calls made after build also
            // change the selectors already built.
            return new CameraSelector(cameraFilterSet);
        }

        @NonNull
        public final void addLensFacing(int lensFacing) {
            // A lens facing of -1 is passed to DateFormatUtils.checkArgument as a failing
            // condition, with an invalid-lens-facing message.
            DateFormatUtils.checkArgument(lensFacing != -1,
                    "The specified lens facing is invalid.");
            cameraFilterSet.add(new LensFacingFilter(lensFacing));
        }
    }
}
