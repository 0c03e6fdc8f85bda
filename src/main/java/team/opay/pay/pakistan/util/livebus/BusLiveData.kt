/*
 * Provides a MutableLiveData used as an event channel, where new observers should not receive the
 * value set before they registered. For lifecycle observers, observe registers normally and then
 * uses reflection on LiveData's private fields to mark the observer as having already seen the
 * current version. For observeForever, each observer is wrapped in an ObserverWrapper, which is
 * kept in observerMap so that removeObserver can find it. The wrapper drops the dispatch that
 * happens inside LiveData.observeForever itself.
 */
package team.opay.pay.pakistan.util.livebus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import team.opay.KeepNoProguard

class BusLiveData<T> : MutableLiveData<T>(), KeepNoProguard {

    /**
     * Maps each forever-observer to its wrapper, so a repeated observeForever with the same
     * observer reuses the existing wrapper.
     */
    private val observerMap by lazy {
        linkedMapOf<Observer<in T>, ObserverWrapper<T>>()
    }

    /**
     * Finds the observer's entry in LiveData's private mObservers map and copies LiveData's
     * mVersion into the wrapper's mLastVersion. LiveData dispatches only when an observer's last
     * version is below the current one, so the value present now counts as already delivered.
     * Throws if no entry is found, so this must run after registration.
     */
    private fun hook(observer: Observer<in T>) {
        val mObserversField = LiveData::class.java.getDeclaredField("mObservers")
        mObserversField.isAccessible = true
        val mObservers = mObserversField.get(this)
        val mObserversClass = mObservers.javaClass
        val get = mObserversClass.getDeclaredMethod("get", Any::class.java)
        get.isAccessible = true
        val invokeEntry = get.invoke(mObservers, observer)
        var observerWrapper: Any? = null
        if (invokeEntry != null && invokeEntry is MutableMap.MutableEntry<*, *>) {
            observerWrapper = invokeEntry.value
        }
        if (observerWrapper == null) {
            throw NullPointerException("Wrapper can not be null")
        }
        val wrapperClass = observerWrapper.javaClass.superclass
        val mVersionField = wrapperClass!!.getDeclaredField("mLastVersion")
        val mVersionField2 = LiveData::class.java.getDeclaredField("mVersion")
        mVersionField.isAccessible = true
        mVersionField2.isAccessible = true
        val mVersionValue = mVersionField2.get(this)
        mVersionField.set(observerWrapper, mVersionValue)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registration comes first because hook needs the entry created here. A reflection failure
        // is only printed, and the observer stays registered without the skip.
        super.observe(owner, observer)
        try {
            hook(observer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun observeForever(observer: Observer<in T>) {
        val owner: ObserverWrapper<T> = observerMap.getOrPut(observer) { ObserverWrapper(observer) }
        super.observeForever(owner)
    }

    override fun removeObserver(observer: Observer<in T>) {
        var realObserver = observer
        // Observers added through observeForever were registered as their wrapper, so the wrapper
        // is taken out of the map and unregistered. Any other observer is passed through
        // unchanged.
        if (observerMap.containsKey(observer)) {
            realObserver = observerMap.remove(observer)!!
        }
        super.removeObserver(realObserver)
    }


    class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T>, KeepNoProguard {
        override fun onChanged(t: T) {
            if (isCallOnObserve()) {
                return
            }
            observer.onChanged(t)
        }

        /**
         * Returns true when any frame on the current thread's stack is LiveData.observeForever,
         * which means this is the initial dispatch made while registering.
         */
        private fun isCallOnObserve(): Boolean {
            val stackTrace = Thread.currentThread().stackTrace
            if (stackTrace.isNotEmpty()) {
                for (element in stackTrace) {
                    if ("androidx.lifecycle.LiveData" == element.className
                        && "observeForever" == element.methodName
                    ) {
                        return true
                    }
                }
            }
            return false
        }

    }

}
