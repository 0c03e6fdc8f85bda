package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean
import team.opay.pay.pakistan.module.home.bean.RightTop

/**
 * Reply of /api/card/list: the user's debit cards and the title bar's right action.
 */
data class DebitCardListResponse(
    @SerializedName("rightTop")
    val rightTop: RightTop? = null,
    @SerializedName("rows")
    val rows: ArrayList<DebitCardItemBean>? = arrayListOf()
)
