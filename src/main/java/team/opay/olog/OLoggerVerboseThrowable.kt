/*
 * Wraps a tag, throwable, optional text and save flag in a no-argument function; invoking it runs
 * execute, which formats OLogger's caller info for the throwable and the text, with null replaced
 * by empty, as caller--->text.
 */
package team.opay.olog

internal class OLoggerVerboseThrowable(
    tag: String, e: Throwable,
    text: String?,
    saveToFile: Boolean
) : () -> Unit {

    private val saveToFile: Boolean
    private val e: Throwable
    private val text: String?
    private val tag: String

    init {
        this.tag = tag
        this.e = e
        this.text = text
        this.saveToFile = saveToFile
    }

    override fun invoke() {
        execute()
    }

    private fun execute() {
        // The message is built but not written anywhere.
        String.format("%s--->%s", OLogger.getCallerInfo(e), getSafeString(text))
    }

    private fun getSafeString(string: String?): String {
        return string ?: ""
    }
}
