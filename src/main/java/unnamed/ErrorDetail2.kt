/*
 * The field is private and read through message(), which gives null when the reply had no message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Why a validation was not approved, as the server words it.
 */
data class ErrorDetail2(
    @SerializedName("message")
    private val message: String? = null
) {
    fun message(): String? = message
}
