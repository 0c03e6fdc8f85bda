/*
 * Holds a fixed-size block of cells for a BufferedChannel, where each cell keeps an element and a
 * state in one shared atomic array. States change only through setState or casState, and elements
 * are written with lazySet and cleared once read. onCancellation gets an index that, at or above
 * SEGMENT_SIZE, marks a sender's cancellation instead of a receiver's. It moves the cell to an
 * interrupted state and clears the element. For a receiver it calls channel.V with the cell's
 * global index; for a sender it hands the unsent element to the channel's onUndeliveredElement.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.callUndeliveredElement

class ChannelSegment<E>(
    id: Long,
    prev: ChannelSegment<E>?,
    private val channel: BufferedChannel<E>?,
    pointers: Int
) : ListSegment<ChannelSegment<E>>(id, prev, pointers) {
    override val maxSlots: Int get() = SEGMENT_SIZE

    // 偶数索引保存元素，奇数索引保存单元格状态。
    private val data = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)

    // ######################################
    // # Manipulation with the Cell State #
    // ######################################

    fun getState(index: Int): Any? = data[index * 2 + 1]

    fun setState(index: Int, value: CellState) {
        data[index * 2 + 1] = value
    }

    /**
     * Retries while the stored state is still identical to from, so false means another thread
     * already replaced it.
     */
    fun casState(index: Int, from: Any?, to: Any?): Boolean {
        val stateIndex = index * 2 + 1
        while (!data.compareAndSet(stateIndex, from, to)) {
            if (data[stateIndex] !== from) return false
        }
        return true
    }

    // 读取元素并清空该槽位。
    fun retrieveElement(index: Int): E {
        val element = data[index * 2]
        setElementLazy(index, null)
        return element as E
    }

    fun setElementLazy(index: Int, value: E?) {
        data.lazySet(index * 2, value)
    }

    // ##################################
    // # Cancellation-Specific Routines #
    // ##################################

    fun closeReceiver(index: Int, resumeWaiter: Boolean) {
        // The global cell index is id * SEGMENT_SIZE + index; with a segment size of 32, cell 5 of
        // segment 2 gives 69.
        if (resumeWaiter) channel!!.V(id * SEGMENT_SIZE + index)
        onSlotClean()
    }

    override fun onCancellation(index: Int, context: CoroutineContext) {
        // The caller encodes the cancellation kind in the index: SEGMENT_SIZE + 3 means a sender
        // cancelled on cell 3, and plain 3 means a receiver did.
        val isSendCancellation = index >= SEGMENT_SIZE
        @Suppress("NAME_SHADOWING")
        val index = if (isSendCancellation) index - SEGMENT_SIZE else index
        // The element is read before the loop, so it can still go to onUndeliveredElement after
        // the cell is cleared.
        val element = data[index * 2]
        loop@ while (true) {
            // 读取单元格的状态。
            val state = getState(index)
            // 根据单元格状态，更新单元格。
            when {
                state is WaiterEB || state is CWSuspended -> { // 取消一个协程暂停在这个单元
                    // If this CAS loses a race, the loop reads the new state again and handles it.
                    if (casState(index, state, if (isSendCancellation) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setElementLazy(index, null)
                        // The channel is told about the waiter only for a receiver cancellation; a
                        // sender needs no resumption.
                        closeReceiver(index, !isSendCancellation)
                        if (isSendCancellation) {
                            channel!!.onUndeliveredElement?.callUndeliveredElement(element as E, context)
                        }
                        break@loop
                    }
                }
                // 等待者已被中断，清理元素。
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    setElementLazy(index, null)
                    if (isSendCancellation) {
                        channel!!.onUndeliveredElement?.callUndeliveredElement(element as E, context)
                    }
                    break@loop
                }
                // 另一个操作正在恢复该单元，请再次读取状态。
                state === RESUMING_RCV || state === RESUMING_SND -> continue@loop
                // The element was already delivered or buffered, so nothing is left to clean.
                state === DONE_RCV || state === BUFFERED -> break@loop
                // 该通道已毒化，直接返回。
                state === POISONED -> break@loop
                else -> error("unexpected state: $state")
            }
        }
    }
}
