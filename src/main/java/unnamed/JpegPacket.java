/*
 * Immutable value that pairs a bitmap image holder with a JPEG quality, as a concrete
 * BitmapToJpeg.ImagePacket. The constructor rejects a null holder, so equals and hashCode can
 * dereference packet without checks. The hash mixes both fields with the constant 1000003.
 */
package unnamed;

import android.graphics.Bitmap;

public final class JpegPacket extends BitmapToJpeg.ImagePacket {
    public final ImageHolder<Bitmap> packet;
    public final int jpegQuality;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("In{packet=").append(packet);
        sb.append(", jpegQuality=").append(jpegQuality);
        sb.append("}");
        return sb.toString();
    }

    public JpegPacket(ImageHolder<Bitmap> bitmapRef, int jpegQuality) {
        if (bitmapRef == null) {
            throw new NullPointerException("Null packet");
        } else {
            this.packet = bitmapRef;
            this.jpegQuality = jpegQuality;
        }
    }

    @Override
    public final int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final ImageHolder<Bitmap> getPacket() {
        return this.packet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ImagePacket implementation, not only JpegPacket, and compares it through its
        // getters. Another implementation with an equal holder and the same quality therefore
        // counts as equal.
        if (!(obj instanceof BitmapToJpeg.ImagePacket)) {
            return false;
        }
        BitmapToJpeg.ImagePacket so = (BitmapToJpeg.ImagePacket) obj;
        if (!this.packet.equals(so.getPacket()) || this.jpegQuality != so.getJpegQuality()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }
}
