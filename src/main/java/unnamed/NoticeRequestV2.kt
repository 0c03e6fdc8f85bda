/*
 * Request body for notices that Gson serializes under the key in each SerializedName. appId and
 * phone are required, and the other fields may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and toString cover all twelve constructor fields. platform
 * defaults to "Android" unless a caller passes another value.
 */
data class NoticeRequestV2(

    @SerializedName("appId")
    private val appId: String,

    @SerializedName("phone")
    private val phone: String,

    @SerializedName("uid")
    private val uid: String?,

    @SerializedName("cityId")
    private val cityId: String?,

    @SerializedName("cityName")
    private val cityName: String?,

    @SerializedName("localCode")
    private val localCode: String?,

    @SerializedName("versionCode")
    private val versionCode: Int?,

    @SerializedName("versionName")
    private val versionName: String?,

    @SerializedName("deviceId")
    private val deviceId: String?,

    @SerializedName("latitude")
    private val latitude: Double?,

    @SerializedName("longitude")
    private val longitude: Double?,

    @SerializedName("platform")
    private val platform: String = "Android"


) : BaseRequest()
