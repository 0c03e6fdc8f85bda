package unnamed

import com.google.gson.annotations.SerializedName

/** The result of deleting saved top-up numbers. */
data class RechargeAccountDeleteRsp(@SerializedName(value = "success", alternate = ["result"]) val success: Boolean? = null)
