/*
 * Gson body for a token request. appId, deviceId and sign are required, while phone, version,
 * city, locale code, coordinates, uuid and platform may be null. With default Gson settings, null
 * fields are left out of the JSON, so the server sees only the values supplied.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TokenRequestV2(
        @SerializedName("appId")
        private val appId: String,
        @SerializedName("phone")
        private val phone: String?,
        @SerializedName("deviceId")
        private val deviceId: String,
        @SerializedName("sign")
        private val sign: String,
        @SerializedName("versionName")
        private val versionName: String?,
        @SerializedName("uuid")
        private val uuid: String?,
        @SerializedName("cityId")
        private val cityId: String?,
        @SerializedName("cityName")
        private val cityName: String?,
        @SerializedName("localCode")
        private val localCode: String?,
        @SerializedName("versionCode")
        private val versionCode: Int?,
        @SerializedName("latitude")
        private val latitude: Double?,
        @SerializedName("longitude")
        private val longitude: Double?,
        @SerializedName("platform")
        private val platform: String?
)
