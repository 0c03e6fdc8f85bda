/*
 * Stores each value from the first source in a cell shared with CombineLatestPairB, and emits the
 * pair once both cells are non-null.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class CombineLatestPairA(private val thisApply: MutableLiveData<Pair<Any, Any>?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val lastB: Ref.ObjectRef<Any?>)
  : (Any?) -> Unit
{
    override fun invoke(a: Any?) {
        update(a)
    }
    
    private fun update(a: Any?) {
        // A null withdraws any emitted pair, and the output is only set to null when it is not
        // already null, which avoids a repeated emission.
        if (a == null && this.thisApply.getValue() != null) {
            this.thisApply.setValue(null)
        }
        lastA.element = a
        if (a != null && lastB.element != null) {
            val b = lastB.element!!
            this.thisApply.setValue(a to b)
        }
    }
}
