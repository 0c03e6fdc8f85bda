/*
 * Request body that Gson serializes with the keys password and unlockType.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UnlockReq(@SerializedName("password") val password: String, @SerializedName("unlockType") val unlockType: String)
