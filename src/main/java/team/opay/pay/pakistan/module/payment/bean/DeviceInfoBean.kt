/*
 * Describes the user's device and browser settings as Gson-named strings, parcelable between
 * Android components. Language, screen height, screen width and timezone have no default and must
 * be given; the other fields fall back to fixed values, with the user agent taken from
 * DeviceDefaults.
 */
package team.opay.pay.pakistan.module.payment.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import unnamed.DeviceDefaults

/**
 * Numbers and booleans, such as screen sizes, colour depth and the Java flag, are kept as strings.
 */
@Parcelize
data class DeviceInfoBean(
    @SerializedName("userLanguage")
    var userLanguage: String?,
    @SerializedName("userScreenHeight")
    var userScreenHeight: String?,
    @SerializedName("userScreenWidth")
    var userScreenWidth: String?,
    @SerializedName("userTimezone")
    var userTimezone: String?,
    @SerializedName("userColorDepth")
    var userColorDepth: String? = "24",
    @SerializedName("userAccept")
    var userAccept: String? =
        "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9",
    @SerializedName("userAgent")
    var userAgent: String? =
        DeviceDefaults.userAgent,
    @SerializedName("userJavaEnabled")
    var userJavaEnabled: String? = "true",
    @SerializedName("secureChallengeWindowSize")
    var secureChallengeWindowSize: String = "FULL_SCREEN",
) : Parcelable
