package team.opay.pay.pakistan.module.home.saving.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.SavingsCalculatorConfig

/**
 * Fetches the savings calculator configuration and passes the response through unchanged.
 */
class CalculatorConfigAction(
    private val repository: SavingRepository
) : NetworkBoundAction<SavingsCalculatorConfig, SavingsCalculatorConfig>() {

    override fun createCall(): ResponseLiveData<SavingsCalculatorConfig> =
        liveQuery(repository.apiService.getCalculatorConfig()) { it }

    override fun processResponse(response: SavingsCalculatorConfig): SavingsCalculatorConfig = response
}
