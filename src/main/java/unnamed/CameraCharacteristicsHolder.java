/*
 * Carries one CameraCharacteristics object, set once by the constructor in a final field and never
 * replaced afterwards.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

public class CameraCharacteristicsHolder {
    @NonNull
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsHolder(@NonNull CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }
}
