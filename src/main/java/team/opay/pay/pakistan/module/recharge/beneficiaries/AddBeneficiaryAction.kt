/*
 * Wraps the add-beneficiary API call as a NetworkBoundAction. createCall sends the given
 * BillerInfoReq and keeps only the data of the reply. processResponse returns that ResultResponse
 * unchanged, so the action's liveData carries the server's answer as is.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.BillerInfoReq
import unnamed.ResponseLiveData
import unnamed.ResultResponse

class AddBeneficiaryAction (private val repository: BeneficiaryRepository, private val request: BillerInfoReq) : NetworkBoundAction<ResultResponse, ResultResponse>() {

    override fun createCall(): ResponseLiveData<ResultResponse> {
        return repository.apiService.addBeneficiary(request).liveQuery {
            it.data
        }
    }

    override fun processResponse(response: ResultResponse): ResultResponse {
        return response
    }

}
