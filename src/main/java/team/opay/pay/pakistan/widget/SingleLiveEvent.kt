package team.opay.pay.pakistan.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import team.opay.olog.OLogger

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observer if there's an explicit call to setValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {

    internal val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Each observer gets its own wrapper but they share one pending flag, so only the first to
        // run receives a value.
        if (hasActiveObservers()) {
            OLogger.warn(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer {
            // Clearing the flag before delivery means a value set before subscribing, or
            // redelivered on a lifecycle restart, is not passed again.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(t: T?) {
        // The flag must be raised before the value is dispatched, or the wrappers would see it
        // still false.
        pending.set(true)
        super.setValue(t)
    }


    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
