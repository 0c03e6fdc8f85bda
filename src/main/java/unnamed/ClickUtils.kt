/*
 * Static wrappers, callable from Java, around the top-level isFastClick and clickWithTrigger,
 * which do the actual throttling.
 */
package unnamed

import android.view.View

/** Click helpers that ignore repeated clicks. */
object ClickUtils {
    /** True when this click comes too soon after the previous accepted one. */
    @JvmStatic
    fun isFastClick(): Boolean = unnamed.isFastClick()

    /**
     * Java callers pass only the view and the block; clickWithTrigger's other parameters keep
     * their defaults.
     */
    @JvmStatic
    fun onClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)
}
