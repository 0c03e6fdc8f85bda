/*
 * Delegates each check to a top-level function in this package. isEmulator is called with its
 * package name so the call reaches the top-level function and not this member of the same name.
 */
package unnamed

import android.content.Context

/**
 * The environment checks of SecurityCheck.kt (emulator, root, signing certificate) under the
 * name the splash calls them by.
 */
object EnvChecker {
    fun isEmulator(): Boolean = unnamed.isEmulator()

    fun isRooted(): Boolean = isRootedDevice()

    /** MD5 of the first signing certificate, or "" when it cannot be read. */
    fun getSignatureMd5(context: Context): String = getSignatureHash(context)
}
