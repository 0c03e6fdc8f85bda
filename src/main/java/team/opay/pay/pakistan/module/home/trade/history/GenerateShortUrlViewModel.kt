/*
 * Requests a short form of a URL and reports the outcome through live data. Each call observes a
 * fresh action under the given lifecycle owner. Only a terminal success or error status hides the
 * loading state. Success stores and posts the short URL, and error posts the message.
 */
package team.opay.pay.pakistan.module.home.trade.history

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import unnamed.GenerateShortUrlReq
import unnamed.LoadingViewModel
import unnamed.observe

@HiltViewModel
class GenerateShortUrlViewModel @Inject constructor(val repository: GenerateShortUrlRepository) :
    LoadingViewModel(repository) {

    val errorMessage = MutableLiveData<String>()
    val shortUrlLiveData = MutableLiveData<String>()
    var shortUrl:String=""

    fun generateShortUrl(owner: LifecycleOwner, url: String?) {
        showLoading()
        val req = GenerateShortUrlReq(url)
        owner.observe(GenerateShortUrlAction(repository, req).liveData) { work ->
            work ?: return@observe

            if (work.status == Status.ERROR || work.status == Status.SUCCESS) {
                hideLoading()
                if (work.status == Status.SUCCESS) {
                    // This stores an empty string when the data or short URL is null, while the
                    // live data still gets the raw, possibly null, value.
                    shortUrl=work.data?.shortUrl?:""
                    shortUrlLiveData.postValue(work.data?.shortUrl)
                } else {
                    errorMessage.postValue(work.message())
                }
            }
        }
    }

}
