/*
 * Drives phone-number registration in three steps: checking whether a mobile number is free,
 * requesting an SMS OTP, and verifying that OTP to register. Each method shows loading, converts
 * the number with toInternationalPhone, and observes a repository result through ObserveUtils on
 * the caller's LifecycleOwner. Each outcome is published to one of the LiveData fields below.
 * Loading is hidden only on SUCCESS or ERROR, so other statuses leave it showing. Three of the
 * four methods log the same analytics event with the error code on ERROR; verifyOtp does not.
 */
package team.opay.pay.pakistan.module.account.register

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.account.bean.RegisterPageUser
import unnamed.AppHelpers
import unnamed.Analytics2
import unnamed.CheckMobileReq
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.OtpVerifyReq
import unnamed.Resource
import unnamed.SettingsStore
import unnamed.SmsOtpReq
import unnamed.GetOtpRsp
import unnamed.toInternationalPhone
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val repository: RegisterRepository
) : LoadingViewModel(repository) {
    
    /**
     * Holds no data: every assignment is only a signal. requestOtp sets it on success and also on
     * one specific registration error.
     */
    val otpSent = MutableLiveData<Unit>()
    val generalError = MutableLiveData<String>()
    val mobileExistsError = MutableLiveData<String>()
    val userInfo = MutableLiveData<RegisterPageUser>()
    val mobileAvailable = MutableLiveData<Boolean>()
    val userRegisteredError = MutableLiveData<String>()
    val otpResult = MutableLiveData<Resource<GetOtpRsp>>()
    val otpError = MutableLiveData<String>()
    val otpNoticeMessage = MutableLiveData<String>()
    
    fun checkMobile(
        lifecycleOwner: LifecycleOwner,
        mobile: String
    ) {
        showLoading()
        val request = CheckMobileReq(mobile.toInternationalPhone())
        
        // A null resource is skipped, so nothing is published and loading stays visible until a
        // non-null SUCCESS or ERROR arrives.
        ObserveUtils.observe(lifecycleOwner, repository.checkMobile(request)) { resource ->
            resource ?: return@observe
            
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // If data is null, loading is already hidden but mobileAvailable is not
                    // updated, so observers receive no result for this check.
                    val available = resource.data ?: return@observe
                    mobileAvailable.value = available
                }
                Status.ERROR -> {
                    hideLoading()
                    // Error code "U.10004" sends the message to mobileExistsError; any other code,
                    // for example "API.10001", goes to generalError.
                    val errorLiveData = when (resource.errorCode()) {
                        "U.10004" -> mobileExistsError
                        else -> generalError
                    }
                    errorLiveData.value = resource.errorMessage()
                    Analytics2.trackEventWithOptions(
                        "login_register_otp_error",
                        arrayOf("error_code" to resource.errorCode()),
                        false,
                        true
                    )
                }
                else -> {}
            }
        }
    }
    
    
    fun requestOtp(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        otpType: String
    ) {
        showLoading()
        val request = SmsOtpReq(mobile.toInternationalPhone(), otpType)
        
        ObserveUtils.observe(lifecycleOwner, repository.getOpt(request)) { resource ->
            resource ?: return@observe
            
            when (resource.status) {
                Status.SUCCESS -> {
                    otpSent.value = Unit
                    hideLoading()
                }
                Status.ERROR -> {
                    hideLoading()
                    // For otpType "USER_REGISTER", code "API.10043" is not treated as a failure.
                    // The message goes to otpNoticeMessage and otpSent still fires, so the flow
                    // continues as if the OTP was sent.
                    if (otpType == "USER_REGISTER" && resource.errorCode() == "API.10043") {
                        otpNoticeMessage.value = resource.errorMessage()
                        otpSent.value = Unit
                    } else {
                        // "USER_REGISTER" with "API.10042" routes to userRegisteredError; every
                        // other type/code pair, e.g. "USER_REGISTER" with "API.10043" excluded,
                        // lands in otpError.
                        val errorLiveData =
                            if (otpType == "USER_REGISTER" && resource.errorCode() == "API.10042") userRegisteredError
                            else otpError
                        errorLiveData.value = resource.errorMessage()
                    }
                    Analytics2.trackEventWithOptions(
                        "login_register_otp_error",
                        arrayOf("error_code" to resource.errorCode()),
                        false,
                        true
                    )
                }
                else -> {}
            }
        }
    }
    
    fun requestOtpWithCallback(
        lifecycleOwner: LifecycleOwner,
        mobile: String,
        otpType: String
    ) {
        showLoading()
        val request = SmsOtpReq(mobile.toInternationalPhone(), otpType)
        
        ObserveUtils.observe(lifecycleOwner, repository.getOpt(request)) { resource ->
            resource ?: return@observe
            
            // Every non-null resource, whatever its status, is posted here before branching, so
            // observers see each status themselves.
            otpResult.value = resource
            
            when (resource.status) {
                Status.SUCCESS -> {
                    val otpCode = otpType
                    // A missing code becomes an empty string, and it is stored through setOtpData
                    // keyed by otpType.
                    val otpCodeFromServer = resource.data?.code ?: ""
                    ObserveUtils.setOtpData(otpCode, otpCodeFromServer)
                    hideLoading()
                }
                Status.ERROR -> {
                    hideLoading()
                    Analytics2.trackEventWithOptions(
                        "login_register_otp_error",
                        arrayOf("error_code" to resource.errorCode()),
                        false,
                        true
                    )
                }
                else -> {}
            }
        }
    }
    
    fun verifyOtp(
        lifecycleOwner: LifecycleOwner,
        m: String,
        opt: String
    ) {
        showLoading()
        val formattedMobile = m.toInternationalPhone()
        // The raw, unformatted number is saved before the request, so it stays stored even when
        // verification fails.
        AppHelpers.putStringPreference(SettingsStore.prefs, "register_phone", m)
        
        val request = OtpVerifyReq(formattedMobile, opt, "finja")
        ObserveUtils.observe(lifecycleOwner, repository.registerByOtp(request)) { resource ->
            resource ?: return@observe
            
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // The token is saved and userInfo published only when referenceToken is
                    // non-null; a success without it produces no observable change.
                    resource.data?.referenceToken?.let { referenceToken ->
                        AppHelpers.putStringPreference(SettingsStore.prefs, "register_token", referenceToken)
                        userInfo.value = resource.data
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                    // All verification failures go to generalError regardless of error code.
                    generalError.value = resource.errorMessage()
                }
                else -> {}
            }
        }
    }
}
