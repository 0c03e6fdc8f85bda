/*
 * BusinessTrack calls this analytics sink. Implementations must provide action and logException,
 * while trackEvent and logEvent do nothing unless overridden.
 */
package team.opay.core.common.spi

import android.content.Context
import team.opay.core.annotation.Keep

@Keep
interface IAnalytics {
    fun action(context: Context, action: String, vararg values: Pair<String, Any>)
    fun logException(throwable: Throwable)
    fun trackEvent(context: Context, action: String, vararg values: Pair<String, Any>){}
    fun logEvent(context: Context, action: String, vararg values: Pair<String, Any>){}
}
