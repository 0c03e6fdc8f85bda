/*
 * Coroutine context element, found under Key2, holding a transaction's control job, dispatcher and
 * a shared AtomicInteger counter that starts at zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

class TransactionContext(
  transactionThreadControlJob: ThreadControlJob,
  transactionDispatcher: Dispatcher2
) : CoroutineContext.Element {
  @JvmField
  val threadControlJob: ControlJob = transactionThreadControlJob

  @JvmField
  val dispatcher: Dispatcher2 = transactionDispatcher

  @JvmField
  val counter: AtomicInteger = AtomicInteger(0)

  override val key: CoroutineContext.Key<TransactionContext>
    get() = Key2

  companion object Key2 : CoroutineContext.Key<TransactionContext>
}
