/*
 * Holds one Gson-parsed list entry: a business type, a transaction link, and optional biller and
 * product lists. The setters are private, so values come only from Gson's reflective field writes.
 * Equality and hashing cover all four fields, so two entries parsed from the same JSON compare
 * equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem

class InfoListBean {
    @SerializedName("businessType")
    lateinit var businessType: String
        private set

    @SerializedName("transactionLink")
    lateinit var transactionLink: String
        private set

    @SerializedName("billersList")
    var billersList: ArrayList<RechargePostItem>? = null
        private set

    @SerializedName("productList")
    var productList: ArrayList<RechargePostProductRsq>? = null
        private set
    /**
     * This follows the usual 31-multiplier scheme, with null lists counting as 0. Reading
     * businessType or transactionLink here, in toString or in equals throws
     * UninitializedPropertyAccessException if the JSON left them unset.
     */
    override fun hashCode(): Int {
        var hash = businessType.hashCode() * 31
        val hash2 = (transactionLink.hashCode() + hash) * 31
        hash = (hash2 + (billersList?.hashCode() ?: 0)) * 31
        return hash + (productList?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("InfoListBean(businessType=")
        sb.append(businessType)
        sb.append(", transactionLink=").append(transactionLink)
        sb.append(", billersList=").append(billersList)
        sb.append(", productList=")
        return sb.append(productList).append(')').toString()
    }

    /**
     * The Kotlin != comparisons are null-safe equals calls, so lists match element by element
     * through RechargePostItem's and RechargePostProductRsq's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoListBean) return false
        val ml = other as InfoListBean
        if (this.businessType != ml.businessType) return false
        if (this.transactionLink != ml.transactionLink) return false
        if (this.billersList != ml.billersList) return false
        if (this.productList != ml.productList) return false
        return true
    }
}
