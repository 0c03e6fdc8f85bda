/*
 * Gson request body with a consumer id and a biller id, each private, defaulting to an empty
 * string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BillerInfoReq(
    @SerializedName("consumerId")
    private val consumerId: String = "",
    @SerializedName("billersId")
    private val billersId: String = "",
)
