/*
 * Fetches the savings calculator's profit-rate configuration through the repository's api service,
 * exposes the reply's data field as the call, and passes that result through processResponse
 * unchanged.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.ProfitRateBean2

class CalculatorConfigAction(
    private val repository: SavingRepository
) : NetworkBoundAction<ProfitRateBean2, ProfitRateBean2>() {

    override fun createCall(): ResponseLiveData<ProfitRateBean2> =
        liveQuery(repository.apiService.getCalculatorConfig()) { it.data }

    override fun processResponse(response: ProfitRateBean2): ProfitRateBean2 = response
}
