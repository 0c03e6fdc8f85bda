/*
 * Copies the items of a sequence into a new ArrayList in iteration order, so an infinite sequence
 * never returns.
 */
package unnamed

open class SequencesKt : BaseUtils() {
    companion object {
        @JvmStatic
        fun <T> toArrayList(sequence: Sequence<T>): ArrayList<T> {
            val arrayList = ArrayList<T>()
            for (item in sequence) {
                arrayList.add(item)
            }
            return arrayList
        }
    }
}
