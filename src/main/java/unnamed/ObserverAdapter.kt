/*
 * An Observer whose kind decides whether it outlives one load.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import team.opay.olog.net.Status

/**
 * Hands each value of [liveData] to [block]. Kind 1 observes one load: once its state is no longer
 * LOADING, the observer removes itself; kind 0 stays.
 */
class ObserverAdapter<T>(
    private val liveData: LiveData<T>,
    private val block: (T?) -> Unit,
    private val kind: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
        // block runs first, so the last state still arrives; a value that is not a ResourceState
        // has no status and removes a kind 1 observer at once.
        if (kind == 1 && (value as? ResourceState<*>)?.status != Status.LOADING) {
            liveData.removeObserver(this)
        }
    }
}
