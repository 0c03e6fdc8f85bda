// Stand-in for Luban (top.zibin:Luban is not served): reads the image type and EXIF rotation that the
// compression engine (top.zibin.luban.a) needs.
package top.zibin.luban;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public enum Checker {
    SINGLE;

    /** True when the stream starts with the JPEG marker FF D8; the stream is closed. */
    public boolean isJPG(InputStream input) {
        try (InputStream in = input) {
            return in.read() == 0xFF && in.read() == 0xD8;
        } catch (IOException e) {
            return false;
        }
    }

    /** The clockwise rotation in degrees that the EXIF orientation asks for; the stream is closed. */
    public int getOrientation(InputStream input) {
        try (InputStream in = input) {
            int orientation = new ExifInterface(in)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
