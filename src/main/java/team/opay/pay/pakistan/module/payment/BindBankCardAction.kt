/*
 * Sends a bank-card binding request through the repository's API service and passes the returned
 * bind response through unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

class BindBankCardAction(
    private val repository: PaymentRepository,
    private val req: BindBankCardReq
) : NetworkBoundAction<BindBankCardRsp, BindBankCardRsp>() {
    /**
     * Only the envelope's data field is kept, and it has the same response type as the
     * bank-account binding action.
     */
    override fun createCall() = repository.apiService.bindBankCard(req).liveQuery { it.data }

    override fun convert(response: BindBankCardRsp) = response

}
