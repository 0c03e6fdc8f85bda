/*
 * Writes a GIF resource to a file by copying its decoder's data buffer, and reports the SOURCE
 * encode strategy to Glide.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

public final class ImageBufferEncoder implements ResourceFileEncoder {
    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull EncoderOptions options) {
        GifImageDrawable drawable = (GifImageDrawable) ((ResourceHolder) obj).get();
        try {
            // The read-only view has its own position and limit, so the decoder's buffer is not
            // moved by the write; an IOException becomes a false result.
            ByteBufferFiles.toFile(drawable.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull EncoderOptions options) {
        return EncodeStrategy.SOURCE;
    }
}
