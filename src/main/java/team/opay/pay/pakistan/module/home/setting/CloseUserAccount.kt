/*
 * Shows the loading state, then starts CloseAccountAction with the stored phone number and the
 * given code, handing its LiveData to CloseUserAccountObserver through ObserveUtils bound to
 * owner.
 */
package team.opay.pay.pakistan.module.home.setting

import androidx.lifecycle.LifecycleOwner
import unnamed.ObserveUtils
import unnamed.SettingsStore

/**
 * Asks the server to close the signed-in account, confirmed with the code the validation pool's OTP
 * step returned; CloseUserAccountObserver publishes the result or the error.
 */
fun CloseAccountViewModel.closeUserAccount(owner: LifecycleOwner, otp: String) {
    showLoading()
    ObserveUtils.observe(owner, CloseAccountAction(repository, SettingsStore.getPhone(), otp).asLiveData(), CloseUserAccountObserver(this))
}
