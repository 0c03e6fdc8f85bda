/*
 * Gson request body carrying one account id under "accountId", empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AccountIdRequest(
        @SerializedName("accountId")
        private val accountId: String = ""
)
