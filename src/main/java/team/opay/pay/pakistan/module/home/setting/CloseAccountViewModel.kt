/*
 * Holds the close-account screen's outcome as LiveData. The pair carries an error message and
 * code, and the close-account observer sets it on failure.
 */
package team.opay.pay.pakistan.module.home.setting

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoadingViewModel

@HiltViewModel
class CloseAccountViewModel @Inject constructor(
    val repository: CloseAccountRepository
) : LoadingViewModel(repository) {

    val errorMessage = MutableLiveData<Pair<String?, String?>>()
    val closeResult = MutableLiveData<Boolean>()
}
