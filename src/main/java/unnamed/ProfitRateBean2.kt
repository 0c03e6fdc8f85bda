/*
 * A Gson-parsed model of profit rates with optional minimum and maximum amounts and a tax
 * description. Its equality, hashing and toString all cover the four fields, and any field may be
 * null because each has a null default. The toString output begins with "ProfitRateBeanRsp("
 * rather than the class name.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import team.opay.pay.pakistan.module.payment.CurrencyAmount

class ProfitRateBean2 (
    @SerializedName("profitRateList")
    val profitRateList: List<ProfitRateBean>? = null,
    @SerializedName("minAmount")
    val minAmount: CurrencyAmount? = null,
    @SerializedName("maxAmount")
    val maxAmount: CurrencyAmount? = null,
    @SerializedName("taxRateDescribe")
    val taxRateDescribe: String? = null
) {
    override fun toString(): String {
        val sb = StringBuilder("ProfitRateBeanRsp(profitRateList=")
        sb.append(profitRateList)
        sb.append(", minAmount=").append(minAmount)
        sb.append(", maxAmount=").append(maxAmount)
        sb.append(", taxRateDescribe=")
        return AppHelpers.appendStringAndChar(sb, taxRateDescribe, ')')
    }

    /**
     * Null fields count as 0 in the hash, so an instance with all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        val hash = (profitRateList?.hashCode() ?: 0) * 31
        val hash2 = (hash + (minAmount?.hashCode() ?: 0)) * 31
        val hash3 = (hash2 + (maxAmount?.hashCode() ?: 0)) * 31
        return hash3 + (taxRateDescribe?.hashCode() ?: 0)
    }

    /**
     * Field-by-field null-safe comparison, so two instances match only if the list, both
     * CurrencyAmount values and the description are all equal by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfitRateBean2) return false
        val mf = other as ProfitRateBean2
        if (this.profitRateList != mf.profitRateList) return false
        if (this.minAmount != mf.minAmount) return false
        if (this.maxAmount != mf.maxAmount) return false
        if (this.taxRateDescribe != mf.taxRateDescribe) return false
        return true
    }
}
