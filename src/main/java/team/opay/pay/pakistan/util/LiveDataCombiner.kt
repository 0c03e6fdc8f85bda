/*
 * Builds MediatorLiveData tuples from two or three LiveData sources. Each source gets its own
 * observer, which writes a new tuple from its fresh value and reads the other sources' current
 * values directly.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Joins sources into one value that is emitted whenever any of them changes, with the latest
 * value of each; a source that has not delivered yet is null.
 */
object LiveDataCombiner {
    @JvmStatic
    fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): MediatorLiveData<Pair<A?, B?>> {
        val result = MediatorLiveData<Pair<A?, B?>>()
        // A change on a emits once and pairs it with whatever b holds at that moment. A burst that
        // sets a and then b therefore emits two pairs, and the first one carries b's old value.
        result.addSource(a) { result.value = Pair(it, b.value) }
        result.addSource(b) { result.value = Pair(a.value, it) }
        return result
    }

    @JvmStatic
    fun <A, B, C> combineLatest3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): MediatorLiveData<Triple<A?, B?, C?>> {
        val result = MediatorLiveData<Triple<A?, B?, C?>>()
        result.addSource(a) { result.value = Triple(it, b.value, c.value) }
        result.addSource(b) { result.value = Triple(a.value, it, c.value) }
        result.addSource(c) { result.value = Triple(a.value, b.value, it) }
        return result
    }
}
