/*
 * Holds a tag, optional text and save flag as a () -> Unit; invoking it calls Log.e with the tag,
 * and null text is replaced by the flag's value, true or false.
 */
package team.opay.olog

import android.util.Log

internal class OLoggerErrorText(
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
        Log.e(tag, text ?: "$saveToFile")
    }
}
