/*
 * Request body that carries one scanned QR code string under the JSON key "code"; equality and
 * hash depend on that string alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class QueryScanQrcodeRequest(
    @SerializedName("code") private val code: String = "",
) {
    override fun toString() = "QueryScanQrcodeReq(code=$code)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryScanQrcodeRequest) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
