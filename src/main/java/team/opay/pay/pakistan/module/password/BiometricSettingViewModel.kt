/*
 * Drives enabling and removing pay and login fingerprints from a settings screen. Each call shows
 * loading, builds a request, turns the matching action into LiveData and observes it with the
 * caller's lifecycle owner. Only ERROR and SUCCESS statuses are acted on: loading is hidden and
 * the result is written to an enabled or error LiveData. Any other status is ignored.
 */
package team.opay.pay.pakistan.module.password

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import unnamed.BiometricHelper
import unnamed.DeleteFingerprintReq
import unnamed.DeleteUserFingerprintReq
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.SetLoginFingerprintRequest
import unnamed.SetPayFingerprintRequest
import unnamed.md5HexOfString

@HiltViewModel
class BiometricSettingViewModel @Inject constructor(
    val repository: BiometricRepository
) : LoadingViewModel(repository) {
    val payFingerprintEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The Boolean in each error Pair is true for the two pay-type calls and false for the two
     * login-type calls.
     */
    val payFingerprintError: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    val loginFingerprintEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val loginFingerprintError: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    /**
     * Must be set before setPayFingerprint or deleteFingerprint, otherwise an empty string is sent
     * in the request.
     */
    val fingerprintInput: MutableLiveData<String> = MutableLiveData()

    fun setPayFingerprint(
        lifecycleOwner: LifecycleOwner,
        psw: String,
        scene: String
    ) {
        showLoading()
        // The request is built from the md5HexOfString of the password, the current
        // fingerprintInput and the caller's scene.
        val req =
            SetPayFingerprintRequest(
                FingerprintType.PAY_FINGERPRINT.type,
                psw.md5HexOfString(),
                fingerprintInput.value ?: "",
                scene,
                "1"
            )
        ObserveUtils.observe(lifecycleOwner, SetFingerprintAction(repository, req).asLiveData()) {
            // Observers can receive several updates, and the null-safe checks let null values and
            // intermediate statuses pass without hiding loading.
            if (it?.status == Status.ERROR || it?.status == Status.SUCCESS) {
                hideLoading()
                if (it.status == Status.SUCCESS) {
                    payFingerprintEnabled.value = true
                } else {
                    BiometricHelper.clearFingerprintCredentials()
                    payFingerprintError.value = Pair(true, it.message ?: "")
                }
            }
        }
    }

    fun deleteFingerprint(lifecycleOwner: LifecycleOwner) {
        showLoading()
        val req = DeleteFingerprintReq(
            FingerprintType.PAY_FINGERPRINT.type,
            fingerprintInput.value ?: "",
            "1"
        )
        // Fingerprint credentials are cleared whether the deletion succeeds or fails, and the
        // outcome is written to the login LiveData.
        ObserveUtils.observe(lifecycleOwner, DeleteFingerprintAction(repository, req).asLiveData()) {
            if (it?.status == Status.ERROR || it?.status == Status.SUCCESS) {
                hideLoading()
                if (it.status == Status.SUCCESS) {
                    BiometricHelper.clearFingerprintCredentials()
                    loginFingerprintEnabled.value = true
                } else {
                    BiometricHelper.clearFingerprintCredentials()
                    loginFingerprintError.value = Pair(true, it.message ?: "")
                }
            }
        }
    }

    fun setUserFingerprint(lifecycleOwner: LifecycleOwner, psw: String) {
        showLoading()
        // Unlike the pay path, this request carries only the type and the hashed password, and a
        // failure clears the full credentials through clearCredentials.
        val req = SetLoginFingerprintRequest(FingerprintType.LOGIN_FINGERPRINT.type, psw.md5HexOfString())
        ObserveUtils.observe(lifecycleOwner, SetUserFingerprintAction(repository, req).asLiveData()) {
            if (it?.status == Status.ERROR || it?.status == Status.SUCCESS) {
                hideLoading()
                if (it.status == Status.SUCCESS) {
                    payFingerprintEnabled.value = false
                } else {
                    BiometricHelper.clearCredentials()
                    payFingerprintError.value = Pair(false, it.message ?: "")
                }
            }
        }
    }
    fun deleteUserFingerprint(lifecycleOwner: LifecycleOwner){
        showLoading()
        val req = DeleteUserFingerprintReq(FingerprintType.LOGIN_FINGERPRINT.type)
        // Credentials are cleared only on success here, while a failed deletion leaves them in
        // place and reports the error with false.
        ObserveUtils.observe(lifecycleOwner, DeleteUserFingerprintAction(repository, req).asLiveData()) {
            if (it?.status == Status.ERROR || it?.status == Status.SUCCESS) {
                hideLoading()
                if (it.status == Status.SUCCESS) {
                    BiometricHelper.clearCredentials()
                    loginFingerprintEnabled.value = false
                } else {
                    loginFingerprintError.value = Pair(false, it.message ?: "")
                }
            }
        }
    }
}
