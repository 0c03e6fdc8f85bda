/*
 * Four nullable, mutable strings that Gson fills from the cardSchemeIcon, cardType, cardFlag and
 * cardScheme keys. Any key the reply lacks stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CardBinResponse(

    @SerializedName("cardSchemeIcon")
    var cardSchemeIcon: String? = null,

    @SerializedName("cardType")
    var cardType: String? = null,

    @SerializedName("cardFlag")
    var cardFlag: String? = null,

    @SerializedName("cardScheme")
    var cardScheme: String? = null,

    )
