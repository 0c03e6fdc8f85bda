/*
 * Request body that Gson serializes under the keys cardId, validate and token.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CardCvvQueryReq(
    @SerializedName("cardId") val cardId: String,
    @SerializedName("validate") val validate: Boolean,
    @SerializedName("token") val token: String
) {
    /**
     * The printed label is QueryCardCvvReq, not the class name, and it includes the token value.
     */
    override fun toString(): String {
        return "QueryCardCvvReq(cardId=$cardId, validate=$validate, token=$token)"
    }
}
