/*
 * Two-level lock: a ReentrantLock shared by every instance with the same lock file path serializes
 * threads in this process, and an optional exclusive FileChannel lock on that file excludes other
 * processes. Callers pair lock with unlock on the same thread. unlock closes the channel, which
 * releases the file lock, before it frees the thread lock.
 */
package unnamed

import android.annotation.SuppressLint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class InterProcessLock(
    name: String,
    lockDir: File,
    val fileBacked: Boolean
) {
    val lockFile: File = File(lockDir, name + ".lck")
    @SuppressLint("SyntheticAccessor")
    val threadLock: Lock = synchronized(lockRegistry) {
        lockRegistry.getOrPut(lockFile.absolutePath) { ReentrantLock() }
    }
    var channel: FileChannel? = null

    fun lock(useFile: Boolean) {
        threadLock.lock()
        if (!useFile) return
        try {
            lockFile.parentFile?.mkdirs()
            val ch = FileOutputStream(lockFile).channel
            ch.lock()
            channel = ch
        } catch (e: IOException) {
            channel = null
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // ignore
        }
        // Runs even after an IOException from close, so the thread lock is still released.
        threadLock.unlock()
    }

    companion object {
        val lockRegistry = HashMap<String, Lock>()
    }
}
