package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

class ExceptionRecorder {

    val maxSize = 64

    var errorCount = 0
    val exceptions = ArrayList<Exception>()
    /**
     * errorCount counts every call, while the list keeps only the first maxSize (64) exceptions,
     * so errorCount can exceed exceptions.size.
     */
    fun recordException(exception: Exception) {
        ++this.errorCount
        if (this.exceptions.size < this.maxSize) {
            // When a path is set, the exception is wrapped with that path as its file
            val finalException =
                if (path != null) FileSystemException(path.toString()).initCause(exception) as FileSystemException else exception
            this.exceptions.add(finalException)
        }
    }

    var path: Path? = null
}
