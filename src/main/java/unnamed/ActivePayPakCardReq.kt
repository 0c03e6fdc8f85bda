/*
 * Gson-mapped request with a card id, card number, expiry date and token, each an empty string by
 * default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActivePayPakCardReq(
        @SerializedName("cardId")
        val cardId: String = "",

        @SerializedName("cardNo")
        val cardNo: String = "",

        @SerializedName("expireDate")
        val expireDate: String = "",

        @SerializedName("token")
        val token: String = ""
)
