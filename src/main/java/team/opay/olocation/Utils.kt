/*
 * Keeps the application context, not the caller's, so no activity is held, and starts location
 * updates at once when fine or coarse location permission is already granted.
 */
package team.opay.olocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Setup of the location module: keeps the application context and starts updates when allowed. */
object Utils {
    /**
     * Volatile so a context set on one thread is seen by readers on other threads; it stays null
     * until initialize runs.
     */
    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (granted) LocationHelper.startLocation()
    }
}
