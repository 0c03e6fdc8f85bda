/*
 * Fetches the beneficiaries that match a biller request as a network-bound action. createCall
 * sends the request through the repository's API service, and convert hands the response back
 * unchanged.
 */
package team.opay.pay.pakistan.module.recharge

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.BillerRequest
import unnamed.HttpResponse
import unnamed.RechargeBeneficiaryResponse
import unnamed.ResponseLiveData

class BeneficiariesByBillersAction(
    private val repository: RechargePostRepository, private val req: BillerRequest
) : NetworkBoundAction<RechargeBeneficiaryResponse, RechargeBeneficiaryResponse>() {
    override fun convert(response: RechargeBeneficiaryResponse): RechargeBeneficiaryResponse {
        return response
    }

    override fun createCall(): ResponseLiveData<RechargeBeneficiaryResponse> {
        // The lambda passed to liveQuery keeps only the data field of each reply.
        return repository.apiService.queryBeneficiariesByBillersId(req).liveQuery { it.data }
    }
}
