/*
 * File-tree visitor whose directory and file callbacks each build a PathHolder and then throw
 * NullPointerException. The directory callback passes the directory's file key, and the file
 * callback passes none.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

class FileTreeVisitor : SimpleFileVisitor<Path>() {
    // Construction always fails.
    init {
        throw NullPointerException()
    }

    override fun preVisitDirectory(
        dir: Path,
        attrs: BasicFileAttributes
    ): FileVisitResult {
        // fileKey can itself be null on file systems that do not provide one.
        PathHolder(dir, attrs.fileKey(), null)
        throw NullPointerException()
    }

    override fun visitFile(
        file: Path,
        attrs: BasicFileAttributes
    ): FileVisitResult {
        PathHolder(file, null, null)
        throw NullPointerException()
    }
}
