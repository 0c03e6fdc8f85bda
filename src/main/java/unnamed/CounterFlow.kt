package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class CounterFlow(initialState: Int) : kotlinx.coroutines.flow.b<Int>(BufferOverflow.DROP_OLDEST), ValueStateFlow<Int> {
    init {
        a(initialState)
    }

    /**
     * Locking on this keeps the read of the latest value and the write of the sum atomic against
     * other adders; e.g. latest 5 plus 3 emits 8.
     */
    fun addToLatest(added: Int) {
        synchronized(this) {
            val buffer = h!!
            // the most recently replayed value lives at replayIndex + replaySize - 1 in the ring buffer
            a((buffer[(i + (o() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt() + added)
        }
    }
}
