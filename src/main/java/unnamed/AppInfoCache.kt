package unnamed

import android.content.pm.PackageInfo

/** The app's package info, looked up once for the analytics upload. */
object AppInfoCache {
    @JvmField
    var packageInfo: PackageInfo? = null
}
