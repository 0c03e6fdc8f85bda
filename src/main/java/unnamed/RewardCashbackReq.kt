/*
 * Gson request body for reward cashback, carrying business and service types, a request source and
 * a list of amounts that starts empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RewardCashbackReq(

    @SerializedName("businessType")
    var businessType: String? = "",

    @SerializedName("serviceType")
    var serviceType: String? = "",

    @SerializedName("amounts")
    var amounts: MutableList<Long> = mutableListOf(),

    @SerializedName("requestSource")
    var requestSource: String? = "",
)
