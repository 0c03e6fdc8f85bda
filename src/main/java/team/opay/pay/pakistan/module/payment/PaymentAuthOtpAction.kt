/*
 * Submits an OTP authorization for a payment and returns the response data, which has the same
 * type as the confirm and query results.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.AuthOtpReq
import unnamed.PaymentCreateRsq

class PaymentAuthOtpAction(
    private val repository: PaymentRepository,
    private val request: AuthOtpReq
) : NetworkBoundAction<PaymentCreateRsq, PaymentCreateRsq>() {
    /**
     * Only the envelope's data field is kept, and convert returns it unchanged.
     */
    override fun createCall() =
        repository.apiService.authPayment(request).liveQuery { it.data }

    override fun convert(response: PaymentCreateRsq): PaymentCreateRsq = response

}
