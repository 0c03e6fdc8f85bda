/*
 * Gson request body for a cashback option switch; code defaults to a fixed value, and toString
 * prints a shorter class label.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CashBackSwitchRequest(
    @SerializedName("optionCode")
    val optionCode: String = "",
    @SerializedName("value")
    val value: Int = 0, @SerializedName("code")
    val code: String = "opay_card_cashback_deduct"
) {
    override fun toString(): String {
        return "CashBackSwitchReq(optionCode=$optionCode, value=$value, code=$code)"
    }
}
