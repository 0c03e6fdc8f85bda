/*
 * Gson-mapped cashback rule with a numeric type, -1 by default, and string amounts that default to
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RewardCashbackType constructor(
   @SerializedName("type") val type : Int? = -1,
   @SerializedName("value") val value : String? = null,
   @SerializedName("max") val max : String? = null,
   @SerializedName("min") val min : String? = null,
   @SerializedName("payMinAmount") val payMinAmount : String? = null,
   @SerializedName("payMaxAmount") val payMaxAmount : String? = null,
)
