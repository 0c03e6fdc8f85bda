/*
 * Handles each update of an avatar upload: success or error ends the view model's loading state
 * and publishes the url or the error message, while any other status changes nothing.
 */
package team.opay.pay.pakistan.module.account.userinfo

import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

internal class SaveAvatarCallback(
    private val viewModel: UserInfoViewModel,
) : Function1<Resource<String>?, Unit> {

    override fun invoke(resource: Resource<String>?) {
        resource ?: return
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.hideLoading()
                // A success without data publishes an empty string.
                viewModel.avatarUrl.value = resource.data ?: ""
            }

            Status.ERROR -> {
                viewModel.hideLoading()
                viewModel.errorMessage.value = resource.message()
            }

            else -> noOpAction
        }
    }
}
