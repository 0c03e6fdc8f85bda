/*
 * Each tracking call logs its event through ViewUtils and then forwards it to an IAnalytics
 * service resolved lazily from ServiceHub. The action name is prefixed according to the app id of
 * an ICombinationDataGenerator.
 */
package team.opay.core.common.spi

import android.content.Context
import android.os.Bundle
import team.opay.core.annotation.Keep
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub
import unnamed.ViewUtils

@Keep
object BusinessTrack {

    /**
     * This is nullable: when it is absent, the calls below still log but send nothing.
     */
    private val analytics: IAnalytics? by lazy {
        ServiceHub.getService(IAnalytics::class.java)
    }

    private val generator by lazy {
        ServiceHub.getService(ICombinationDataGenerator::class.java)
    }

    /**
     * Prefix chosen by app id; any other id, or no generator, adds nothing.
     */
    private fun getPrefix(): String {
        return when (generator?.appId()) {
            "4" -> "POS_"
            "7" -> "Business_"
            else -> ""
        }
    }

    fun action(context: Context, action: String, vararg values: Pair<String, Any>) {
        val bundle = Bundle()
        // The Bundle is built only for the log line; analytics receives the original pairs
        // unchanged.
        values.forEach {
            bundle.putString(it.first, it.second.toString())
        }
        ViewUtils.log("track -> action: $action, values: $bundle}")
        val prefix = getPrefix()
        // The prefix is placed before the action name, so "pay" under app id "4" is sent as
        // "POS_pay".
        analytics?.action(context, "$prefix$action", *values)
    }

    /**
     * The prefixed name goes through action, trackEvent and logEvent in that order. Empty keys are
     * dropped only from the logged Bundle, not from the pairs that are sent.
     */
    fun actionCombine(context: Context, action: String, vararg values: Pair<String, Any>) {
        val bundle = Bundle()
        values.forEach {
            if (it.first.isNotEmpty() && it.second != null) {
                bundle.putString(it.first, it.second.toString())
            }
        }
        ViewUtils.log("track -> action: $action, values: $bundle}")
        val prefix = getPrefix()
        analytics?.action(context, "$prefix$action", *values)
        analytics?.trackEvent(context, "$prefix$action", *values)
        analytics?.logEvent(context, "$prefix$action", *values)
    }

    fun logException(throwable: Throwable) {
        analytics?.logException(throwable)
    }
}
