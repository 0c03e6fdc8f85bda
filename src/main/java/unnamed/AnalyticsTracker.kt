/*
 * Sends named analytics events with key/value pairs to the ICombinationDataGenerator found through
 * ServiceHub; when none is found, every trackEvent call does nothing. The vararg short forms all
 * end in the four-argument trackEvent with both flags false.
 */
package unnamed

import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.data.ICombinationDataGenerator

object AnalyticsTracker {
    private val dataGenerator: ICombinationDataGenerator? = ServiceHub.getService(ICombinationDataGenerator::class.java)

    fun trackEvent(eventName: String, values: Array<Pair<String, Any?>>, commitNow: Boolean, reportImmediately: Boolean) {
        // The cast is unchecked, so pairs whose value is null reach action unchanged.
        @Suppress("UNCHECKED_CAST")
        dataGenerator?.action(eventName, values as Array<out Pair<String, Any>>, commitNow, reportImmediately)
    }

    fun syncConfig(data: String) {
        val debugEnabled = ConfigStorage.getInstance().isDebugEnabled
    }

    val instance: AnalyticsTracker
        get() = this

    // The screens' short forms: an event recorded at once in the ordinary way.
    fun trackEvent(eventName: String, vararg values: Pair<String, Any?>) = trackEvent(eventName, arrayOf(*values), false, false)

    /**
     * track, logEvent and sendEventWithParam are further names for the same short form.
     */
    fun track(eventName: String, vararg values: Pair<String, Any?>) = trackEvent(eventName, *values)

    fun logEvent(eventName: String, vararg values: Pair<String, Any?>) = trackEvent(eventName, *values)

    fun sendEventWithParam(eventName: String, vararg values: Pair<String, Any?>) = trackEvent(eventName, *values)
}
