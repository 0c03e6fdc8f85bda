/*
 * Fetches the biller categories through getBeneficiariesList as a NetworkBoundAction. The data of
 * the reply is the result, and processResponse returns it unchanged. AddBeneficiaryViewModel
 * consumes it through SelectListResultHandler.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.BillerCategory
import unnamed.ResponseLiveData

class SelectListAction (private val repository: BeneficiaryRepository) : NetworkBoundAction<ArrayList<BillerCategory>, ArrayList<BillerCategory>>() {

    override fun createCall(): ResponseLiveData<ArrayList<BillerCategory>> {
        return repository.apiService.getBeneficiariesList().liveQuery {
            it.data
        }
    }

    override fun processResponse(response: ArrayList<BillerCategory>): ArrayList<BillerCategory> {
        return response
    }

}
