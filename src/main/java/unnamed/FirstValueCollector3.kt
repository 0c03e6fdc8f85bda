/*
 * Keeps the first value emitted in resultRef and aborts the flow when a second value arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * 把返回值抽离成一个 ObjectRef 对象
 */
class FirstValueCollector3(
    @JvmField val resultRef: Ref.ObjectRef<Any?>
): ValueCodec<Any?> {
    override suspend fun emit(value: Any?) {
        // resultRef.element must start as AppUtils.nullSymbol; on the second emit it is reset to
        // that marker before the abort is thrown.
        if(resultRef.element === AppUtils.nullSymbol) resultRef.element = value
            else {
                resultRef.element = AppUtils.nullSymbol
                throw AbortFlowException(this)
            }
    }
}
