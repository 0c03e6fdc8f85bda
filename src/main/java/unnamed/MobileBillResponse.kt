/*
 * Gson-mapped bill reply holding optional dynamic field items and bill info, either of which is
 * null when the JSON omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import team.opay.pay.pakistan.module.payment.Items

data class MobileBillResponse(
        @SerializedName("dynamicFields") val dynamicFields: ArrayList<Items>?,
        @SerializedName("billInfo") val billInfo: BillInfoBean?) {

    override fun toString(): String {
        return "MobileBillRspBean(dynamicFields=$dynamicFields, billInfo=$billInfo)"
    }
}
