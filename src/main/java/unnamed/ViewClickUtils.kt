/*
 * Every entry point forwards to View.clickWithTrigger with its default 500 ms interval, and they
 * differ only in name.
 */
package unnamed

import android.view.View

/**
 * Click listeners that ignore a second click arriving too soon after the first.
 */
object ViewClickUtils {
    /**
     * Replaces any listener the view had. The block runs on the first click, and after that only
     * once 500 ms have passed since the last click that ran.
     */
    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    /** The listener (a screen) takes the throttled clicks of each of the views. */
    @JvmStatic
    fun setOnClick(listener: View.OnClickListener, vararg views: View) =
        views.forEach { view -> view.clickWithTrigger(block = listener::onClick) }

    /**
     * onClick, click, setClick, setSafeClickListener, setClickListener, onSafeClick and bindClick
     * all behave exactly like setOnClick above.
     */
    @JvmStatic
    fun onClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    @JvmStatic
    fun click(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    @JvmStatic
    fun setClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    @JvmStatic
    fun setSafeClickListener(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    @JvmStatic
    fun onSafeClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Unit) = view.clickWithTrigger(block = block)
}
