package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of /api/card/config/form: the address fields the application form shows.
 */
data class CardConfigFormRsp(
    @SerializedName("fields")
    val fields: ArrayList<CardAddressFieldItem>? = arrayListOf()
)
