package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import team.opay.olog.net.Status

/**
 * Hands each value of [liveData] to [onValue]. Kind 1 watches a one-shot load: once the load has
 * finished (any state but LOADING) it stops observing; kind 0 keeps observing.
 */
class ObserverAdapter<T>(
    private val liveData: LiveData<T>,
    private val onValue: (T?) -> Unit,
    private val kind: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        onValue(value)
        if (kind == 1 && (value as? ResourceState<*>)?.status != Status.LOADING) {
            liveData.removeObserver(this)
        }
    }
}
