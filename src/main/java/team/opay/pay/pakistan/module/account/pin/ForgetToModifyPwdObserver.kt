/*
 * Turns the forgot-PIN reset Resource into view model state. A null resource, or any status other
 * than SUCCESS and ERROR, is ignored. Both handled outcomes hide the loading indicator first.
 */
package team.opay.pay.pakistan.module.account.pin

import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

class ForgetToModifyPwdObserver(
    private val viewModel: PaymentPinViewModel
) : (Resource<Boolean>?) -> Unit {

    override fun invoke(resource: Resource<Boolean>?) {
        if (resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.hideLoading()
                viewModel.modifySuccess.value = resource.data
            }
            Status.ERROR -> {
                viewModel.hideLoading()
                viewModel.errorMessage.value = resource.message
            }
            else -> Unit
        }
    }
}
