/*
 * Turns an ImageResource into another for a target width and height, and also serves as a
 * CacheKey.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {
    @NonNull
    ImageResource transform(@NonNull com.bumptech.glide.d context, @NonNull ImageResource resource, int width, int height);
}
