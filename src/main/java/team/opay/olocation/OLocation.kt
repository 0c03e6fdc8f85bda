package team.opay.olocation

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * The last known device location, as the location service and one-off requests save it; requests
 * read it from here instead of waiting for a fix.
 */
object OLocation {
    @JvmField
    val lock = Any()

    @Volatile
    private var last: Location? = null

    /** Told every location saved, until removed. */
    @JvmField
    val locationListeners = mutableListOf<(Location) -> Unit>()

    /** Each told the next location saved, then dropped. */
    @JvmField
    val locationCallbacks = mutableListOf<(Location) -> Unit>()

    /** The fused client and callback of the update [requestLocation] started; the caller removes it. */
    var client: FusedLocationProviderClient? = null
    var locationCallback: LocationCallback? = null

    @JvmStatic
    fun saveLocation(location: Location) {
        last = location
        val once = synchronized(lock) {
            val listeners = synchronized(locationListeners) { locationListeners.toList() }
            val callbacks = synchronized(locationCallbacks) { locationCallbacks.toList().also { locationCallbacks.clear() } }
            listeners + callbacks
        }
        once.forEach { it(location) }
    }

    @JvmStatic
    fun getLocation(): Location? = last

    /** Asks the fused provider for fresh fixes; [callback] gets the next one saved. */
    @JvmStatic
    fun requestLocation(callback: (Location) -> Unit) {
        synchronized(lock) { synchronized(locationCallbacks) { locationCallbacks.add(callback) } }
        val context = Utils.context ?: return
        val fused = client ?: LocationServices.getFusedLocationProviderClient(context).also { client = it }
        val updates = locationCallback ?: object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                result?.lastLocation?.let { saveLocation(it) }
            }
        }.also { locationCallback = it }
        try {
            val request = LocationRequest()
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            fused.requestLocationUpdates(request, updates, Looper.getMainLooper())
            setLocationUpdating(true)
        } catch (e: SecurityException) {
            setLocationUpdating(false)
        }
    }

    @JvmStatic
    fun setLocationUpdating(updating: Boolean) = OLocationManager.setRequestingLocationUpdates(updating)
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
