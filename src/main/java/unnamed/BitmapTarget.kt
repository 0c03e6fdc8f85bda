/*
 * Turns Glide's two-argument ready callback into a one-argument abstract method for subclasses.
 * The no-argument CustomTarget constructor asks Glide for the image at its original size.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded resource to onResourceReady(resource); failures go to
 * onLoadFailed and a cleared load is ignored unless a subclass overrides onLoadCleared.
 */
abstract class BitmapTarget<T : Any> : CustomTarget<T>() {

    abstract fun onResourceReady(resource: T)

    /**
     * The transition is dropped, so no crossfade or other animation is run on delivery.
     */
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        onResourceReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
