/*
 * Each module row takes its type from moduleInfo.code, and a multi-type adapter picks the row
 * layout from that number.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * A module row of the bill payment page (/api/v1/page/billPayment): 1 = banners, 2 = the saved
 * beneficiaries (billList), 3 = a bill category, 4 = the category list title.
 */
data class BillItem(
    @SerializedName("moduleInfo") val moduleInfo: ModuleResponseVoBean? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("businessType") val businessType: String? = null,
    @SerializedName("deepLink") val deepLink: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("marketingLogo") val marketingLogo: String? = null,
    @SerializedName("bannerList") val banners: ArrayList<BannerListBean>? = null,
    var billList: ArrayList<BillPaymentItem>? = null
) : MultiItemEntity {
    override fun getItemType(): Int {
            // A missing moduleInfo or code reads as empty, which matches no rule and gives 3.
            val code = moduleInfo?.code.orEmpty()
            // The exact codes are tested first, so a code containing "banner" becomes 1 only when
            // it is neither of them; for example "home-Banner" gives 1 and
            // "billPayment-beneficiariesList" gives 2.
            return when {
                code == "billPayment-categoryList_title" -> 4
                code == "billPayment-beneficiariesList" -> 2
                code.contains("banner", ignoreCase = true) -> 1
                else -> 3
            }
        }
}
