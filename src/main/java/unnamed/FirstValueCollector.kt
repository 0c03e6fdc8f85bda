/*
 * Captures the first value a flow emits into a shared reference, then stops collection by
 * throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class FirstValueCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    result.element = value
    throw AbortFlowException(this)
  }
}
