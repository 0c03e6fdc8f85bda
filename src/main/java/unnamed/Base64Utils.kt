/*
 * Base64 encoding with a caller-supplied 64-byte alphabet; the standard and URL-safe alphabets are
 * provided.
 */
package unnamed

object Base64Utils {
    val base64StdAlphabet =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()

    val base64UrlAlphabet =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toByteArray()

    /**
     * Always pads with '=', even when the URL alphabet is used.
     */
    fun encodeBase64(source: ByteArray, map: ByteArray): String {
        // Each started group of three input bytes gives four characters. For example, 4 bytes give
        // 8 characters.
        val out = ByteArray(((source.size + 2) / 3) * 4)
        var index = 0
        var pos = 0
        // end is the largest multiple of 3 not above the size; bytes past it are handled by the
        // padding cases.
        val end = source.size - source.size % 3
        while (index < end) {
            // Masking with 0xff turns signed bytes into 0..255, so the shifts index into the
            // 64-entry alphabet.
            val byte0 = source[index++].toInt() and 0xff
            val byte1 = source[index++].toInt() and 0xff
            val byte2 = source[index++].toInt() and 0xff
            // Each 24-bit group splits into four 6-bit indices. For example, "Man" (77, 97, 110)
            // gives indices 19, 22, 5, 46, which is "TWFu".
            out[pos++] = map[byte0 shr 2]
            out[pos++] = map[(byte0 and 0x03 shl 4) or (byte1 shr 4)]
            out[pos++] = map[(byte1 and 0x0f shl 2) or (byte2 shr 6)]
            out[pos++] = map[byte2 and 0x3f]
        }
        val remaining = source.size - end
        when (remaining) {
            // One leftover byte gives two characters and two '=' signs.
            1 -> {
                val byte0 = source[index].toInt() and 0xff
                out[pos++] = map[byte0 shr 2]
                out[pos++] = map[(byte0 and 0x03 shl 4)]
                out[pos++] = '='.code.toByte()
                out[pos] = '='.code.toByte()
            }
            // Two leftover bytes give three characters and one '=' sign.
            2 -> {
                val byte0 = source[index++].toInt() and 0xff
                val byte1 = source[index].toInt() and 0xff
                out[pos++] = map[byte0 shr 2]
                out[pos++] = map[(byte0 and 0x03 shl 4) or (byte1 shr 4)]
                out[pos++] = map[(byte1 and 0x0f shl 2)]
                out[pos] = '='.code.toByte()
            }
        }
        return String(out, Charsets.UTF_8)
    }
}
