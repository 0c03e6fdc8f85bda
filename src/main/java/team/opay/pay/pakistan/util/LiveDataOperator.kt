/*
 * Combines two or three LiveData sources into one MediatorLiveData that emits a Pair or Triple of
 * their latest values. Each source's observer stores its value in a captured local variable and
 * then publishes only when every stored value is non-null. The values are typed Any?, so callers
 * must cast the elements back.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <A, B> MutableLiveData<A>.combineLatest(
    b: MutableLiveData<B>
): MediatorLiveData<Pair<Any?, Any?>> {
    val result =
        MediatorLiveData<Pair<Any?, Any?>>()
    // These captured locals hold each source's latest value for as long as the mediator keeps its
    // sources.
    var firstValue: Any? = null
    var secondValue: Any? = null
    result.addSource(this) { value ->
        firstValue = value
        // Example: if this emits 1 before b has emitted, nothing is published; when b then emits
        // "x", (1, "x") is published.
        if (secondValue != null && firstValue != null) {
            result.value = (firstValue to secondValue)
        }
    }
    result.addSource(b) { value ->
        secondValue = value
        if (secondValue != null && firstValue != null) {
            result.value = (firstValue to secondValue)
        }
    }

    return result
}

fun <A, B, C> combineLatest(
    a: MutableLiveData<A>,
    b: MutableLiveData<B>,
    c: MutableLiveData<C>
): MediatorLiveData<Triple<Any?, Any?, Any?>> {
    val result =
        MediatorLiveData<Triple<Any?, Any?, Any?>>()
    var firstValue: Any? = null
    var secondValue: Any? = null
    var thirdValue: Any? = null
    result.addSource(a) { value ->
        firstValue = value
        // A null from any source blocks emission, so the last Triple stays current until all three
        // are non-null again.
        if (firstValue != null && secondValue != null && thirdValue != null) {
            result.value = Triple(firstValue, secondValue, thirdValue)
        }
    }
    result.addSource(b) { value ->
        secondValue = value
        if (firstValue != null && secondValue != null && thirdValue != null) {
            result.value = Triple(firstValue, secondValue, thirdValue)
        }
    }
    result.addSource(c) { value ->
        thirdValue = value
        if (firstValue != null && secondValue != null && thirdValue != null) {
            result.value = Triple(firstValue, secondValue, thirdValue)
        }
    }

    return result
}
