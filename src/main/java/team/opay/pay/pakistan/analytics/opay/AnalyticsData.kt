/*
 * Supplies the common fields attached to analytics events by implementing IAnalyticsDataGenerator.
 * App name, business type and user type are fixed strings. User details come from an
 * ICombinationDataGenerator looked up once at construction, device facts come from the context
 * held by ConfigStorage, and coordinates come from the last fix in LocationCache. Each getter
 * falls back to an empty string or a fixed default when its source is missing; isRoot is the only
 * getter whose type allows null.
 */
package team.opay.pay.pakistan.analytics.opay

import android.content.Context

import com.appsflyer.AppsFlyerLib

import team.opay.library.service.data.IAnalyticsDataGenerator
import team.opay.olocation.LocationCache
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.CommonNetWorkUtils

import unnamed.AppPreferences
import unnamed.AnalyticsField
import unnamed.ServiceHub

class AnalyticsData : IAnalyticsDataGenerator {
    var context: Context
    /**
     * The lookup result is nullable, so every getter that reads it checks for null first.
     */
    var generator: ICombinationDataGenerator?

    init {
        context = ConfigStorage.getInstance().context
        generator = ServiceHub.Lookup.getService(ICombinationDataGenerator::class.java)
    }

    @AnalyticsField(name = "")
    override fun systemTime(): String {
        return ""
    }

    override fun appName(): String {
        return "opay_pakistan"
    }

    override fun deviceResolution(): String {
        // Returns width then height in pixels for the current display metrics, for example
        // 1080x2340.
        return context.getResources().getDisplayMetrics().widthPixels
            .toString() + "x" + context.getResources().displayMetrics.heightPixels
    }

    override fun appsFlyerId(): String {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context).toString()
    }

    /**
     * Falls back to false, not null, when no generator is available.
     */
    override fun isRoot(): Boolean? {
        return if (generator != null) {
            generator!!.isRoot()
        } else {
            false
        }
    }

    /**
     * Falls back to the fixed value google_play when either the generator or its channel is
     * missing.
     */
    override fun channel(): String {
        return if (generator != null) {
            val channel = generator!!.channel()
            if (channel != null) {
                return channel
            }
            "google_play"
        } else {
            "google_play"
        }
    }

    override fun subChannel(): String {
        return ""
    }

    override fun busniessType(): String {
        return "opay_pakistan"
    }

    override fun netType(): String {
        // A null network type becomes an empty string.
        return CommonNetWorkUtils.getNetType(context) ?: ""
    }

    override fun userId(): String {
        return if (generator != null) {
            val uid = generator!!.uid()
            if (uid != null) {
                return uid
            }
            ""
        } else {
            ""
        }
    }

    // Only a hash of the phone number is reported
    override fun userPhone(): String {
        val phone = generator?.phone()
        // A missing or empty phone skips hashing. A non-empty one becomes its String.hashCode as
        // decimal text, which may be negative.
        return if (phone == null || phone.length == 0) {
            phone.toString()
        } else {
            phone.hashCode().toString()
        }
    }

    override fun type(): String {
        return "passenger"
    }

    override fun cityId(): String {
        return if (generator != null) {
            val cityId = generator!!.cityId()
            if (cityId != null) {
                return cityId
            }
            ""
        } else {
            ""
        }
    }

    override fun longitude(): String {
        val newBuilderWithString = StringBuilder("")
        val location = LocationCache.getLastLocation()
        // StringBuilder.append writes "null" for a null value, so with no cached location the
        // result is the text "null" rather than an empty string.
        newBuilderWithString.append(location?.longitude)
        return newBuilderWithString.toString()
    }

    override fun latitude(): String {
        val newBuilderWithString = StringBuilder("")
        val location = LocationCache.getLastLocation()
        newBuilderWithString.append(location?.latitude)
        return newBuilderWithString.toString()
    }

    override fun messageId(): String {
        val string =
            AppPreferences().preferences.getString("message_trace_id", "") ?: ""
        // A stored trace id gets the prefix p_, so abc becomes p_abc; a missing or empty id gives
        // an empty string.
        return if (string.isNotEmpty()) {
            "p_" + string
        } else ""
    }

    override fun googleAdId(): String {
        // Returns the advertising id from the generator, or an empty string when the generator or
        // its value is absent.
        return if (generator != null) {
            val advId = generator!!.advId()
            if (advId != null) {
                return advId
            }
            ""
        } else {
            ""
        }
    }

}
