package unnamed

import com.google.gson.annotations.SerializedName

/** Deletes saved top-up numbers by their account ids. */
data class RechargeAccountDeleteReq(@SerializedName("accountIds") val accountIds: ArrayList<AccountIdRequest>)
