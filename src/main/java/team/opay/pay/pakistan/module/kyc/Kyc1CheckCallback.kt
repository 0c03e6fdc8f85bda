/*
 * Hides loading, then posts the KYC1 config reply's data to the view model, or its message when
 * data is missing; a null reply posts null.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.Kyc1ConfigResponse
import unnamed.Resource

class Kyc1CheckCallback(private val viewModel: Kyc1ViewModel) : (Resource<Kyc1ConfigResponse>?) -> Unit {
    override fun invoke(wo: Resource<Kyc1ConfigResponse>?) {
        viewModel.hideLoading()
        if (wo?.data != null) {
            viewModel.kyc1CheckResult.value = wo.data
        } else {
            viewModel.kyc1CheckError.value = wo?.message
        }
    }
}
