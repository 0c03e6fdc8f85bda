/*
 * Creates an add-money transaction from one request fixed at construction, as a NetworkBoundAction
 * over AddMoneyResponse.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.AddMoneyResponse
import unnamed.ResponseLiveData
import unnamed.TransactionCreateReq

class TransactionCreateAction(
        val repository: AddMoneyRepository,
        val request: TransactionCreateReq
) : NetworkBoundAction<AddMoneyResponse, AddMoneyResponse>() {

    /**
     * Every call sends the stored request; TransactionCreateCallMapper unwraps the API response,
     * and convert returns the AddMoneyResponse unchanged.
     */
    override fun createCall(): ResponseLiveData<AddMoneyResponse> {
        return repository.apiService
                .createTransaction(request)
                .liveQuery(TransactionCreateCallMapper::invoke)
    }

    override fun convert(response: AddMoneyResponse): AddMoneyResponse = response

}
