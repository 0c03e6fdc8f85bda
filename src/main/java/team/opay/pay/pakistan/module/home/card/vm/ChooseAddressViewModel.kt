/*
 * Loads the card address form fields and puts the outcome into LiveData for the UI.
 * queryCardAddressField shows loading, runs a CardAddressQueryAction and watches its liveData
 * through the activity. It writes the success data to addressList or the error text to
 * errorMessage, and other statuses change neither field.
 */
package team.opay.pay.pakistan.module.home.card.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import unnamed.CardAddressFieldItem
import unnamed.LoadingViewModel
import unnamed.observe

@HiltViewModel
class ChooseAddressViewModel @Inject constructor(
    val repository: ChooseAddressRepository
) : LoadingViewModel(repository) {
    /**
     * 用于记录错误信息.
     */
    val errorMessage = MutableLiveData<String?>()

    /**
     * 用于记录地址信息.
     */
    val addressList = MutableLiveData<ArrayList<CardAddressFieldItem>?>()

    /**
     * 地址信息获得
     */
    fun queryCardAddressField(fragmentActivity: FragmentActivity) {
        // Any non-null emission below hides this loading again.
        showLoading()

        val action = CardAddressQueryAction(repository)
        val liveData = action.liveData
        // Each call makes a new action and registers a new observer on its liveData, so calling
        // this more than once adds more observers.
        fragmentActivity.observe(liveData) {
            if (it != null) {
                // hideLoading runs for every non-null emission before its status is checked, and
                // that includes statuses the else branch ignores.
                hideLoading()
                when (it.status) {
                    Status.SUCCESS -> {
                        // A success with null data or null fields sets addressList to null, so
                        // observers must handle null as well as a list.
                        addressList.value = it.data?.fields
                    }
                    Status.ERROR -> {
                        errorMessage.value = it.message()
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
