package unnamed

import java.nio.charset.Charset

/** Lost name of kotlin.text.Charsets: b = UTF-8. */
object iq {
    @JvmField
    val b: Charset = Charsets.UTF_8
}
