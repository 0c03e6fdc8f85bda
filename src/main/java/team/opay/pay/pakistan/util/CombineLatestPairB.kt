/*
 * Mirrors CombineLatestPairA for the second source: it writes lastB and reads lastA, and the pair
 * still has A first.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class CombineLatestPairB(private val thisApply: MutableLiveData<Pair<Any, Any>?>,
    private val lastB: Ref.ObjectRef<Any?>,
    private val lastA: Ref.ObjectRef<Any?>)
  : (Any?) -> Unit
{
    override fun invoke(b: Any?) {
        update(b)
    }
    
    private fun update(b: Any?) {
        // For example, after (1, 2) a null B emits null, and a later B=3 emits (1, 3) because
        // lastA keeps its value.
        if (b == null && this.thisApply.getValue() != null) {
            this.thisApply.setValue(null)
        }
        lastB.element = b
        if (lastA.element != null && b != null) {
            val a = lastA.element!!
            this.thisApply.setValue(a to b)
        }
    }
}
