/*
 * An edit field that keeps spaces at the character positions in separatorPositions.second,
 * re-spacing the text after each change that alters its length. The anonymous watcher copies the
 * new text into its buffer in onTextChanged and flags a reformat. In afterTextChanged it strips
 * and reinserts the spaces, adjusts the cursor and calls setText. getInputText returns the text
 * without spaces.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

class SpacedEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {   init() }

    /**
     * Set by the field's owner; only the second element, the space indices, is read here.
     */
    var separatorPositions = Pair<Int, ArrayList<Int>>(0, ArrayList())

    private fun init() {
        // State carried from beforeTextChanged and onTextChanged into afterTextChanged: the old
        // and new lengths, the space count before the edit, and a copy of the new text.
        val watcher: TextWatcher = object : TextWatcher {
            var newLength = 0
            var oldLength = 0
            var selectionEnd = 0
            var pendingReformat = false
            val buffer = StringBuffer()
            var spaceCount = 0
            override fun afterTextChanged(s: Editable?) {
                if (pendingReformat) {
                    // Detaches itself so the setText below does not re-enter this watcher, and
                    // re-attaches at the end.
                    removeTextChangedListener(this)
                    selectionEnd = this@SpacedEditText.selectionEnd
                    var i = 0
                    while (i < buffer.length) {
                        if (buffer[i] == ' ') {
                            buffer.deleteCharAt(i)
                        } else {
                            i++
                        }
                    }
                    var spaceAdded = 0
                    // the length is read again on each pass because inserted spaces grow the buffer
                    var j = 0
                    // Indices are positions in the growing buffer, so they count spaces already
                    // inserted. With positions [4, 9], "12345678" becomes "1234 5678", because
                    // index 9 equals the length when it is reached and gets no space.
                    while (j < buffer.length) {
                        if (separatorPositions.second.contains(j)) {
                            buffer.insert(j, ' ')
                            spaceAdded++
                        }
                        j++
                    }
                    val finalString: String = buffer.toString()
                    // If more spaces exist than before the edit and the cursor sits just after a
                    // space position, it moves forward by the extra spaces. Otherwise, while
                    // typing, a cursor there moves forward by one.
                    if (spaceAdded > spaceCount) {
                        if (separatorPositions.second.contains(selectionEnd - 1)) {
                            selectionEnd += spaceAdded - spaceCount
                        }
                    } else if (separatorPositions.second.contains(selectionEnd - 1) &&
                        (selectionEnd) < finalString.length && oldLength < newLength
                    ) {
                        selectionEnd += 1
                    }
                    val charSequence = CharArray(buffer.length)
                    buffer.getChars(0, buffer.length, charSequence, 0)
                    // Clamps the cursor into 0..length so the selection set after setText stays
                    // within the new text.
                    if (selectionEnd > finalString.length) selectionEnd = finalString.length
                    else if (selectionEnd < 0) selectionEnd = 0
                    setText(finalString)
                    val editable = text
                    Selection.setSelection(editable, selectionEnd)
                    pendingReformat = false
                    addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                oldLength = s.length
                if (buffer.isNotEmpty()) {
                    buffer.delete(0, buffer.length)
                }
                spaceCount = 0
                for (i in s.indices) {
                    if (s[i] == ' ') {
                        spaceCount++
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newLength = s?.length ?: 0
                buffer.append(s.toString())
                // Only a length change schedules a reformat, and a second length change before
                // afterTextChanged clears the flag again.
                if (newLength != oldLength) {
                    if (!pendingReformat) {
                        pendingReformat = true
                    } else pendingReformat = false
                } else pendingReformat = false
            }
        }
        addTextChangedListener(watcher)
    }


    /**
     * Removes every space, so "1234 5678" returns "12345678".
     */
    fun getInputText(): String {
        val originWithSpace = text.toString()
        return Regex(" ").replace(originWithSpace, "")
    }
}
