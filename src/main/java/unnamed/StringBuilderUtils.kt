/*
 * Appends value through func when one is given. Otherwise a Char is appended directly and any
 * other value is appended as text.
 */
package unnamed

internal fun StringBuilder.appendValue(value: Any?, func: (Any?.() -> CharSequence)?) {
    append(if (func != null) value.func() else if (value is CharSequence?) value else when (value) {
        is Char -> { append(value); return }
        else -> value.toString()
    })
}
