/*
 * fromBean loads the server's choice and limit, and updateUseCashbackAmount then recomputes the
 * amount whenever the host flips useCashback.
 */
package unnamed

import java.math.BigDecimal
import team.opay.pay.pakistan.module.payment.CashbackBean
import team.opay.pay.pakistan.module.payment.CurrencyAmount

/**
 * The cashback the user spends on the current cashier order, in rupees: maxAvailCashback is the
 * most the order may take (the server's cents), useCashbackAmount what is taken while useCashback
 * is on.
 */
class UserCashbackData {
    var useCashback: Boolean = false
    var useCashbackAmount: BigDecimal = BigDecimal.ZERO
    var maxAvailCashback: BigDecimal = BigDecimal.ZERO

    fun fromBean(bean: CashbackBean?) {
        // BigDecimal division by a hundred always ends, so no rounding is needed: a server 1250
        // becomes 12.5.
        maxAvailCashback = bean?.maxAvailCashback.toBigDecimalOrZero().divide(CurrencyAmount.oneHundred)
        // Both cashbackChoose and canBeUse must be true; a null bean, or either flag null or
        // false, leaves cashback off.
        useCashback = bean?.cashbackChoose == true && bean.canBeUse == true
        // Takes the amount the server chose, not the maximum; with cashback off the amount is zero
        // whatever the server sent.
        useCashbackAmount = if (useCashback) bean?.useCashbackAmount.toBigDecimalOrZero().divide(CurrencyAmount.oneHundred) else BigDecimal.ZERO
    }

    /** Takes the whole available cashback while cashback is switched on, none otherwise. */
    fun updateUseCashbackAmount() {
        useCashbackAmount = if (useCashback) maxAvailCashback else BigDecimal.ZERO
    }
}
