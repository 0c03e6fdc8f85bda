/*
 * Sends a bank-account binding request through the repository's API service and returns the bind
 * response unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

class BindBankAccountAction(
    private val repository: PaymentRepository,
    private val req: BindBankAccountReq
) : NetworkBoundAction<BindBankCardRsp, BindBankCardRsp>() {
    /**
     * The lambda keeps only the data field of the response envelope, and convert below returns
     * that value as is.
     */
    override fun createCall() = repository.apiService.bindBankAccount(req).liveQuery { it.data }

    override fun convert(response: BindBankCardRsp) = response

}
