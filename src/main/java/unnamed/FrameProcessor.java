/*
 * Sink for byte ranges, with manual or automatic flushing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FrameProcessor {

    void write(@NotNull byte[] data, int offset, int length);

    void setAutoFlush(boolean enable);

    void flush();
}
