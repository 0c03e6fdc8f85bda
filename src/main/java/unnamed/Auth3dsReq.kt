/*
 * Request body for a 3DS authentication step; Gson writes only methodId and methodNo, because
 * result and authenticateNo are transient and Gson skips them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Auth3dsReq(
        @SerializedName("methodId")
        private var methodId: String? = "",
        @SerializedName("methodNo")
        private var methodNo: String? = "",
        @Transient
        @JvmField
        var result: Boolean = false,
        @Transient
        @JvmField
        var authenticateNo: String? = "") {

    /**
     * True only when both method fields are null or empty; one filled field makes it false.
     */
    fun isMethodEmpty(): Boolean = methodId.isNullOrEmpty() && methodNo.isNullOrEmpty()

    // Only the method fields take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Auth3dsReq
        if (methodId != other.methodId) return false
        if (methodNo != other.methodNo) return false
        return true
    }

    /**
     * Built from the same two fields as equals, so requests that differ only in transient values
     * hash alike.
     */
    override fun hashCode(): Int {
        var hash = methodId?.hashCode() ?: 0
        hash = 31 * hash + (methodNo?.hashCode() ?: 0)
        return hash
    }
}
