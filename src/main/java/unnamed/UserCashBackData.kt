/*
 * Mutable cashback state for a payment. fromBean loads amounts divided by
 * CurrencyAmount.oneHundred, and updateUseCashbackAmount then picks the amount to use based on the
 * cashbackChange flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import team.opay.pay.pakistan.module.payment.CashbackBean
import team.opay.pay.pakistan.module.payment.CurrencyAmount

data class UserCashBackData(
    @SerializedName("cashbackChange")
    var cashbackChange: Boolean = false,
    @SerializedName("useCashbackAmount")
    var useCashbackAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("maxAvailCashback")
    var maxAvailCashback: BigDecimal = BigDecimal.ZERO,
    @SerializedName("lockCashbackAmount")
    var lockCashbackAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("isUseCashback")
    var isUseCashback: Boolean = false
) {
    fun fromBean(bean: CashbackBean?) {
        // Both the locked and the used amount start from bean.useCashbackAmount; a null bean, a
        // missing field or an unparsable string such as "abc" gives zero.
        lockCashbackAmount = (bean?.useCashbackAmount?.toBigDecimalOrNull())?.divide(CurrencyAmount.oneHundred)
            ?: BigDecimal.ZERO
        useCashbackAmount = (bean?.useCashbackAmount?.toBigDecimalOrNull())?.divide(CurrencyAmount.oneHundred)
            ?: BigDecimal.ZERO
        maxAvailCashback = (bean?.maxAvailCashback?.toBigDecimalOrNull())?.divide(CurrencyAmount.oneHundred)
            ?: BigDecimal.ZERO
        cashbackChange = bean?.cashbackChange ?: false
        isUseCashback = bean?.cashbackChoose ?: false
    }

    fun updateUseCashbackAmount() {
        // When change is off, the locked amount from fromBean is restored; otherwise the maximum
        // available amount is used.
        useCashbackAmount = if (!cashbackChange) {
            lockCashbackAmount
        } else {
            maxAvailCashback
        }
    }
}
