/*
 * Exposes the account login, unlock, logout, forgotten-password OTP check and validation calls to
 * callers as observable results. Each public method wraps one ApiService call in a new anonymous
 * NetworkBoundAction and returns that action's asLiveData(). Inside it, createCall starts the
 * request and uses liveQuery to pick the data field of the response. convert then passes that
 * value through unchanged. No state is shared between calls apart from the injected apiService.
 */
package team.opay.pay.pakistan.module.account.login

import javax.inject.Inject
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ApiService
import unnamed.BaseRepository
import unnamed.ForgetOtpCheckRsp
import unnamed.LoginPinReq
import unnamed.LoginPinRsp
import unnamed.LoginRsp
import unnamed.ResponseLiveData
import unnamed.OtpCheckReq
import unnamed.UnlockReq
import unnamed.ValidatePoolReq
import unnamed.ValidationItemsReq
import unnamed.ValidationItemsRsp
import unnamed.ValidationItemReq
import unnamed.ValidationItemRsp

/**
 * The injected apiService is the only dependency, and every method takes its request object from
 * the caller as is; a new action object is built on every invocation, so two calls never share one
 * result stream.
 */
class LoginRepository @Inject constructor(
    val apiService: ApiService
) : BaseRepository() {
    fun loginByPin(request: LoginPinReq) = object : NetworkBoundAction<LoginPinRsp, LoginPinRsp>() {
        override fun createCall(): ResponseLiveData<LoginPinRsp> {
            // The liveQuery lambda selects the response's data field, which is why the
            // ResponseLiveData type here is LoginPinRsp rather than the wrapper around it.
            return apiService.loginWithPassword(request).liveQuery { it.data }
        }

        // Both type parameters are the same here, so no mapping happens; a differing domain type
        // would need a real conversion.
        override fun convert(response: LoginPinRsp): LoginPinRsp = response
    }.asLiveData()

    fun unlock(request: UnlockReq) = object : NetworkBoundAction<LoginRsp, LoginRsp>() {
        override fun createCall(): ResponseLiveData<LoginRsp> {
            return apiService.unlockLogin(request).liveQuery { it.data }
        }

        override fun convert(response: LoginRsp): LoginRsp = response
    }.asLiveData()

    fun validatePool(request: ValidatePoolReq) = object : NetworkBoundAction<LoginRsp, LoginRsp>() {
        override fun createCall(): ResponseLiveData<LoginRsp> {
            return apiService.validateLoginPool(request).liveQuery { it.data }
        }

        override fun convert(response: LoginRsp): LoginRsp = response
    }.asLiveData()

    /**
     * Logout sends no request body, and its Boolean result is taken directly from the response's
     * data field.
     */
    fun logout() = object : NetworkBoundAction<Boolean, Boolean>() {
        override fun createCall(): ResponseLiveData<Boolean> {
            return apiService.logout().liveQuery { it.data }
        }

        override fun convert(response: Boolean): Boolean = response
    }.asLiveData()

    fun forgetCheckOtp(request: OtpCheckReq) = object : NetworkBoundAction<ForgetOtpCheckRsp, ForgetOtpCheckRsp>() {
        override fun createCall(): ResponseLiveData<ForgetOtpCheckRsp> {
            return apiService.checkForgetOtp(request).liveQuery { it.data }
        }

        override fun convert(response: ForgetOtpCheckRsp): ForgetOtpCheckRsp = response
    }.asLiveData()

    fun validation(request: ValidationItemReq) = object : NetworkBoundAction<ValidationItemRsp, ValidationItemRsp>() {
        override fun createCall(): ResponseLiveData<ValidationItemRsp> {
            return apiService.validate(request).liveQuery { it.data }
        }

        override fun convert(response: ValidationItemRsp): ValidationItemRsp = response
    }.asLiveData()

    /**
     * This calls getValidationItems with the plural request and response types, unlike validation
     * above, which sends one ValidationItemReq.
     */
    fun validationPaymentStep(request: ValidationItemsReq) = object : NetworkBoundAction<ValidationItemsRsp, ValidationItemsRsp>() {
        override fun createCall(): ResponseLiveData<ValidationItemsRsp> {
            return apiService.getValidationItems(request).liveQuery { it.data }
        }

        override fun convert(response: ValidationItemsRsp): ValidationItemsRsp = response
    }.asLiveData()

}
