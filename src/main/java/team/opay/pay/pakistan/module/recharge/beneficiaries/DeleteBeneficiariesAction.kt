/*
 * Wraps the delete-beneficiaries API call for the given BeneficiariesReq as a NetworkBoundAction.
 * The data of the reply is taken as an ApiResult2, and processResponse returns it unchanged.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApiResult2
import unnamed.BeneficiariesReq
import unnamed.ResponseLiveData

class DeleteBeneficiariesAction (private val repository: BeneficiaryRepository, private val request: BeneficiariesReq) : NetworkBoundAction<ApiResult2, ApiResult2>() {

    override fun createCall(): ResponseLiveData<ApiResult2> {
        return repository.apiService.deleteBeneficiaries(request).liveQuery {
            it.data
        }
    }

    override fun processResponse(response: ApiResult2): ApiResult2 {
        return response
    }

}
