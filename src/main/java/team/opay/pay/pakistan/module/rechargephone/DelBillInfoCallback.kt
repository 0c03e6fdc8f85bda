/*
 * Handles the result of deleting one number for QuickPhoneViewModel. Both success and error hide
 * the loading. Only a success whose data is true fires deleteSuccess, and an error posts its
 * message to errorMessage. Other statuses are ignored.
 */
package team.opay.pay.pakistan.module.rechargephone

import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

class DelBillInfoCallback(private val viewModel: QuickPhoneViewModel) : (Resource<Boolean>?) -> Unit {
    override fun invoke(it: Resource<Boolean>?) {
        it ?: return
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.hideLoading()
                if (it.data == true) {
                    viewModel.deleteSuccess.value = Unit
                }
            }
            Status.ERROR -> {
                viewModel.hideLoading()
                viewModel.errorMessage.value = it.message
            }
            else -> noOpAction
        }
    }
}
