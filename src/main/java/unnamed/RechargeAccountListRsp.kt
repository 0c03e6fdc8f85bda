package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo

/** The saved top-up numbers and how many may be saved. */
data class RechargeAccountListRsp(
    @SerializedName(value = "items", alternate = ["rows", "list"]) val items: ArrayList<BillInfo>? = null,
    @SerializedName("maxCount") val maxCount: Int? = null
)
