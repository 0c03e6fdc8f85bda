package unnamed

import team.opay.pay.message.api.SignTokenInitCallback
import java.util.concurrent.ConcurrentLinkedDeque

object SignTokenInitCallbackRegistry {

    /**
     * Lock-free deque, but removeCallback also locks on it.
     */
    val callbacks = ConcurrentLinkedDeque<SignTokenInitCallback>()

    /**
     * Adds a sign token callback once; a callback already present is not added again.
     */
    @JvmStatic
    fun registerCallback(signTokenInitCallback: SignTokenInitCallback) {
        synchronized(callbacks) {
            if (!callbacks.contains(signTokenInitCallback)) callbacks.add(signTokenInitCallback)
        }
    }

    /**
     * 移除 sign token 获取完成回调
     * @param signTokenInitCallback 回调接口
     */
    @JvmStatic
    fun removeCallback(signTokenInitCallback: SignTokenInitCallback) {
        // Every entry equal to the argument is removed, not just the first.
        synchronized(callbacks) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == signTokenInitCallback) {
                    iterator.remove()
                }
            }
        }
    }
}
