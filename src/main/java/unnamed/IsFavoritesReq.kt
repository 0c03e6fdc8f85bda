/*
 * Carries four string fields that Gson maps to and from the JSON keys named in the annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-arg constructor, so fields missing from parsed
 * JSON stay empty.
 */
data class IsFavoritesReq(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("contactsMobile")
    var contactsMobile: String = "",

    @SerializedName("bankCode")
    var bankCode: String = "",

    @SerializedName("bankAccount")
    var bankAccount: String = ""
)
