/*
 * Feeds the modify-PIN Resource into PaymentPinViewModel. SUCCESS posts the Boolean data to
 * modifySuccess and ERROR posts the message to errorMessage, each after hiding loading. A null
 * resource or any other status changes nothing.
 */
package team.opay.pay.pakistan.module.account.pin

import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

class ModifyPinObserver(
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
