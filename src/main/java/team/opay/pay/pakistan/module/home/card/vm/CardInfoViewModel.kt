/*
 * Toggles a card's cashback setting and fetches its plain-text card number, each by observing an
 * action's liveData under the caller's lifecycle owner. Success writes to cashBackEnabled or
 * debitCardNo, and failure writes to the shared errorMessage. Loading is shown before each call
 * and hidden on any non-null emission. Unlike ActiveCardPinViewModel, this class holds no card id
 * field, so each call takes the id as an argument.
 */
package team.opay.pay.pakistan.module.home.card.vm

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import unnamed.QueryPlainTextCardNoReq
import unnamed.QueryPlainTextCardNoRsp
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.ConfigSwitchReq
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class CardInfoViewModel @Inject constructor(
    private val repository: CardInfoRepository
) : LoadingViewModel(repository) {

    val errorMessage = MutableLiveData<String>()
    val debitCardNo = MutableLiveData<QueryPlainTextCardNoRsp>()
    val cashBackEnabled = MutableLiveData<Boolean>()

    /**
     * switch is treated as the current state, so the request and the published result both carry
     * its opposite.
     */
    fun cardUseCashBackSwitch(lifecycleOwner: LifecycleOwner, cardId: String, switch: Boolean) {
        showLoading()
        // The request carries the inverted state: 1 to turn on, 0 to turn off
        val req = ConfigSwitchReq(cardId, if(switch) 0 else 1)
        ObserveUtils.observe(
            lifecycleOwner,
            CardUseCashBackSwitchAction(repository, req).liveData
        ) { res ->
            res?.let {
                hideLoading()
                when (it.status) {
                    Status.SUCCESS -> {
                        // For example, switch = true sends 0 and, on success, sets cashBackEnabled
                        // to false.
                        cashBackEnabled.value = !switch
                    }

                    Status.ERROR -> {
                        errorMessage.value = it.message
                    }

                    else -> {}
                }
            }
        }
    }

    fun queryDebitCardNo(lifecycleOwner: LifecycleOwner, cardId: String) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            QueryPlainTextCardNoAction(repository, QueryPlainTextCardNoReq(cardId)).liveData
        ) { res ->
            res?.let {
                hideLoading()
                when (it.status) {
                    Status.SUCCESS -> {
                        debitCardNo.value = it.data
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
