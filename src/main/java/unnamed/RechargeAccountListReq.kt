/*
 * Request body with one optional businessType; Gson drops it by default when null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RechargeAccountListReq(@SerializedName("businessType") val businessType: String? = null)
