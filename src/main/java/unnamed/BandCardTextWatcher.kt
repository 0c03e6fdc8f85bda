/*
 * Formats a card number as the user types by inserting a separator at the field's group positions
 * and keeping the cursor in place. onTextChanged runs first: it reformats the raw text only to
 * work out where the cursor should land and stores that in selection. afterTextChanged then swaps
 * in the formatted text and applies that position. lastText holds the last formatted string and
 * lets both callbacks ignore the change caused by their own setText; builder is reused by every
 * format call.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import team.opay.pay.pakistan.widget.BandCardEditText

class BandCardTextWatcher(@JvmField val editText: BandCardEditText,
                          @JvmField val lastText: Ref.ObjectRef<String>,
                          @JvmField val formatDelegate: NonNegativeIntVetoable,
                          @JvmField val builder: StringBuilder)
    : TextWatcher {

    /** The cursor position to restore after reformatting (never negative). */
    private var selection: Int by formatDelegate

    override fun afterTextChanged(editable: Editable?) {
        val text = editText.text.toString()
        if (text == lastText.element) {
            return
        }

        val formatted = formatCardNumber(text)
        // Stored before setText, so the watcher call that setText triggers sees a match and
        // returns at once.
        lastText.element = formatted

        if (text != formatted) {
            editText.setText(formatted)
            // Restore the remembered cursor position, clamped to the formatted text
            editText.setSelection(if (selection < formatted.length) selection else formatted.length)
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A whole-text replacement from position 0 that already equals lastText is this watcher's
        // own setText, so it is skipped.
        if (start == 0 && count > 0 && editText.text.toString() == lastText.element) {
            return
        }
        val originText = editText.text.toString()
        if (TextUtils.isEmpty(originText) || TextUtils.isEmpty(lastText.element)) {
            return
        }

        val formatted = formatCardNumber(originText)
        // True for an insertion, where the result outgrows the previous formatting and the raw
        // input.
        val isLonger = formatted.length > (lastText.element?.length ?: 0) && formatted.length >= originText.length

        // 1 when formatting moved a separator across the cursor, else 0
        val spaceDiff = try {
            val f = if (isLonger) {
                // Example with position 4 grouped: typing 5 after 1234 gives 1234 5; the prefix
                // 1234 followed by a space has one separator and 12345 has none, so spaceDiff
                // becomes 1.
                countSpaces(formatted.substring(0, editText.selectionEnd)) > countSpaces(originText.substring(0, editText.selectionEnd))
            } else {
                val end = if (editText.selectionEnd - 1 < 0) 0 else editText.selectionEnd - 1
                countSpaces(formatted.substring(0, end)) - countSpaces(originText.substring(0, end)) < 0
            }
            if (f) 1 else 0
        } catch (e: Exception) {
            // substring throws if selectionEnd exceeds a string's length; no shift is applied
            // then.
            0
        }

        // Cursor position to restore once the text has been reformatted
        val offset = if (!isLonger) {
            val o = start - spaceDiff
            // When the shifted start is not positive, the inserted count is used instead.
            if (o > 0) o else count
        } else {
            // For the example, 4 + 1 + 1 = 6, just after the 5.
            start + count + spaceDiff
        }
        selection = offset
    }

    fun countSpaces(source: String): Int {
        // The length removed by stripping separators equals their count when the separator is one
        // character.
        return source.length - source.replace(editText.separator, "").length
    }


    fun formatCardNumber(source: String): String {
        builder.setLength(0)

        // Indexes count digits only, so a separator goes before each digit whose index is in
        // groupPositions.
        source.replace(editText.separator, "").forEachIndexed { index, c ->
            if (editText.groupPositions.contains(index)) {
                builder.append(editText.separator)
            }
            builder.append(c)
        }
        return builder.toString()
    }
}
