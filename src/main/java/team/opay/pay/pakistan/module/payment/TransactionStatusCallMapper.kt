/*
 * A reusable function object that unwraps a payment order query response to its data field, for
 * use wherever a mapping function is expected.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.ApiResponse
import unnamed.PaymentQueryOrderRsq

object TransactionStatusCallMapper : (ApiResponse<PaymentQueryOrderRsq>) -> PaymentQueryOrderRsq {
    override fun invoke(it: ApiResponse<PaymentQueryOrderRsq>) = it.data
}
