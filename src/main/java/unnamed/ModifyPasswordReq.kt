/*
 * Gson request body carrying a reset token together with the new password and its confirmation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ModifyPasswordReq(
        @SerializedName("token")
        private val token: String,
        @SerializedName("password")
        private val password: String,
        @SerializedName("confirmPassword")
        private val confirmPassword: String
)
