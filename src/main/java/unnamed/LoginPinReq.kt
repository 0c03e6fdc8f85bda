/*
 * Gson-mapped request with mobile, password, an availableItem string list and reqId; every field
 * must be given.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoginPinReq(
  @SerializedName("mobile") val mobile: String,
  @SerializedName("password") val password: String,
  @SerializedName("availableItem") val availableItem: List<String>,
  @SerializedName("reqId") val reqId: String
)
