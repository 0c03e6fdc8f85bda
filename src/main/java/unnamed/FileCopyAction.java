/*
 * Callback that copies one Path to another and returns a CopyActionResult.
 */
package unnamed;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

import org.jetbrains.annotations.NotNull;

public interface FileCopyAction {
    @NotNull
    CopyActionResult copyFile(@NotNull Path path, @NotNull Path path2, boolean z);
}
