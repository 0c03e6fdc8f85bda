package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson request body for a token. appId, deviceId and sign are required, while phone, versionName
 * and uuid can be null.
 */
data class TokenRequest(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("versionName")
    val versionName: String?,
    @SerializedName("uuid")
    val uuid: String?
)
