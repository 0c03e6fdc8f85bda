package team.opay.pay.pakistan.module.recharge.beneficiaries

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApiResult2
import unnamed.BeneficiaryRemarkReq
import unnamed.ResponseLiveData

class UpdateRemarkAction (private val repository: BeneficiaryRepository, private val request: BeneficiaryRemarkReq) : NetworkBoundAction<ApiResult2, ApiResult2>() {

    override fun createCall(): ResponseLiveData<ApiResult2> {
        // Sends the remark update and passes on the response body's data field unchanged.
        return repository.apiService.updateBeneficiaryRemark(request).liveQuery {
            it.data
        }
    }

    /**
     * No transformation: the network result is the published result.
     */
    override fun processResponse(response: ApiResult2): ApiResult2 {
        return response
    }

}
