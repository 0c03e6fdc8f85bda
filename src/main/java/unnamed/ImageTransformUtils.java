/*
 * Geometry helpers for image rectangles and sizes. One builds a transform matrix between two
 * rectangles through a normalized square; the others check rotations, swap sizes, test for
 * cropping and compare aspect ratios.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;

public final class ImageTransformUtils {
    public static final RectF NORMALIZED_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    @NonNull
    public static Matrix createTransformMatrix(int rotationDegrees, boolean mirror, @NonNull RectF rectF, @NonNull RectF rectF2) {
        Matrix matrix = new Matrix();
        // Mapping the source onto the square centred on the origin makes rotation and mirroring
        // act about its centre; the result is then stretched into the target rectangle.
        RectF rectF3 = NORMALIZED_RECT;
        matrix.setRectToRect(rectF, rectF3, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(rectF3, rectF2, Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static boolean isRotationSwapped(int rotationDegrees) {
        // Only 0, 90, 180 and 270 are accepted; callers must normalize negative or larger angles
        // first.
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            if (rotationDegrees == 0 || rotationDegrees == 180) {
                return false;
            }
            throw new IllegalArgumentException(StringBuilders.concatStringInt("Invalid rotation degrees: ", rotationDegrees));
        }
        return true;
    }

    @NonNull
    public static Size rotateSize(int rotationDegrees, @NonNull Size size) {
        ObserveUtils.checkArgument(rotationDegrees % 90 == 0, "Invalid rotation degrees: " + rotationDegrees);
        // Normalizes the angle into 0 to 359; for example, -90 gives 270 and 450 gives 90, and
        // both swap width and height.
        return isRotationSwapped((rotationDegrees % 360 + 360) % 360) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static boolean isCropped(@NonNull Rect rect, @NonNull Size size) {
        // The rect counts as cropped unless it is exactly (0, 0, width, height) of the size.
        return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight();
    }

    public static boolean isAspectRatioMatched(@NonNull Size size, boolean exact, @NonNull Size size2) {
        float width;
        float width2;
        // Compares ranges of width-to-height ratio, with size2 always widened by a pixel, and
        // returns true when they overlap; for example, 640x480 exact (1.333) lies between
        // 641x480's bounds 640/481 and 642/479.
        if (exact) {
            width = (float) size.getWidth() / size.getHeight();
            width2 = width;
        } else {
            // Allow one pixel of rounding in either direction
            width = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            width2 = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float width3 = (size2.getWidth() + 1.0f) / (size2.getHeight() - 1.0f);
        return width >= (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f) && width3 >= width2;
    }

    @NonNull
    public static RectF toRectF(@NonNull Size size) {
        return new RectF(0.0f, 0.0f, size.getWidth() + 0.0f, size.getHeight() + 0.0f);
    }
}
