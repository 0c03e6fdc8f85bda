package team.opay.olocation

import android.content.Context
import android.content.Intent
import android.location.Location

/**
 * Entry of the location module for the app: starts and stops [LocationUpdatesService] and hands
 * each location the service saves to the listener registered here.
 */
object LocationHelper {
    private var listener: ((Location) -> Unit)? = null

    @JvmStatic
    fun setOnLocationListener(listener: ((Location) -> Unit)?) {
        this.listener = listener
    }

    /** Answers with the saved location at once, else with the next one the service saves. */
    @JvmStatic
    fun requestLocation(callback: (Location) -> Unit) {
        val last = OLocation.getLocation()
        if (last != null) {
            callback(last)
            return
        }
        synchronized(OLocation.lock) { synchronized(OLocation.locationCallbacks) { OLocation.locationCallbacks.add(callback) } }
        startLocation()
    }

    @JvmStatic
    fun startLocation() = command("0")

    @JvmStatic
    fun stopLocation() = command("2")

    /** Called by the service's tasks for every location they save. */
    @JvmStatic
    fun onLocation(location: Location) {
        listener?.invoke(location)
    }

    private fun command(type: String) {
        val context: Context = Utils.context ?: return
        try {
            context.startService(Intent(context, LocationUpdatesService::class.java).putExtra("KEY_LAUNCHER_TYPE", type))
        } catch (e: Exception) {
            // A background app may not start services; the saved location stays as it is.
            e.printStackTrace()
        }
    }
}
