/*
 * Holds a pre-order's pay and fee amounts as BigDecimal values, both zero until fillFromData
 * overwrites them from a ConfirmOrderRsq.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import team.opay.pay.pakistan.module.payment.CurrencyAmount
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq

data class PreOrderData(
        @SerializedName("payAmount")var payAmount: BigDecimal = BigDecimal.ZERO,
        @SerializedName("feeAmount")var feeAmount: BigDecimal = BigDecimal.ZERO
) {

    fun fillFromData(orderRsq: ConfirmOrderRsq?) {
        // Each amount string is parsed and divided by CurrencyAmount.oneHundred. A null response,
        // a null field or an unparsable string gives zero rather than an error.
        this.payAmount = orderRsq?.payAmount?.toBigDecimalOrNull()?.divide(CurrencyAmount.oneHundred)
                ?: BigDecimal.ZERO
        this.feeAmount = orderRsq?.feeAmount?.toBigDecimalOrNull()?.divide(CurrencyAmount.oneHundred)
                ?: BigDecimal.ZERO
    }


}
