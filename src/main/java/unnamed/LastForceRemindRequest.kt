/*
 * Gson request body extending BaseRequest that carries the user's phone, identity, city, app
 * version, device and GPS fields. Only phone is non-null; every other field may be null, and under
 * Gson's default settings null fields are left out of the serialized JSON. platform falls back to
 * Android when the caller passes nothing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The Last Force Remind Request with user basic info
 *
 * @param phone the login phone
 * @param uid the user id for identity
 * @param appId app id
 *
 * @param cityId city id
 * @param cityName city name
 * @param localCode country code
 *
 * @param versionCode app version code
 * @param versionName app version name
 * @param deviceId device id
 * @param latitude gps location, latitude
 * @param longitude gps location, longitude
 * @param platform client platform info Android
 */
data class LastForceRemindRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("appId")
    val appId: String?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("localCode")
    val localCode: String?,
    @SerializedName("versionCode")
    val versionCode: Int?,
    @SerializedName("versionName")
    val versionName: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("platform")
    val platform: String = "Android"
) : BaseRequest() {
    /**
     * The label printed is LastForceRemindRequestV2, and every field is listed, so logging this
     * object writes phone, uid, deviceId and coordinates in full.
     */
    override fun toString(): String {
        return "LastForceRemindRequestV2(phone=$phone, uid=$uid, appId=$appId, cityId=$cityId, cityName=$cityName, localCode=$localCode, versionCode=$versionCode, versionName=$versionName, deviceId=$deviceId, latitude=$latitude, longitude=$longitude, platform=$platform)"
    }
}
