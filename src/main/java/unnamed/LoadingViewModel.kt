/*
 * Exposes a loading flag as LiveData; showLoading and hideLoading post true or false, so both may
 * be called off the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

open class LoadingViewModel(baseRepository: ResponseErrorHandler) : BaseViewModel() {
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    fun hideLoading() {
        loadingState.postValue(false)
    }

    fun showLoading() {
        loadingState.postValue(true)
    }
}
