/*
 * Handles the first of three sources, sharing its cells with the B and C observers: each value
 * goes into lastA, and a Triple is emitted only when all three cells are non-null.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class CombineLatestTripleA(private val thisApply: MutableLiveData<Triple<Any, Any, Any>?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val lastB: Ref.ObjectRef<Any?>,
    private val lastC: Ref.ObjectRef<Any?>)
  : (Any?) -> Unit
{
    override fun invoke(a: Any?) {
        update(a)
    }
    
    private fun update(a: Any?) {
        // A null A empties the output while the other cells keep their values, so the next
        // non-null A emits again with them.
        if (a == null && this.thisApply.getValue() != null) {
            this.thisApply.setValue(null)
        }
        lastA.element = a
        if (a != null && lastB.element != null && lastC.element != null) {
            val b = lastB.element!!
            val c = lastC.element!!
            this.thisApply.setValue(Triple(a, b, c))
        }
    }
}
