/*
 * Presents the wrapped stream with extra bytes spliced in after its first two: the EXIF_HEADER
 * bytes followed by one orientation byte. position counts bytes handed to the caller, and each
 * read picks its source from it. Below 2 it reads the wrapped stream, from 2 up to EXIF_LENGTH - 1
 * the header, at EXIF_LENGTH the orientation, and beyond that the wrapped stream again.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Inserts an Exif segment carrying the given orientation after the first two bytes of the stream.
 */
@SuppressWarnings("PMD.AvoidReassigningParameters")
public final class ExifOrientationStream extends FilterInputStream {

  public static final byte[] EXIF_HEADER = new byte[] {
      (byte) 0xFF,
      (byte) 0xe1,
      0x00,
      0x1c,
      0x45,
      0x78,
      0x69,
      0x66,
      0x00,
      0x00,
      0x4d,
      0x4d,
      0x00,
      0x00,
      0x00,
      0x00,
      0x00,
      0x08,
      0x00,
      0x01,
      0x01,
      0x12,
      0x00,
      0x02,
      0x00,
      0x00,
      0x00,
      0x01,
      0x00,
  };

  /**
   * The header has 29 bytes, so this is 31: positions 2 to 30 serve the header and position 31 the
   * orientation.
   */
  public static final int EXIF_LENGTH = EXIF_HEADER.length + 2;

  public final byte orientation;

  public int position;

  public ExifOrientationStream(InputStream in, int orientation) {
    super(in);
    // Accepts -1 through 8; anything else, e.g. 9, throws before the stream is used.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException(StringBuilders.concat("Cannot add invalid orientation: ", orientation));
    }
    this.orientation = (byte) orientation;
  }

  /**
   * position has no way to move back, so marking and resetting are refused.
   */
  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readlimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void reset() throws IOException {
    throw new UnsupportedOperationException();
  }

  @Override
  public int read() throws IOException {
    final int result;
    if (position < 2 || position > EXIF_LENGTH) {
      result = super.read();
    } else if (position == EXIF_LENGTH) {
      result = orientation;
    } else {
      result = 0xFF & EXIF_HEADER[position - 2];
    }

    if (result != -1) {
      position++;
    }

    return result;
  }

  /**
   * Returns bytes from at most one region per call, so callers must loop; e.g. at position 0 it
   * asks for only the 2 leading bytes, and at position 31 it returns exactly one byte.
   */
  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    final int result;
    if (position > EXIF_LENGTH) {
      result = super.read(buffer, byteOffset, byteCount);
    } else if (position == EXIF_LENGTH) {
      buffer[byteOffset] = orientation;
      result = 1;
    } else if (position < 2) {
      int numberOfBytesToRead = 2 - position;
      result = super.read(buffer, byteOffset, numberOfBytesToRead);
    } else {
      final int numberOfBytesToRead = Math.min(EXIF_LENGTH - position, byteCount);
      System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, numberOfBytesToRead);
      result = numberOfBytesToRead;
    }

    if (result > 0) {
      position += result;
    }

    return result;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      position += skipped;
    }
    return skipped;
  }
}
