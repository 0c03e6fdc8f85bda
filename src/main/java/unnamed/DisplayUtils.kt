package unnamed

import android.content.Context

/** Screen facts for the camera views. */
object DisplayUtils {
    /** The screen orientation (Configuration.ORIENTATION_PORTRAIT = 1, LANDSCAPE = 2). */
    @JvmStatic
    fun getRotation(context: Context): Int = context.resources.configuration.orientation

    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun dp(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
