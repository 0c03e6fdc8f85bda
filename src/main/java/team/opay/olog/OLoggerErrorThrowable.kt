/*
 * Holds a tag, text, throwable and save flag as a () -> Unit; invoking it logs "e: " plus the text
 * at error level with the throwable attached, and null text prints as "e: null".
 */
package team.opay.olog

import android.util.Log

internal class OLoggerErrorThrowable(
    tag: String,
    text: String?,
    e: Throwable,
    saveToFile: Boolean
) : () -> Unit {

    private val saveToFile: Boolean
    private val e: Throwable
    private val text: String?
    private val tag: String

    init {
        this.tag = tag
        this.text = text
        this.e = e
        this.saveToFile = saveToFile
    }

    override fun invoke() {
        execute()
    }

    private fun execute() {
        Log.e(tag, "e: $text", e)
    }
}
