/*
 * Holds one shared MutableLiveData per class key, created on first request and kept until remove
 * drops it. getVersion reads LiveData's private version counter by reflection.
 */
package team.opay.pay.pakistan.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

object LiveDataBus {
    private val bus by lazy(LazyThreadSafetyMode.NONE) { ConcurrentHashMap<Class<*>, MutableLiveData<*>>() }

    fun <T> getLiveData(clazz: Class<T>): MutableLiveData<T> {
        // The same class key returns the same instance on every later call.
        if (!bus.containsKey(clazz)) {
            bus[clazz] = MutableLiveData<T>()
        }
        // The cast is unchecked, so the value type relies on the key class.
        return (bus[clazz] as MutableLiveData<T>)
    }

    /** Drops the class's channel, so a later getLiveData starts a fresh one with no value. */
    fun remove(clazz: Class<*>) {
        bus.remove(clazz)
    }

    fun getVersion(liveData: LiveData<*>): Int {
        // The field is private, so the lookup throws if LiveData has no mVersion field.
        val f = LiveData::class.java.getDeclaredField("mVersion").apply {
            isAccessible = true
        }
        return f.get(liveData) as Int
    }
}
