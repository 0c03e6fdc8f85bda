/*
 * Gson-mapped request carrying an account id and a page number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/***
 * 当前账户下的那些交易
 */
data class AccountTransactionListReq(
    @SerializedName(value = "accountId") val accountId: String?,
    @SerializedName(value = "pageNo") val pageNo: Int
) {
    /**
     * Prints both fields; a null accountId is printed as null.
     */
    override fun toString() = "AccountTransactionListReq(accountId=$accountId, pageNo=$pageNo)"
}
