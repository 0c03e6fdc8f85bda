package team.opay.pay.pakistan.module.account.pin

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import unnamed.LoadingViewModel
import unnamed.LoginRsp
import unnamed.ModifyPasswordReq
import unnamed.ObserveUtils
import unnamed.ResetPaymentPinReq
import unnamed.SetPaymentPinReq
import unnamed.md5HexOfString
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class PaymentPinViewModel @Inject constructor(
    private val paymentPinRepository: PaymentPinRepository,
    private val scope: CoroutineScope
) : LoadingViewModel(paymentPinRepository) {

    /**
     * Observers write these; pinResponse carries the login result, modifySuccess the server flag.
     */
    val pinResponse = MutableLiveData<LoginRsp>()
    val modifySuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Fired with a null value because only the event matters, not a payload.
     */
    val duplicatePinEvent = MutableLiveData<Unit>()

    /**
     * Sets the first PIN after registration (source 2). The PINs travel as MD5 hex, like at login;
     * the reply logs the user in (SetPinObserver).
     */
    fun setPin(owner: LifecycleOwner, pwd: String, confirmPwd: String, refreshToken: String?) {
        showLoading()
        val req = SetPaymentPinReq(refreshToken.orEmpty(), pwd.md5HexOfString(), confirmPwd.md5HexOfString())
        ObserveUtils.observe(owner, SetPaymentPinAction(paymentPinRepository, req).asLiveData(), SetPinObserver(this))
    }

    /** Sets a new PIN after the forgot-PIN checks (source 3); modifyCode carries the scene. */
    fun forgetToModifyPwd(owner: LifecycleOwner, pwd: String, confirmPwd: String, refreshToken: String?, scene: String?) {
        showLoading()
        val req = ResetPaymentPinReq(refreshToken.orEmpty(), pwd.md5HexOfString(), confirmPwd.md5HexOfString(), scene)
        ObserveUtils.observe(owner, ForgetToModifyPwdAction(paymentPinRepository, req).asLiveData(), ForgetToModifyPwdObserver(this))
    }

    /** Changes the PIN of a logged-in user (source 4), with the validation pool's token. */
    fun modifyPin(owner: LifecycleOwner, pwd: String, confirmPwd: String, refreshToken: String?) {
        showLoading()
        val req = ModifyPasswordReq(refreshToken.orEmpty(), pwd.md5HexOfString(), confirmPwd.md5HexOfString())
        ObserveUtils.observe(owner, ModifyPwdAction(paymentPinRepository, req).asLiveData(), ModifyPinObserver(this))
    }
}
