/*
 * Pixel filters working on int arrays sized from a Bitmap's width and height. toGrayscale copies
 * the bitmap's ARGB pixels and replaces each one with an opaque gray value. sharpen runs a 3x3
 * kernel over an array the caller passes in and returns a fresh array of the same size. The two
 * share no state. sharpen indexes pixels as rows of the bitmap's width, which an array from
 * toGrayscale on the same bitmap satisfies.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapFilters {
    public static final int[] toGrayscale(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        // Stride equals width, so the copy is row-major: the pixel at column c of row r lands at
        // width*r + c, the same index the loop uses.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int index = width * row + col;
                int argb = pixels[index];
                
                // Channel weights 0.11, 0.59 and 0.3 add up to 1, which keeps gray within 0..255.
                // For opaque pure red 0xFFFF0000 only r counts: 255*0.3 = 76.5, which the int cast
                // truncates to 76.
                double b = (argb & 0xff) * 0.11;
                double g = ((argb & 0xff00) >> 8) * 0.59;
                double r = ((argb & 0xff0000) >> 16) * 0.3;
                int gray = (int) (b + (g + r));
                
                // Alpha is forced to 0xFF, so any transparency in the source is dropped, and the
                // gray byte is repeated into red, green and blue.
                pixels[index] = 0xFF000000 | gray << 16 | gray << 8 | gray;
            }
        }

        return pixels;
    }

    // Applies a 3x3 kernel to the inner pixels; border pixels stay 0
    public static final int[] sharpen(Bitmap bitmap, int[] pixels) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The centre weight equals minus the sum of its four edge neighbours, so a flat area gives
        // 0: with all five pixels at 100, 4*100 - 4*100 = 0.
        int[] sharp = {
                0, -1,  0,
                -1,  4, -1,
                0,  -1,  0
        };
        int[] additionalPixels = new int[width * height];
        
        int k0 = sharp[0];
        int k1 = sharp[1];
        int k2 = sharp[2];
        int k3 = sharp[3];
        int k4 = sharp[4];
        int k5 = sharp[5];
        int k6 = sharp[6];
        int k7 = sharp[7];
        int k8 = sharp[8];

        int index;
        for (int row = 1; row < height - 1; row++) {
            // index points at the start of the current row. Subtracting or adding width steps to
            // the row above or below, and -1 or +1 reaches the neighbouring column.
            index = row * width;
            
            for (int col = 1; col < width - 1; col++) {
                // Corner taps carry weight 0, so only the four edge neighbours and the centre
                // change the sum.
                int sum = k0 * (pixels[index + col - width - 1] >> 16 & 0xff);
                sum += k1 * (pixels[index + col - width] & 0xff);
                sum += k2 * (pixels[index + col - width + 1] & 0xff);
                sum += k3 * (pixels[index + col - 1] & 0xff);
                sum += k4 * (pixels[index + col] & 0xff);
                sum += k5 * (pixels[index + col + 1] & 0xff);
                sum += k6 * (pixels[index + col + width - 1] & 0xff);
                sum += k7 * (pixels[index + col + width] & 0xff);
                sum += k8 * (pixels[index + col + width + 1] & 0xff);

                // Clamping keeps sums in 0..255. A centre of 200 with four neighbours at 0 gives
                // 800 and is stored as 255, while a dark centre beside brighter neighbours goes
                // negative and becomes 0.
                if (sum > 255) {
                    sum = 255;
                } else if (sum < 0) {
                    sum = 0;
                }

                // Stores the bare 0..255 sum with no alpha or colour packing, unlike the ARGB
                // words toGrayscale returns.
                additionalPixels[index + col] = sum;
            }
        }

        return additionalPixels; // computed filter result
    }
}
