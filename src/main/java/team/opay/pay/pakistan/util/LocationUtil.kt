/*
 * Suspends until the location helper delivers a location, then resumes the caller with it; a
 * continuation can be resumed only once.
 */
package team.opay.pay.pakistan.util

import android.location.Location
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import team.opay.olocation.LocationHelper

suspend fun getLocationOnce(): Location = suspendCancellableCoroutine { cont ->
    LocationHelper.requestLocation {
        cont.resume(it)
    }
}
