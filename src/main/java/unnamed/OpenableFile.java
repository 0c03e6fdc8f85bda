/*
 * Exposes a path string and opens a FileInputStream that may throw IOException.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface OpenableFile {
    FileInputStream openStream() throws IOException;
    String getPath();
}
