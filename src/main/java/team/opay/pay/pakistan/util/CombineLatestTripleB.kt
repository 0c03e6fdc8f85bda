/*
 * Handles the second source of the triple: it writes lastB but emits in A, B, C order, so the
 * Triple has the same layout whichever observer fires.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class CombineLatestTripleB(private val thisApply: MutableLiveData<Triple<Any, Any, Any>?>,
    private val lastB: Ref.ObjectRef<Any?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val lastC: Ref.ObjectRef<Any?>)
  : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        update(b)
    }
    
    private fun update(b: Any?) {
        // A null B clears the output; for example, with cells (1, null, 3), a B of 2 then emits
        // (1, 2, 3).
        if (b == null && this.thisApply.getValue() != null) {
            this.thisApply.setValue(null)
        }
        lastB.element = b
        val value = lastA.element
        if (value != null && b != null && lastC.element != null) {
            this.thisApply.setValue(Triple(value, b, lastC.element!!))
        }
    }
}
