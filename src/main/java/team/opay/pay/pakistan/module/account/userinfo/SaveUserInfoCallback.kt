/*
 * Handles each update of an e-mail save: success or error ends the view model's loading state,
 * then publishes either the outcome or the error message, while any other status changes nothing.
 */
package team.opay.pay.pakistan.module.account.userinfo

import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

internal class SaveUserInfoCallback(
    private val viewModel: UserInfoViewModel,
    private val email: String) : Function1<Resource<Boolean>?, Unit> {
    override fun invoke(resource: Resource<Boolean>?) {
        resource ?: return
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.hideLoading()
                // A success without data counts as false, and the address given at construction is
                // paired with it.
                viewModel.saveUserInfoResult.value = Pair(resource.data ?: false, email)
            }

            Status.ERROR -> {
                viewModel.hideLoading()
                viewModel.errorMessage.value = resource.message()
            }

            else -> noOpAction
        }
    }
}
