package unnamed

import okio.ByteString.Companion.decodeBase64

/** The UTF-8 text a Base64 string encodes; throws when the string is not Base64. */
fun String.decodeBase64ToString(): String =
    decodeBase64()?.utf8() ?: throw IllegalArgumentException("not Base64")
