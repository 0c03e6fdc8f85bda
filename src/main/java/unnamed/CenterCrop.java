/*
 * Resizes a bitmap to exactly outWidth x outHeight. It scales the image uniformly until it covers
 * both sides, centres it, and cuts off the overflow on one axis. A bitmap already at the target
 * size is returned as is; otherwise a destination comes from the pool and the scaled image is
 * drawn into it through a matrix. The cache key, equality and hash depend only on the class, so
 * any two instances are interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** Scales the image so that the shorter edge of the image equals the size of the Target. */
public final class CenterCrop extends BitmapTransform {
    /**
     * These fixed bytes feed the disk cache key, so editing the string changes every cached key
     * for this transform.
     */
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public final Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int outWidth, int outHeight) {
        Paint paint = BitmapTransformUtils.DEFAULT_PAINT;
        if (inBitmap.getWidth() != outWidth || inBitmap.getHeight() != outHeight) {
            Matrix matrix = new Matrix();
            // Cross-multiplying compares aspect ratios without division: the input is relatively
            // wider than the target when inW*outH > inH*outW.
            int scaledWidth = inBitmap.getWidth() * outHeight;
            int scaledHeight = inBitmap.getHeight() * outWidth;
            float dx = 0.0F;
            float scale;
            float dy;
            // A wider input is scaled to the target height and shifted left. For example, 400x200
            // into 100x100 gives scale 0.5 and scaled width 200, so dx = (100 - 200) * 0.5 = -50,
            // trimming 50 pixels from each side.
            if (scaledWidth > scaledHeight) {
                scale = (float) outHeight / inBitmap.getHeight();
                dx = (outWidth - inBitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                // Otherwise width is matched and the overflow is split top and bottom; equal
                // ratios land here with dy of 0.
                scale = (float) outWidth / inBitmap.getWidth();
                dy = (outHeight - inBitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel.
            // Negative offsets truncate toward zero, so a dx of -50 becomes -49.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = pool.get(outWidth, outHeight,
                    inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888);
            // Copies the input's alpha flag, so the result is treated as transparent or opaque
            // just like the source.
            result.setHasAlpha(inBitmap.hasAlpha());
            BitmapTransformUtils.applyMatrix(inBitmap, result, matrix);
            // The input bitmap is left untouched; only the new pooled bitmap is returned.
            inBitmap = result;
        }
        return inBitmap;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every CenterCrop as equal.
        return -599754482;
    }
}
