/*
 * Gson request body for managing a debit card: card type and schema are required, while
 * businessCode defaults to MANAGE and version to v1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DebitCardManagerReq(
        @SerializedName("cardType")
        private var cardType: String,
        @SerializedName("cardSchema")
        private var cardSchema: String,
        @SerializedName("businessCode")
        private var businessCode: String = "MANAGE",
        @SerializedName("version")
        private var version: String = "v1"
)
