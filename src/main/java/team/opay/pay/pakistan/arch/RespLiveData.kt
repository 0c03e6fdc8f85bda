/*
 * A MediatorLiveData that also observes a lifecycle. When the owner is destroyed, it logs the
 * tracked call's URL, cancels the call if it has not responded, and unregisters itself.
 */
package team.opay.pay.pakistan.arch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import team.opay.olog.OLogger
import unnamed.ResponseLiveData

class RespLiveData<T> : MediatorLiveData<T>(), DefaultLifecycleObserver {
    var call: ResponseLiveData<*>? = null

    override fun onDestroy(owner: LifecycleOwner) {
        call?.let {
            OLogger.error(
                "LiveDataCall",
                "-haveResponse=${it.responded}-url=${it.call.request().url}"
            )
            if (!it.responded) {
                it.call.cancel()
            }
        }
        call = null
        owner.lifecycle.removeObserver(this)
    }
}
