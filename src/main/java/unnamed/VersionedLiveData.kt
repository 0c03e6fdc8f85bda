/*
 * MutableLiveData that counts its updates. setValue and postValue each raise version before
 * passing the value on, and every observer is wrapped in a VersionedObserver given this instance.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class VersionedLiveData<T> : MutableLiveData<T>() {

    @JvmField
    var version = -1

    final override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, VersionedObserver(observer, this))
    }

    final override fun postValue(value: T) {
        // Raised at call time, before the posted value reaches observers on the main thread.
        version++
        super.postValue(value)
    }

    final override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}
