/*
 * Handles the third source of the triple by writing lastC, so the three observers together emit
 * the latest complete Triple after any change.
 */
package team.opay.pay.pakistan.util

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class CombineLatestTripleC(private val thisApply: MutableLiveData<Triple<Any, Any, Any>?>,
    private val lastC: Ref.ObjectRef<Any?>,
    private val lastA: Ref.ObjectRef<Any?>,
    private val lastB: Ref.ObjectRef<Any?>)
  : (Any?) -> Unit
{
    override fun invoke(c: Any?) {
        update(c)
    }
    
    private fun update(c: Any?) {
        // Because the output is cleared before the value is stored, a null C keeps the output null
        // until every cell is non-null again.
        if (c == null && this.thisApply.getValue() != null) {
            this.thisApply.setValue(null)
        }
        lastC.element = c
        val value = lastA.element
        if (value != null && lastB.element != null && c != null) {
            this.thisApply.setValue(Triple(value, lastB.element!!, c))
        }
    }
}
