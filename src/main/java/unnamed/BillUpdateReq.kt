/*
 * Gson-serialized request carrying a bill id, remark and account number, all of them nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BillUpdateReq(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("accountNo")
    val accountNo: String?,
)
