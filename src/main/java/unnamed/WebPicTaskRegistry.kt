/*
 * Process-wide state that any thread can use: a synchronized set of url strings and the storage
 * write permission name.
 */
package unnamed

import android.Manifest

/** The web pictures being downloaded (by url, so a page can't start one twice) and the permission saving needs. */
object WebPicTaskRegistry {
    @JvmField
    val downloadingUrls: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    const val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
}
