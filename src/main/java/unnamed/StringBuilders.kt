/*
 * Small StringBuilder factories and an append chain, static for Java callers, each returning the
 * builder so calls can chain. In appendThreeParts, a null first is appended as the text "null".
 */
package unnamed

/** StringBuilder starters used where text is assembled piece by piece. */
object StringBuilders {
    /**
     * A null text gives an empty builder, not one holding the text "null".
     */
    @JvmStatic
    fun newBuilderWithString(text: String?): StringBuilder = StringBuilder().append(text ?: "")

    /**
     * The builder starts with text and a capacity of text.length + 16.
     */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    /** Appends [first], then [separator], then [last]. */
    @JvmStatic
    fun appendThreeParts(builder: StringBuilder, first: String?, separator: Char, last: String): StringBuilder =
        builder.append(first).append(separator).append(last)
}
