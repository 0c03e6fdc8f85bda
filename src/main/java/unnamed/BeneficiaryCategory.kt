/*
 * Gson-mapped group of beneficiaries under one category name; constructor defaults give an empty
 * name, a count of "0" held as a string and an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem

class BeneficiaryCategory(
    @SerializedName("categoryName")
    val categoryName: String = "",
    @SerializedName("count")
    val count: String = "0",
    @SerializedName("beneficiariesList")
    val beneficiariesList: ArrayList<BeneficiaryItem> = arrayListOf()
)
