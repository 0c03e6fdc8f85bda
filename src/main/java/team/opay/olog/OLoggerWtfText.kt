/*
 * Holds a tag, optional text and save flag as a () -> Unit; invoking it sends the text to Log.wtf
 * under that tag, with null text sent as an empty string.
 */
package team.opay.olog

import android.util.Log

internal class OLoggerWtfText(
    tag: String,
    text: String?,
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
        Log.wtf(tag, text ?: "")
    }
}
