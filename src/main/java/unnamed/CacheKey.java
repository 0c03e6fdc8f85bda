package unnamed;

/** A cache key under the name the app's copies use: Glide's {@link com.bumptech.glide.load.Key}. */
public interface CacheKey extends com.bumptech.glide.load.Key {
}
