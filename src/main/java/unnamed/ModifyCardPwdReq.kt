/*
 * Gson request body with a card ID, password and token, each defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ModifyCardPwdReq(
    @SerializedName("cardId")
    val cardId: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("token")
    val token: String = ""
)
