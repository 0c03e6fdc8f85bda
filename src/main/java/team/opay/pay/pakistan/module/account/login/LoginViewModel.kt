/*
 * Backs the login, unlock, forgotten-PIN OTP and pool-validation screens. Each method shows the
 * loader and builds a request, with the phone in international form and any PIN or password as an
 * MD5 hex string. It observes the repository call through the caller's LifecycleOwner and routes
 * the outcome into the MutableLiveData fields that the UI watches. Most handlers act only on
 * SUCCESS and ERROR, so the loader stays up while a call is in flight. Successful unlock and pool
 * validation pass the LoginRsp to LoginManager.handleLoginSuccess before their result field is
 * set.
 */
package team.opay.pay.pakistan.module.account.login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.password.UnLockType
import unnamed.ForgetOtpCheckRsp
import unnamed.LoadingViewModel
import unnamed.LoginManager
import unnamed.LoginPinReq
import unnamed.LoginPinRsp
import unnamed.LoginRsp
import unnamed.OtpCheckReq
import unnamed.Resource
import unnamed.UnlockReq
import unnamed.ValidatePoolReq
import unnamed.ValidationItemReq
import unnamed.md5HexOfString
import unnamed.observe
import unnamed.sha256Hex
import unnamed.toInternationalPhone

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: LoginRepository, val scope: CoroutineScope
) : LoadingViewModel(repository) {
    val errorMessage = MutableLiveData<String?>()
    val unlockResult = MutableLiveData<UnLockType>()
    val unlockErrorMessage = MutableLiveData<String?>()
    val apiErrorMessage = MutableLiveData<String?>()
    /**
     * These fields carry no payload. unlock sets one of them to null only to notify observers, and
     * picks which one from the unlock type and the error code.
     */
    val fingerprintErrorEvent = MutableLiveData<Unit?>()
    val passwordErrorEvent = MutableLiveData<Unit?>()
    /**
     * Set true only when a fingerprint unlock fails with U.50001 or U.50002. Any other unlock
     * error, except API.10023 and response failed, sets it false.
     */
    var fingerprintRetry: Boolean = false
    val toastMessage = MutableLiveData<String?>()
    val poolValidated = MutableLiveData<LoginRsp?>()
    val logoutResult = MutableLiveData<Resource<Boolean>>()
    val loginResult = MutableLiveData<Resource<LoginPinRsp>>()
    val deviceMismatchMessage = MutableLiveData<String?>()
    val otpCheckResult = MutableLiveData<ForgetOtpCheckRsp?>()
    val newDeviceEvent = MutableLiveData<Boolean>()

    /**
     * Checks a forgotten-PIN OTP. A successful result with a body goes to otpCheckResult and an
     * error goes to errorMessage, and both cases hide the loader.
     */
    fun checkForgetOtp(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        otp: String
    ) {
        showLoading()
        val otpCheckReq = OtpCheckReq(

            mobile = mobile.toInternationalPhone(),


            otp = otp,
            availableItem = ValidationItemReq.SensitiveFieldTypes.getSensitiveFieldList()
        )
        lifecycleOwner.observe(repository.forgetCheckOtp(otpCheckReq)) { data ->
            if (null == data)
                return@observe
            when (data.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    data?.data?.let {
                        otpCheckResult.value = it
                    }
                }

                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = data.message
                }

                else -> {}
            }
        }
    }

    /**
     * Ends a handled login round: the loader goes (a request-id mismatch leaves it shown) so the PIN
     * can be typed again.
     */
    fun resetState() {
        hideLoading()
    }

    /**
     * Never hides the loader itself. The loginResult observer must do that, or resetState after a
     * mismatch.
     */
    fun loginByPin(lifecycleOwner: LifecycleOwner, mobile: String, pin: String) {
        showLoading()

        // Mobile, a fixed salt and the current time in milliseconds are hashed with SHA-256, so
        // each attempt gets its own id that the response has to echo back.
        val rand = mobile + "REQ_ID_SALT_PLACEHOLDER" + System.currentTimeMillis().toString()
        val reqId = sha256Hex(rand)
        val loginPinReq = LoginPinReq(
            mobile = mobile.toInternationalPhone(),
            password = pin.md5HexOfString(),
            availableItem = ValidationItemReq.SensitiveFieldTypes.getSensitiveFieldList(),
            reqId = reqId
        )


        lifecycleOwner.observe(repository.loginByPin(loginPinReq)) { data ->
            if (data == null) return@observe
            // Only successful responses are checked; error responses reach loginResult unchanged.
            if (data.isSuccess) {
                val r1 = reqId
                val r2 = data.data?.reqId

                // A successful response must echo the same, non-empty request id
                val mismatch = if (r1.isNullOrEmpty().not() && r2.isNullOrEmpty().not()) r1 != r2 else true
                // Example: if the sent id is abc and the response id is null or xyz, mismatch is
                // true. The string from PakistanApplication.getCurrentActivityString then goes to
                // deviceMismatchMessage, and loginResult is never set.
                if (mismatch) {
                    deviceMismatchMessage.value =
                        PakistanApplication.getCurrentActivityString()
                    return@observe
                }
            }

            loginResult.value = data
        }
    }


    fun logout(owner: LifecycleOwner) {
        showLoading()
        // Hides the loader on the first non-null emission, whatever its status, and forwards every
        // emission to logoutResult.
        owner.observe(repository.logout()) { data ->
            if (null == data)
                return@observe
            hideLoading()
            logoutResult.value = data
        }
    }


    /**
     * Sends unlockType.type with the MD5 of the password. On SUCCESS the loader stays shown, and
     * unlockResult gets the type even when the body is null.
     */
    fun unlock(owner: LifecycleOwner, password: String, unlockType: UnLockType) {
        showLoading()
        owner.observe(repository.unlock(UnlockReq(password.md5HexOfString(), unlockType.type))) { data ->
            if (null == data)
                return@observe
            when (data.status) {
                Status.SUCCESS -> {
                    data.data?.let { loginRsp ->
                        LoginManager.handleLoginSuccess(loginRsp, false)
                    }
                    unlockResult.value = unlockType
                }

                Status.ERROR -> {
                    // API.10023 and response failed go to their own message fields and leave the
                    // retry flag and the error events untouched.
                    when (data.code) {
                        "API.10023" -> apiErrorMessage.value = data.message.toString()

                        "response failed" -> unlockErrorMessage.value =
                            data.message

                        else -> {
                            // Example: a fingerprint unlock that fails with U.50002 fires
                            // fingerprintErrorEvent and sets the retry flag. A PIN unlock with the
                            // same code fires passwordErrorEvent instead.
                            if (unlockType == UnLockType.FINGERPRINT && (data.code == "U.50001" || data.code == "U.50002")) {
                                fingerprintErrorEvent.value = null
                                fingerprintRetry = true
                            } else {
                                passwordErrorEvent.value = null
                                fingerprintRetry = false
                            }
                            unlockErrorMessage.value =
                                data.message
                        }
                    }


                    hideLoading()

                }

                else -> {}
            }
        }
    }

    /**
     * Sends the token as poolPin. A success with a body runs handleLoginSuccess and then sets
     * poolValidated.
     */
    fun validatePool(
        lifecycleOwner: LifecycleOwner, mobile: String, token: String
    ) {
        showLoading()
        val validatePoolReq = ValidatePoolReq(

            mobile = mobile.toInternationalPhone(),


            poolPin = token
        )
        lifecycleOwner.observe(repository.validatePool(validatePoolReq)) { data ->
            if (null == data)
                return@observe
            when (data.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    data.data?.let { loginRsp ->
                        LoginManager.handleLoginSuccess(loginRsp, false)
                        poolValidated.value = loginRsp
                    }

                }

                Status.ERROR -> {
                    // API.10099 only raises newDeviceEvent and leaves the loader shown; every
                    // other code hides it and reports the message.
                    when (data.code) {
                        "API.10099" -> {
                            newDeviceEvent.value = true
                        }

                        else -> {
                            hideLoading()
                            errorMessage.value = data.message
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
