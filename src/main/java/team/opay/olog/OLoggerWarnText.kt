/*
 * Keeps a tag, optional text and save flag in a () -> Unit, so it can be used as a no-argument
 * function; invoke hands off to execute.
 */
package team.opay.olog

internal class OLoggerWarnText(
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
        // Nothing is logged at this level.
    }
}
