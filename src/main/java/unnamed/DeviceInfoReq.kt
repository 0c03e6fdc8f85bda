/*
 * Gson request body with device identifiers and a user id; every field is nullable and mutable, so
 * callers can fill it in after building it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeviceInfoReq(
    @SerializedName("deviceId")
    var deviceId: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("blackBox")
    var blackBox: String?,
    @SerializedName("ishumeiId")
    var ishumeiId: String?,
    @SerializedName("deviceType")
    var deviceType: String?
)
