/*
 * Binary min-heap in a growable array where each node records its own index and owning heap, so it
 * can be removed by index. insert appends and sifts up, while removeAt moves the last node into
 * the gap and sifts it up or down. The size field is read and written through an atomic field
 * updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * 二叉最小堆，节点保存自身在数组中的下标。
 */
open class ThreadSafeHeap<T> where T : HeapNode, T : Comparable<T> {
    @Volatile
    private var _size: Int = 0

    var items: Array<T?>? = null

    /**
     * 被heap中的节点数量，以原子方式读取
     */
    val size: Int get() = SIZE_UPDATER.get(this)

    fun siftUp(originalI: Int) {
        var i = originalI
        val items = items!!
        while (i > 0) {
            // The parent of slot i is (i-1)/2, so slots 3 and 4 both map to 1, and climbing stops
            // once the parent is not larger.
            val parent = (i - 1) / 2
            // 数组中小的会放在前面
            if (items[parent]!! <= items[i]!!) return
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        val t = items[i]!!
        items[i] = items[j]
        items[j] = t
        items[i]!!.index = i
        items[j]!!.index = j
    }

    fun insert(node: T) {
        node.heap = this
        var items = items
        if (items == null) {
            items = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = items
        } else if (size >= items.size) {
            // Capacity starts at 4 and doubles when full, so the fifth insert grows the array from
            // 4 slots to 8.
            items = items.copyOf(2 * size)
            this.items = items
        }
        val i = size
        SIZE_UPDATER.set(this, i + 1)
        items[i] = node
        node.index = i
        siftUp(i)
    }

    fun removeAt(index: Int): T {
        var i = index
        val items = items!!
        // Size is lowered first so that it indexes the last slot, and after the swap the removed
        // node sits there to be detached below.
        SIZE_UPDATER.set(this, size - 1)
        if (i < size) {
            swap(i, size) // move the last node into the freed slot
            var j = (i - 1) / 2
            if (i > 0 && items[i]!! < items[j]!!) { // smaller than its parent: sift up
                swap(i, j)
                siftUp(j)
            } else {
                while (true) { // sift down
                    j = 2 * i + 1
                    if (j >= size) break
                    // Picks the smaller child and stops once the node is no larger than it.
                    if (j + 1 < size && items[j + 1]!! < items[j]!!) j++
                    if (items[i]!! <= items[j]!!) break
                    swap(i, j)
                    i = j
                }
            }
        }
        val result = items[size]!!
        result!!.heap = null
        result.index = -1
        items[size] = null
        return result
    }

    companion object {
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<ThreadSafeHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap::class.java, "_size")
    }
}
