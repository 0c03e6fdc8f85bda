package team.opay.olocation

import android.location.Location

/**
 * The last known device location, as the location service and one-off requests save it; requests
 * read it from here instead of waiting for a fix.
 */
object OLocation {
    @JvmField
    val lock = Any()

    @Volatile
    private var last: Location? = null

    @JvmStatic
    fun saveLocation(location: Location) {
        last = location
    }

    @JvmStatic
    fun getLocation(): Location? = last
}

/** The location service's state: whether it is asking for updates, and where fixes are saved. */
object OLocationManager {
    @Volatile
    var requestingLocationUpdates = false
        private set

    @JvmStatic
    fun setRequestingLocationUpdates(requesting: Boolean) {
        requestingLocationUpdates = requesting
    }

    @JvmStatic
    fun saveLocation(location: Location) = OLocation.saveLocation(location)
}

/** Read access to the last saved location for request headers and analytics. */
object LocationCache {
    @JvmStatic
    fun lastLocation(): Location? = OLocation.getLocation()

    @JvmStatic
    fun getLastLocation(): Location? = OLocation.getLocation()
}
