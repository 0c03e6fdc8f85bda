package unnamed;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Pair of outcome callbacks for one load. R is not used by either method.
 */
public interface GlideRequestListener<R> {

    boolean onResourceReady(Object resource);

    boolean onLoadFailed(GlideException e);
}
