package team.opay.pay.pakistan.module.account.pin

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoadingViewModel
import unnamed.LoginRsp
import unnamed.iw

@HiltViewModel
class PaymentPinViewModel @Inject constructor(
    private val paymentPinRepository: PaymentPinRepository,
    private val scope: iw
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
}
