/*
 * Bridges the last-location Task to the service's executor.
 */
package unnamed

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import team.opay.olocation.LocationUpdatesService

/** Takes the last known location fetched at setup and queues it like any received update. */
class LocationCompleteListener(private val service: LocationUpdatesService) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        // A successful task can still yield no location, e.g. when the device has none cached;
        // that case is logged like a failure.
        if (task.isSuccessful && task.result != null) {
            service.executor.execute(LocationUpdateTask(service, task.result))
        } else {
            ObserveUtils.log("getLastLocation failed: ${task.exception}")
        }
    }
}
