/*
 * Gson model of a validation reply with a blocked flag, reference token, essential items and
 * result string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValidationData(
    @SerializedName("blocked")
    private var blocked: Boolean,
    @SerializedName("referenceToken")
    var referenceToken: String,
    @SerializedName("essential")
    var essential: ArrayList<String>,
    @SerializedName("result")
    var result: String
) {
    /**
     * Prints every field, including the private blocked flag, under a lowercase name.
     */
    override fun toString(): String =
        "validationData(blocked=$blocked, referenceToken=$referenceToken, essential=$essential, result=$result)"
}
