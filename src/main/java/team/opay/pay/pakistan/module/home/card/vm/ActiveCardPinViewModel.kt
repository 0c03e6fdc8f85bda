/*
 * Drives card activation, PIN change and virtual-card CVV lookup. Each method shows loading,
 * builds an action from the repository and a request, observes that action's liveData under the
 * given lifecycle owner, and routes the outcome into a result or error LiveData for the screen to
 * watch. Loading is hidden on every non-null emission, whatever its status. Every request reads
 * cardId and customerId when the method runs, so the caller must assign both first.
 */
package team.opay.pay.pakistan.module.home.card.vm

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import unnamed.CardCvvQueryReq
import unnamed.CardCvvRsp
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.ActivePayPakCardReq
import unnamed.ModifyCardPwdReq
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class ActiveCardPinViewModel @Inject constructor(
    private val repository: ActiveCardPinRepository
) : LoadingViewModel(repository) {

    val modifyCardPinResult = MutableLiveData<String>()
    val cardCvvResult = MutableLiveData<CardCvvRsp>()
    val activePayPakCardResult = MutableLiveData<String>()
    /**
     * Receives failure messages from both modifyCardPin and queryVirtualCardCvv; activation
     * failures go to activePayPakCardError instead.
     */
    val errorMessage = MutableLiveData<String>()
    val activePayPakCardError = MutableLiveData<String>()
    var pinInput = ""
    var cardNumberInput = ""
    /**
     * Both ids are copied into each request when a method runs, so changing them later does not
     * alter a request already built.
     */
    var cardId = ""
    var customerId = ""

    /**
     * Card number and expiry come from the arguments, while the card and customer ids come from
     * the fields.
     */
    fun activePayPakCard(lifecycleOwner: LifecycleOwner, cardNumber: String, expireDate: String) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            ActivePayPakCardAction(repository, ActivePayPakCardReq(cardId, cardNumber, expireDate, customerId)).liveData
        ) {
            // A null emission is skipped entirely; statuses other than SUCCESS and ERROR only hide
            // the loading state.
            it?.let {
                hideLoading()
                when(it.status) {
                    Status.SUCCESS -> {
                        activePayPakCardResult.value = it.data
                    }
                    Status.ERROR -> {
                        activePayPakCardError.value = it.message
                    }
                    else -> {}
                }
            }
        }
    }

    fun modifyCardPin(lifecycleOwner: LifecycleOwner, pinCode: String) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            ModifyCardPinAction(repository, ModifyCardPwdReq(cardId, pinCode,customerId)).liveData
        ) {
            it?.let {
                hideLoading()
                when(it.status) {
                    Status.SUCCESS -> {
                        modifyCardPinResult.value = it.data
                    }
                    Status.ERROR -> {
                        errorMessage.value = it.message
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * toPersist is forwarded unchanged inside CardCvvQueryReq alongside the two id fields.
     */
    fun queryVirtualCardCvv(lifecycleOwner: LifecycleOwner, toPersist: Boolean) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            QueryVirtualCardCvvAction(repository, CardCvvQueryReq(cardId, toPersist, customerId)).liveData
        ) {
            it?.let {
                hideLoading()
                when(it.status) {
                    Status.SUCCESS -> {
                        cardCvvResult.value = it.data
                    }
                    Status.ERROR -> {
                        errorMessage.value = it.message
                    }
                    else -> {}
                }
            }
        }
    }
}
