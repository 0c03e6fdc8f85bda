/*
 * Gson request body carrying a card ID, password, the card number's last four digits and a token,
 * each defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ActiveSetPinReq(
    @SerializedName("cardId")
    val cardId: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("lastFourCardNo")
    val lastFourCardNo: String = "",
    @SerializedName("token")
    val token: String = ""
)
