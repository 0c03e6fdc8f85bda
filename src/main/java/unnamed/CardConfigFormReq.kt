package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of /api/card/config/form; the form asked for is the card delivery address.
 */
data class CardConfigFormReq(
    @SerializedName("formType")
    val formType: String = "ADDRESS"
)
