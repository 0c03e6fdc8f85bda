/*
 * A public mutable field with no locking; it stays null until something assigns it.
 */
package unnamed

import android.content.pm.PackageInfo

/** The app's package info, read once by the analytics upload and kept for the process. */
object AppInfoCache {
    @JvmField
    var packageInfo: PackageInfo? = null
}
