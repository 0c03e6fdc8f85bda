/*
 * Holds the repository and two LiveData values that the activity fills from the URL request: the
 * chat URL on success and the message on failure.
 */
package team.opay.pay.pakistan.module.customerservice

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoadingViewModel

@HiltViewModel
class CustomerServiceViewModel @Inject constructor(
    val repository: CustomerServiceRepository,
) : LoadingViewModel(repository) {

    val urlData = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

}
