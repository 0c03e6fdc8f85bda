/*
 * Request body that pairs a phone number with a message id, both serialized by Gson, on top of
 * BaseRequest. Equality and hash cover only these two fields and never call into BaseRequest, with
 * the hash mixing them by the 31 multiplier.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UploadForceMessageRequest(
    @SerializedName("phone") private val phone: String,
    @SerializedName("messageId") private val messageId: String
) : BaseRequest() {

    override fun toString() = "UploadForceMessageShowRequest(phone=$phone, messageId=$messageId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadForceMessageRequest) return false
        if (phone != other.phone) return false
        if (messageId != other.messageId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }
}
