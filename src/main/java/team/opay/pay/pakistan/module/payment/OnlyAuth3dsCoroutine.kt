/*
 * Suspending step that forwards a possibly null 3DS auth request to the view model's
 * trueReqAuth3ds.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.Auth3dsReq

class OnlyAuth3dsCoroutine(
    private val model: PaymentViewModel,
    private val req: Auth3dsReq?
) {
    suspend operator fun invoke() {
        model.trueReqAuth3ds(req)
    }
}
