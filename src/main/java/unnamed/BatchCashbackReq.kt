/*
 * Request body of the batch cashback query: a business type and amounts as Longs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BatchCashbackReq(
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("amounts")
    var amounts: MutableList<Long> = mutableListOf()
)
