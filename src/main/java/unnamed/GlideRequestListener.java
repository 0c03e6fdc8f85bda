/*
 * Narrows Glide's RequestListener to one-argument callbacks. The two default overrides drop the
 * model, target, data source and first-resource flag, and return whatever the one-argument method
 * returns.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Pair of outcome callbacks for one load, handed to Glide as its RequestListener.
 */
public interface GlideRequestListener<R> extends RequestListener<R> {

    boolean onResourceReady(R resource);

    boolean onLoadFailed(GlideException e);

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return onLoadFailed(e);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource);
    }
}
