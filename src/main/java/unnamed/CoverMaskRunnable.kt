/*
 * Paints the camera fragment's mask image with a ClipPathDrawable that combines the preview
 * toolbar colour, the cover image's left, top, right and bottom, and two 12dp values converted to
 * pixels. The bounds are read when run executes, so they only mean something once the cover view
 * has been laid out.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.zhihu.matisse.camera.fragments.MatisseCameraFragment

class CoverMaskRunnable(@JvmField val fragment: MatisseCameraFragment) : Runnable {
    override fun run() {
        // A null result or a view that is not an AppCompatImageView makes this cast throw.
        val view = fragment.`_$_findCachedViewById`(ResourceIds.mask_img) as AppCompatImageView
        val bgDrawable = ColorDrawable(
            ContextColors.getColor(
                fragment.requireContext(),
                ResourceColors.preview_bottom_toolbar_bg
            )
        )
        view.background = ClipPathDrawable(
            bgDrawable,
            (fragment.`_$_findCachedViewById`(ResourceIds.cover_img) as AppCompatImageView).left,
            (fragment.`_$_findCachedViewById`(ResourceIds.cover_img) as AppCompatImageView).top,
            (fragment.`_$_findCachedViewById`(ResourceIds.cover_img) as AppCompatImageView).right,
            (fragment.`_$_findCachedViewById`(ResourceIds.cover_img) as AppCompatImageView).bottom,
            with(fragment) {
                // Converts 12dp to pixels with the system display density, so a density of 3.0
                // gives 36.
                val r = 12f
                (r * Resources.getSystem().displayMetrics.density).toInt()
            },
            with(fragment) {
                val r = 12f
                (r * Resources.getSystem().displayMetrics.density).toInt()
            }
        )
    }

}
