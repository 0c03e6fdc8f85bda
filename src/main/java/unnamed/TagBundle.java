/*
 * Looks up tags by string key in the map given to the constructor; EMPTY is a shared instance with
 * no tags.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class TagBundle {

    public final Map<String, Object> tags;

    public static final TagBundle EMPTY = new TagBundle(new ArrayMap<String, Object>());

    public TagBundle(@NonNull ArrayMap tags) {
        this.tags = tags;
    }

    @Nullable
    public final Object getTag(@NonNull String key) {
        // Returns null when the key is absent.
        return tags.get(key);
    }

    @NonNull
    @Override
    public final String toString() {
        // Returns the same fixed string whatever the tags contain.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
