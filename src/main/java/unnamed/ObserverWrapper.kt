/*
 * Observer that skips its first delivery unless the LiveData version has moved past the version
 * recorded at creation. Every later delivery goes straight to the callback.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import team.opay.pay.pakistan.livedata.LiveDataBus

internal class ObserverWrapper<T> (liveData: MutableLiveData<T>, var callback: ((T) -> Unit)?): Observer<T> {
    val liveData: LiveData<T> = liveData
    /**
     * Taken at construction, so a value already held is not replayed to the new observer.
     */
    private var lastVersion = LiveDataBus.getVersion(liveData)
    //为保证onChanged一个版本只消费一次，增加pending变量
    private val pending = AtomicBoolean(true)
    override fun onChanged(t: T) {
        // 仅首次回调时校验版本
        if (pending.compareAndSet(true, false)) {
            val curVersion = LiveDataBus.getVersion(liveData)
            // 版本未更新则不回调
            if (lastVersion >= curVersion) return
            lastVersion = curVersion
        }

        callback?.invoke(t)
    }
}
