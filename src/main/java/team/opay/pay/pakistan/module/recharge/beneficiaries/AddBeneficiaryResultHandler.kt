/*
 * Observes the add action's result. Only a success or an error is published to addResult, and only
 * then is loading hidden. A null result or any other state is ignored.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import unnamed.Resource
import unnamed.ResultResponse

class AddBeneficiaryResultHandler(private val viewModel: AddBeneficiaryViewModel) : (Resource<ResultResponse>?) -> Unit {

    override fun invoke(wo: Resource<ResultResponse>?) {
        if (wo == null) return
        if (wo.isSuccess() || wo.isError()) {
            viewModel.addResult.value = wo
            viewModel.hideLoading()
        }
    }
}
