/*
 * These helpers work on a Buffer made of a circular linked list of segments. selectPrefix walks
 * the flat trie array of an Options set in step with the buffered bytes, moving to the next
 * segment whenever one is used up. It returns the index of the option that matched. rangeEquals
 * compares bytes across segment boundaries. readUtf8Line reads one line given the position of its
 * '\n' and consumes the line ending as well.
 */
package unnamed

import java.io.EOFException

    /**
     * Holds the sixteen lowercase hex digit characters as bytes, so a value from 0 to 15 indexes
     * its digit.
     */
    val hexDigitBytes: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * 按 Options 的前缀树在缓冲区中查找匹配的前缀，返回匹配项的索引
     */
    fun Buffer.selectPrefix(
        options: Options,
        z: Boolean
    ): Int {
        // With an empty buffer the result is -2 when z is set and -1 otherwise.
        val head = this.head ?: return if (z) -2 else -1
        var data = head.data
        var pos = head.pos
        var limit = head.limit
        val trie = options.trie
        var s: Segment? = head
        var prefixIndex = -1
        var triePos = 0

        outer@ while (true) {
            // Each trie node starts with two ints: scanOrSelect and the option index that ends at
            // this node, or -1. A negative scanOrSelect marks a scan node of that many literal
            // bytes. A positive one marks a select node with that many candidate bytes, followed
            // by the same number of next steps.
            val scanOrSelect = trie[triePos++]
            val possiblePrefixIndex = trie[triePos++]
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex
            }

            if (s == null) {
                break
            }

            var nextStep = 0
            var nextPos = 0
            if (scanOrSelect < 0) {
                // 逐字节比较
                val trieLimit = scanOrSelect * -1 + triePos
                while (true) {
                    nextPos = pos + 1
                    val byteValue = data[pos].toInt() and 0xff
                    val nextTriePos = triePos + 1
                    if (byteValue != trie[triePos]) {
                        return prefixIndex
                    }
                    val scanComplete = nextTriePos == trieLimit
                    // Reaching a segment's limit moves on to the next segment. Coming back around
                    // to head means the buffer is used up, and s becomes null so the next pass
                    // stops.
                    if (nextPos == limit) {
                        s = s!!.next!!
                        nextPos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) {
                            if (!scanComplete) {
                                break@outer
                            }
                            s = null
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos]
                        break
                    }
                    pos = nextPos
                    triePos = nextTriePos
                }
            } else {
                // 在候选字节中选择
                nextPos = pos + 1
                val byteValue = data[pos].toInt() and 0xff
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex
                    }
                    if (byteValue == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect]
                        if (nextPos == limit) {
                            s = s!!.next!!
                            nextPos = s.pos
                            data = s.data
                            limit = s.limit
                            if (s === head) {
                                s = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            // A next step of zero or more is a final option index. A negative one is the trie
            // position of the next node, negated.
            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
            pos = nextPos
        }

        // The buffer ran out before the trie reached an answer. With z set this is reported as -2;
        // otherwise the longest prefix matched so far is returned, or -1.
        return if (z) -2 else prefixIndex
    }

    /**
     * Checks only bytes[1] up to byteCount, starting at pos, and bytes[0] is never compared here.
     * When p reaches a segment's limit, the check carries on in the next segment.
     */
    fun rangeEquals(segment: Segment, pos: Int, bytes: ByteArray, byteCount: Int): Boolean {
        var current: Segment = segment
        var limit: Int = current.limit
        var data: ByteArray = current.data
        var p: Int = pos
        for (i2 in 1..<byteCount) {
            if (p == limit) {
                current = current.next!!
                data = current.data
                p = current.pos
                limit = current.limit
            }
            if (data[p] != bytes[i2]) {
                return false
            }
            p++
        }
        return true
    }

    /**
     * 读取一行 UTF-8 文本，newlineByte 为换行符所在位置；若其前一字节为 '\r' 则一并去除
     */
    @Throws(EOFException::class)
    fun Buffer.readUtf8Line(newlineByte: Long): String {
        // The newlineByte > 0 test keeps getByte from reading index -1. Example: for "ab\r\n",
        // newlineByte is 3 and byte 2 is '\r', so "ab" is read and 2 bytes are skipped. For
        // "ab\n", "ab" is read and 1 byte is skipped.
        if (newlineByte > 0 && getByte(newlineByte - 1) == 13.toByte()) {
            val result = readUtf8(newlineByte - 1) // 读取到 '\r' 之前
            skip(2) // 跳过 "\r\n"
            return result
        } else {
            val result = readUtf8(newlineByte) // 读取到换行符之前
            skip(1) // 跳过 '\n'
            return result
        }
    }
