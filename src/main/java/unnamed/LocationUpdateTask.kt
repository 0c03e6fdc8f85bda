/*
 * Records a received location on the service's executor, then publishes it on the main thread.
 */
package unnamed

import android.location.Location
import team.opay.olocation.LocationHelper
import team.opay.olocation.LocationUpdatesService
import team.opay.olocation.OLocationManager

/** Saves one location the service received and hands it on; runs on the service's executor. */
class LocationUpdateTask(private val service: LocationUpdatesService, private val location: Location?) : Runnable {
    override fun run() {
        // A null location ends the task with nothing changed.
        val location = location ?: return
        service.lastLocation = location
        service.lastUpdateTime = System.currentTimeMillis()
        // The fields are set before the post, so the main-thread work runs with lastLocation
        // already updated.
        service.mainHandler.post {
            OLocationManager.saveLocation(location)
            LocationHelper.onLocation(location)
        }
    }
}
