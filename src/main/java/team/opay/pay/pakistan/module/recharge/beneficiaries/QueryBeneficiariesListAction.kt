/*
 * Fetches the list of BeneficiaryCategory entries through a NetworkBoundAction. The call takes no
 * request, and the data of the reply becomes the list. processResponse returns that list as is, so
 * callers get exactly what the server sent.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.BeneficiaryCategory
import unnamed.ResponseLiveData

class QueryBeneficiariesListAction (private val repository: BeneficiaryRepository) : NetworkBoundAction<ArrayList<BeneficiaryCategory>, ArrayList<BeneficiaryCategory>>() {

    override fun createCall(): ResponseLiveData<ArrayList<BeneficiaryCategory>> {
        return repository.apiService.queryBeneficiariesList().liveQuery {
            it.data
        }
    }

    override fun processResponse(response: ArrayList<BeneficiaryCategory>): ArrayList<BeneficiaryCategory> {
        return response
    }

}
