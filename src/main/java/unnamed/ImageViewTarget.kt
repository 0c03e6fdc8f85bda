/*
 * Shows a loaded bitmap in the ImageView and passes success or failure on to optional callbacks; a
 * null callback is skipped.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * 图片加载目标回调
 * @param imageView 目标图片视图
 * @param onResourceReadyCallback 资源加载就绪回调
 * @param onLoadFailedCallback 加载失败回调
 */
class ImageViewTarget(
    val imageView: ImageView,
    val onResourceReadyCallback: ((Bitmap) -> Unit)?,
    val onLoadFailedCallback: (() -> Unit)?
) : BitmapTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap) {
        // The bitmap is set before the ready callback runs, so the callback sees it already
        // displayed.
        imageView.setImageBitmap(resource)
        onResourceReadyCallback?.invoke(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onLoadFailedCallback?.invoke()
    }

    /**
     * Clearing leaves the current image in the view.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        /* no-op */
    }

}
