package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped hybrid resource record with remote and download URLs, a local path, mineType,
 * md5Content and an integer isWifi flag, all defaulted.
 */
data class HybridBean(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("remoteUrl") var remoteUrl: String = "",
    @SerializedName("downloadUrl") var downloadUrl: String = "",
    @SerializedName("path") var path: String? = null,
    @SerializedName("mineType") var mineType: String = "",
    @SerializedName("md5Content") var md5Content: String? = null,
    @SerializedName("isWifi") var isWifi: Int = 0
)
