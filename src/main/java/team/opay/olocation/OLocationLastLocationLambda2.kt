/*
 * Passes each received location straight to the callback, with no cache check or save, then logs
 * its coordinates.
 */
package team.opay.olocation

import android.location.Location
import kotlin.jvm.internal.Lambda
import unnamed.ObserveUtils

internal class OLocationLastLocationLambda2(private val callback: ((location: Location?) -> Unit)) :
    Lambda<Unit>(1),
    Function1<Location, Unit> {
    override fun invoke(it: Location) {
        callback.invoke(it)
        ObserveUtils.log(
            "has no cache location ,once requestOnceLocation lat:${it.latitude}  lng:${it.longitude}"
        )
    }
}
