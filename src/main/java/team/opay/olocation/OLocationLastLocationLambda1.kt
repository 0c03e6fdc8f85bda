/*
 * Handles a location fetched on request. It stores the location through OLocationManager and
 * passes it to the callback only when the captured cache is incomplete: the provider is empty, or
 * the latitude or longitude is exactly zero.
 */
package team.opay.olocation

import android.location.Location
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ObserveUtils

internal class OLocationLastLocationLambda1(
    private val lat: Ref.DoubleRef,
    private val lng: Ref.DoubleRef,
    private val provider: Ref.ObjectRef<String>,
    private val callback: ((location: Location?) -> Unit)
) :
    Lambda<Unit>(1),
    Function1<Location, Unit> {
    override fun invoke(it: Location) {
        OLocationManager.saveLocation(it)
        // For example, a cached provider with lat 0.0 still triggers the callback.
        if (provider.element.isEmpty() || lat.element == 0.0 || lng.element == 0.0) {
            callback.invoke(it)
        }
        ObserveUtils.log(
            "has no cache location ,once requestOnceLocation lat:${it.latitude}  lng:${it.longitude}"
        )
    }
}
