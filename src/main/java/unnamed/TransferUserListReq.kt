/*
 * Gson request body sending a list of mobile numbers under "mobiles".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransferUserListReq(
    @SerializedName("mobiles") private val mobiles: List<String>
)
