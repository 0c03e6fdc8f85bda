package unnamed

import java.security.MessageDigest

/** True for a count above zero (e.g. a non-empty input's length). */
fun Int.isLargerThanZero(): Boolean = this > 0

/** SHA-256 of the UTF-8 text as lower-case hex (64 characters). */
fun sha256Hex(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it.toInt() and 0xff) }
