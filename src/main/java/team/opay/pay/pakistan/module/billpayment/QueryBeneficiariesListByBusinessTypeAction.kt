/*
 * Queries saved beneficiaries for one business type and exposes the response body unchanged
 * through the network-bound action flow.
 */
package team.opay.pay.pakistan.module.billpayment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

import unnamed.BeneficiariesByBusinessReq
import unnamed.BeneficiariesByBusinessRsp
import unnamed.ResponseLiveData

class QueryBeneficiariesListByBusinessTypeAction constructor(
    private val repository: BillPaymentRepository,
    private val businessType: String
) : NetworkBoundAction<BeneficiariesByBusinessRsp, BeneficiariesByBusinessRsp>() {

    override fun convert(response: BeneficiariesByBusinessRsp): BeneficiariesByBusinessRsp {
        return response;
    }

    override fun createCall(): ResponseLiveData<BeneficiariesByBusinessRsp> {
        // Each call wraps the stored business type in a fresh request object, then keeps only the
        // data field of the reply.
        return repository.apiService.queryBeneficiariesByBusinessType(BeneficiariesByBusinessReq(businessType)).liveQuery { it.data }
    }
}
