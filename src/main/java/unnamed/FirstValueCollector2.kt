/*
 * The suppressions let this collector reach the internal AbortFlowException, so a flow can be
 * stopped after its first emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the emitted value and aborts the flow.
class FirstValueCollector2(
  @JvmField val target: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    target.element = value
    // The collector itself is passed as the exception's owner.
    throw AbortFlowException(this)
  }
}
