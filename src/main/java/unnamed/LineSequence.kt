/*
 * Lazily yields lines from a BufferedReader, reading one line ahead in hasNext and handing it out
 * in next. Every iterator shares the same reader, so lines one iterator takes are gone for the
 * others. The reader is never closed here.
 */
package unnamed

import java.io.BufferedReader

class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {

        private var nextValue: String? = null // 如果已达到最后一行，则为空
        private var done = false // true 如果已达到最后一行
        override fun hasNext(): Boolean {
            // Reads only when no line is pending; once readLine returns null, done stops any
            // further reads.
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            // Clearing the pending line makes the next hasNext read a fresh one.
            nextValue = null
            return answer!!
        }
    }
}
