/*
 * Hides loading, then posts the KYC1 start reply's data to the view model, or its message when
 * data is missing; a null reply posts null.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.Kyc1StartResponse
import unnamed.Resource

class Kyc1StartCallback(private val viewModel: Kyc1ViewModel) : (Resource<Kyc1StartResponse>?) -> Unit {
    override fun invoke(wo: Resource<Kyc1StartResponse>?) {
        viewModel.hideLoading()
        if (wo?.data != null) {
            viewModel.kyc1StartResult.value = wo.data
        } else {
            viewModel.kyc1StartError.value = wo?.message
        }
    }
}
