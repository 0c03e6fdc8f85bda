/*
 * Finishes the first-PIN flow. On success the LoginRsp goes to LoginManager, a non-null token goes
 * to SettingsStore and a flag goes to preferences. Only then is pinResponse set, so its observers
 * see the login already applied. Error code API.10045 goes to duplicatePinEvent, and any other
 * error goes to errorMessage.
 */
package team.opay.pay.pakistan.module.account.pin

import team.opay.pay.pakistan.arch.Status
import unnamed.LoginManager
import unnamed.LoginRsp
import unnamed.Resource
import unnamed.SettingsStore
import unnamed.UtilPreferences

class SetPinObserver(
    private val viewModel: PaymentPinViewModel
) : (Resource<LoginRsp>?) -> Unit {

    override fun invoke(resource: Resource<LoginRsp>?) {
        if (resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.hideLoading()
                // Loading is hidden even when data is null, but in that case nothing else runs.
                val data = resource.data ?: return
                LoginManager.handleLoginSuccess(data, false)
                data.token?.let { token ->
                    SettingsStore.setAccess(token)
                }
                UtilPreferences.preferences.edit()
                    .putBoolean("key_register_success_show_dialog", true)
                    .apply()
                viewModel.pinResponse.value = data
            }

            Status.ERROR -> {
                viewModel.hideLoading()
                if (resource.code == "API.10045") {
                    viewModel.duplicatePinEvent.value = null
                } else {
                    viewModel.errorMessage.value = resource.message
                }
            }

            else -> Unit
        }
    }
}
