/*
 * Glide calls transform with the target size. It keys its caches by updateDiskCacheKey, equals and
 * hashCode, and all three rest on ID.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Home pop-up picture: scaled to fit the dialog and given 12dp rounded corners.
 */
class ImageTransform : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val fitted = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
        // 12dp converted to pixels: at density 3.0 the radius is 36 px, truncated by toInt.
        val radius = (12 * Resources.getSystem().displayMetrics.density).toInt()
        // Rounding after fitting puts the corners on the fitted image, not on the source.
        return TransformationUtils.roundedCorners(pool, fitted, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Any change to the drawing needs a new ID; otherwise disk-cached results of the old
        // drawing are reused.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ImageTransform

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "unnamed.ImageTransform"
    }
}
