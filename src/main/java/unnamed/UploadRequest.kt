package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.message.bean.MessageArriveType

/**
 * Body of /msg/v2/updateMsgState: a message's new state (3 = read) with the device and user it
 * was read on.
 */
data class UploadRequest(
    @SerializedName("arriveType") val arriveType: MessageArriveType?,
    @SerializedName("appId") val appId: String?,
    @SerializedName("messageId") val messageId: String?,
    @SerializedName("state") val state: Int,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("cityId") val cityId: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("localCode") val localCode: String?,
    @SerializedName("versionCode") val versionCode: Int?,
    @SerializedName("versionName") val versionName: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?
)
