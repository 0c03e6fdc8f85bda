/*
 * Compresses an image into a JPEG output file. The constructor reads only the source's bounds into
 * c and d. a() derives an inSampleSize from those dimensions and decodes the downsampled bitmap.
 * When the source is a JPEG, it rotates the bitmap by the orientation Checker reports. It then
 * writes the result at quality 60 to b and returns b. The source is opened anew for each read, so
 * it must yield a fresh stream every time.
 */
package top.zibin.luban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.OpenableFile;

public final class a {
    public File b;
    public OpenableFile a;
    public int c;
    public int d;

    public final File a() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // odd dimensions are rounded up to even ones
        int widthAlign = this.c;
        if (widthAlign % 2 == 1) {
            widthAlign++;
        }
        this.c = widthAlign;
        int heightAlign = this.d;
        if (heightAlign % 2 == 1) {
            heightAlign++;
        }
        this.d = heightAlign;
        int heightWidth = Math.max(widthAlign, heightAlign);
        int shortEdge = Math.min(this.c, this.d);
        float scale = (float) shortEdge / heightWidth;
        int sampleSize = 1;
        // Near-square images, with short/long above 0.5625, step by the long side: under 1664
        // keeps 1, under 4990 gives 2 (3000x4000 gives 2), above 4990 and under 10240 gives 4, and
        // the rest divide by 1280 (12000 gives 9).
        if (scale <= 1.0F && scale > 0.5625) {
            if (heightWidth >= 1664) {
                if (heightWidth < 4990) {
                    sampleSize = 2;
                } else if (heightWidth > 4990 && heightWidth < 10240) {
                    sampleSize = 4;
                } else {
                    int multiple = heightWidth / 1280;
                    if (multiple != 0) {
                        sampleSize = multiple;
                    }
                }
            }
        } else {
            double ratio = scale;
            if (!(ratio <= 0.5625) || !(ratio > 0.5)) {
                // Other ratios, such as 0.3 for 3000x10000, use ceil(long / (1280 / ratio)):
                // ceil(10000 / 4266.7) = 3.
                sampleSize = (int) Math.ceil(heightWidth / (1280.0 / ratio));
            } else {
                // Ratios in (0.5, 0.5625] divide the long side by 1280, so 2000x3600 gives 2, and
                // a quotient of 0 keeps 1.
                int multiple = heightWidth / 1280;
                if (multiple != 0) {
                    sampleSize = multiple;
                }
            }
        }

        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeStream(this.a.openStream(), null, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Checker checker = Checker.SINGLE;
        // Each openStream call starts a new read, because decoding already consumed the earlier
        // stream.
        if (checker.isJPG(this.a.openStream())) {
            int orientation = checker.getOrientation(this.a.openStream());
            Matrix matrix = new Matrix();
            // The rotation is baked into the pixels, since the bitmap re-encoded below keeps no
            // EXIF data from the source.
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // The bitmap is recycled only once its encoded bytes are in stream, which is all that is
        // written to the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        bitmap.recycle();
        FileOutputStream fout = new FileOutputStream(this.b);
        fout.write(stream.toByteArray());
        fout.flush();
        fout.close();
        stream.close();
        return this.b;
    }

    /**
     * Must run before a(): the bounds-only decode fills outWidth and outHeight without allocating
     * pixels, and a() reads them back from c and d.
     */
    public a(OpenableFile source, File outputFile) throws IOException {
        this.b = outputFile;
        this.a = source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.openStream(), null, options);
        this.c = options.outWidth;
        this.d = options.outHeight;
    }
}
