/*
 * A () -> Unit that holds a tag, text and save flag; invoke runs execute, which splits text longer
 * than 4000 characters with chunked(4000), so 9000 characters give parts of 4000, 4000 and 1000.
 */
package team.opay.olog


internal class OLoggerDebugChunks(
    text: String?,
    tag: String,
    saveToFile: Boolean
) : () -> Unit {

    private val saveToFile: Boolean
    private val text: String?
    private val tag: String

    init {
        this.tag = tag
        this.text = text
        this.saveToFile = saveToFile
    }

    override fun invoke() {
        execute()
    }

    private fun execute() {
        if (getSafeString(text).length > 4000) {
            text?.let {
                // The parts are walked through but not written anywhere.
                for (part in it.chunked(4000)) {
                }
            }
        }
    }

    private fun getSafeString(string: String?): String {
        return string ?: ""
    }
}
