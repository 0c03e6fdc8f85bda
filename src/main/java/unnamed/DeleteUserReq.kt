package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Close-account request: the account number and the PIN (as the caller hashed it).
 */
data class DeleteUserReq(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("password") val password: String?
)
