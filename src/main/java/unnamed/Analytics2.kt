/*
 * Sends named events with key-value parameters to the app's analytics tracker and, on request, to
 * Firebase and AppsFlyer. trackEvent reaches only AnalyticsTracker2. trackEventWithOptions always
 * reaches it and adds Firebase and AppsFlyer by flag. logEvent and trackEventFireWithStatistics
 * are shortcuts over these two, so every event goes to AnalyticsTracker2 whatever the flags.
 */
package unnamed

import com.appsflyer.AppsFlyerLib
import java.util.Objects
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.PakistanApplication

object Analytics2 {

    fun trackEvent(eventName: String, vararg parameters: Pair<String, Any?>) {
        AnalyticsTracker2.trackEvent(eventName, *parameters)

        if (ConfigStorage.getInstance2().debugEnabled) {
            Objects.toString(parameters.toList())
        }
    }

    fun trackEventWithOptions(
        eventName: String,
        parameters: Array<out Pair<String, Any?>>,
        fireBase: Boolean,
        appsFlyer: Boolean
    ) {
         AnalyticsTracker2.trackEvent(eventName, *parameters)
        if (fireBase) {
              AnalyticsLogger.logFirebaseEvent(eventName, *parameters)
        }

         if (appsFlyer) {
             // AppsFlyer takes a map, so when two pairs share a key, only the later pair's value
             // is sent.
             AppsFlyerLib.getInstance().logEvent(
                PakistanApplication.getAppContext().applicationContext, eventName,
                parameters.toMap()
            )
        }
        if (ConfigStorage.getInstance2().debugEnabled) {
            Objects.toString(parameters.toList())
        }

    }

    /**
     * Returns the object itself, for callers that reach it through an instance accessor.
     */
    val instance: Analytics2
        get() = this

    fun logEvent(eventName: String, vararg parameters: Pair<String, Any?>) = trackEvent(eventName, *parameters)

    /** Sent to the app's own statistics and to Firebase. */
    fun trackEventFireWithStatistics(eventName: String, vararg parameters: Pair<String, Any?>) =
        trackEventWithOptions(eventName, parameters, fireBase = true, appsFlyer = false)
}
