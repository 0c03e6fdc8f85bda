/*
 * Turns each close-account Resource into view-model state: it hides loading, then publishes the
 * success data or an error pair.
 */
package team.opay.pay.pakistan.module.home.setting

import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

/**
 * Note: observer for the close-account request result
 */
internal class CloseUserAccountObserver(
    private val viewModel: CloseAccountViewModel,
) : (Resource<Boolean>?) -> Unit {

    override fun invoke(resource: Resource<Boolean>?) {
        // A null resource changes nothing, not even the loading indicator.
        if (resource == null) {
            return
        }
        // This runs for every non-null status, so a loading status also hides the indicator.
        viewModel.hideLoading()
        resource.also { balance ->
            when (balance.status) {
                Status.SUCCESS -> {
                    viewModel.closeResult.value = resource.data
                }
                Status.ERROR -> {
                    viewModel.errorMessage.value = Pair(resource.message, resource.code)

                }
                else -> {
                }
            }
        }
    }

}
