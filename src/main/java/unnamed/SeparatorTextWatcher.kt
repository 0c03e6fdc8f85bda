/*
 * Inserts a separator string before configured character indices as the user edits, keeping the
 * cursor near the edit. onTextChanged computes the intended cursor position and stores it through
 * the delegate, and afterTextChanged then rewrites the text and applies it. previousText holds the
 * last formatted text, so the watcher's own setText is recognised and skipped.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

import kotlin.jvm.internal.Ref

class SeparatorTextWatcher(
    private val editText: AppCompatEditText,
    private val previousText: Ref.ObjectRef<String>,
    cursorPositionDelegate: NonNegativeIntProperty,
    private val buffer: StringBuilder,
    private val separator: String,
    private val separatorIndices: ArrayList<Int>
) :
    TextWatcher {

    private var cursorPosition: Int by cursorPositionDelegate

    /**
     * Strips existing separators, then rebuilds the text with the separator before each listed
     * index of the stripped text. With "-" and indices [3], "12345" becomes "123-45".
     */
    private fun format(text: String): String {

        buffer.setLength(0)

        val noSeparatorString: String = text.replace(separator, "")


        val length = noSeparatorString.length
        for (i in 0 until length) {
            if (separatorIndices.contains(i)) {
                buffer.append(separator)
            }
            buffer.append(noSeparatorString[i])
        }
        return buffer.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        val newText: String = editText.text.toString()

        // Ends the re-entry caused by setText below, since the new text then equals the stored
        // formatted text.
        if (newText == previousText.element) return

        val formattedString = format(newText)
        previousText.element = formattedString

        // Rewrites only when formatting changed something, clamping the stored cursor to the new
        // length.
        if (newText != formattedString) {
            editText.setText(formattedString)
            editText.setSelection(
                when {
                    cursorPosition < formattedString.length -> cursorPosition
                    else -> formattedString.length
                }
            )
        }
    }

    private fun countSeparators(string: String): Int {
        val noSeparatorString = string.replace(separator, "")
        return string.length - noSeparatorString.length
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (start == 0 && count > 0) {
            val currentString: String = editText.text.toString()
            if (currentString == previousText.element) return
        }
        val newText: String = editText.text.toString()

        if (TextUtils.isEmpty(newText) || TextUtils.isEmpty(previousText.element)) return


        val formattedNewValue = format(newText)
        var cursorCorrection = 1
        // Counts as a deletion when the formatted text is no longer than the previous text, or
        // when formatting shortened what is now shown.
        val deleteMode = formattedNewValue.length <= previousText.element?.length ?: 0 ||
            formattedNewValue.length < newText.length

        // Compares the separator counts before the cursor in the formatted and raw text to decide
        // whether formatting shifts the cursor by one. A substring out of range falls back to no
        // correction.
        try {
            cursorCorrection =
                if (deleteMode) {
                    if (countSeparators(
                            formattedNewValue.substring(
                                0,
                                if (editText.selectionEnd - 1 < 0) 0 else editText.selectionEnd - 1
                            )
                        ) <
                        countSeparators(
                            newText.substring(
                                0,
                                if (editText.selectionEnd - 1 < 0) 0 else editText.selectionEnd - 1
                            )
                        )
                    ) 1
                    else 0
                } else {
                    if (countSeparators(formattedNewValue.substring(0, editText.selectionEnd)) >
                        countSeparators(newText.substring(0, editText.selectionEnd))
                    ) 1 else 0
                }
        } catch (exception: Exception) {
            cursorCorrection = 0
        }

        // When typing, the cursor goes after the inserted text plus the correction: start 3, count
        // 1 and an added separator give 5. When deleting, start minus the correction is used if
        // positive, otherwise count.
        cursorPosition =
            if (deleteMode) {
                if (start - cursorCorrection > 0)
                    start - cursorCorrection
                else
                    count
            } else {
                start + count + cursorCorrection
            }
    }

}
