/*
 * Gson request body: an account number plus optional remark, business type and id, all private so
 * only serialization reads them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BillInfoReq(
    @SerializedName("accountNo")
    private val accountNo: String?,
    @SerializedName("remark")
    private val remark: String? = null,
    @SerializedName("businessType")
    private val businessType: String? = null,
    @SerializedName("id")
    private val id: Long? = null
)
