/*
 * A Gson model of a debit card introduction response. It adds one derived flag so callers can test
 * the negated KYC upgrade value directly.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import team.opay.pay.pakistan.module.home.bean.RightTop

data class DebitCardIntroduceRsp(
    @SerializedName("upgradeKyc") val upgradeKyc: Boolean,
    @SerializedName("rows") val rows: ArrayList<DebitCardIntroduceItem>?,
    @SerializedName("logisticsTime") val logisticsTime: Int,
    @SerializedName("applyStatus") val applyStatus: String?,
    @SerializedName("rightTop") val rightTop: RightTop?,
    @SerializedName("switchFlag") val switchFlag: Boolean?,
    @SerializedName("marketingTips") val marketingTips: String?,
) {
    /**
     * This is the negation of upgradeKyc, so a false value from the server reads as true here.
     */
    val isNotUpgradeKyc: Boolean
        get() = !upgradeKyc
}
