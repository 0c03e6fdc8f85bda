// Stand-in for Luban (top.zibin:Luban is not served by the registry): tells JPEG input apart and
// reads its EXIF rotation, for the tree's own compression engine (top/zibin/luban/a.java).
package top.zibin.luban;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public enum Checker {
    SINGLE;

    /** True when the stream starts with the JPEG marker FF D8 FF. The stream is closed. */
    public boolean isJPG(InputStream in) {
        try (InputStream s = in) {
            byte[] head = new byte[3];
            return s.read(head) == 3 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff;
        } catch (IOException e) {
            return false;
        }
    }

    /** Clockwise rotation in degrees that the EXIF orientation asks for (0 when unknown). */
    public int getOrientation(InputStream in) {
        try (InputStream s = in) {
            int o = new ExifInterface(s).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
