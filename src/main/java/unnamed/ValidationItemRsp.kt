package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Validation response with a token, an approved flag and an optional ErrorDetail2. Its toString is
 * overridden to print all three fields in constructor order.
 */
data class ValidationItemRsp(
    @SerializedName("token") var token: String = "",
    @SerializedName("approved") var approved: Boolean = false,
    @SerializedName("intrinsic") var intrinsic: ErrorDetail2? = null
) {
    override fun toString(): String {
        return "ValidationItemRsp(token=$token, approved=$approved, intrinsic=$intrinsic)"
    }
}
