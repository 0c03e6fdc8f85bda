/*
 * Gson model for a bill payment result holding three optional lists: page modules, beneficiaries
 * and categories, each left null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BillPaymentResultBean(
    @SerializedName("pageModuleList")
    val pageModuleList: ArrayList<BillItem>? = null,

    @SerializedName("beneficiariesList")
    val beneficiariesList: ArrayList<BillPaymentItem>? = null,
    @SerializedName("categoryList")
    val categoryList: ArrayList<CategoryBean>? = null
)
