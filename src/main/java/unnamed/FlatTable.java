/*
 * Reads shorts from a ByteBuffer at bufferStart plus an offset, returning 0 for offsets at or
 * beyond vtableLength; e.g. with vtableLength 6, offset 6 gives 0.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer buffer;
    public int vtableOffset;
    public int vtableLength;
    public int bufferStart;

    public FlatTable() {
        if (Utf8.a == null) {
            Utf8.a = new Utf8Safe();
        }
    }

    public final int readShort(int offset) {
        return offset < this.vtableLength ? this.buffer.getShort(this.bufferStart + offset) : 0;
    }
}
