/*
 * Abstract byte destination that takes either a ByteBuffer or a slice of a byte array; both
 * methods may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class OutputSink {
    public abstract void writeBuffer(ByteBuffer byteBuffer) throws IOException;

    public abstract void writeBytes(byte[] bArr, int i, int i2) throws IOException;
}
