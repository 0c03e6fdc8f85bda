/*
 * Helpers for formatted EditText input, chiefly inserting a separator string at fixed positions
 * while the user types. The extension functions do the work, and the TextFormatUtils object
 * forwards to them as static calls that take the view as a parameter.
 */
package unnamed

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.internal.Ref

/**
 * Two positions, so formatWithSpaces with this list raises an existing max length by 2.
 */
val spacePositions: ArrayList<Int> = arrayListOf(5, 12)
val shortSpacePositions: ArrayList<Int> = arrayListOf(4)

/**
 * 给[EditText]添加前后的空间，例如银行卡输入
 * @receiver AppCompatEditText
 * @param formatList ArrayList<Int> 需要增加空格的位置
 * @param spaceStr String 插入的空格串
 */
fun AppCompatEditText.formatWithSpaces(formatList: ArrayList<Int>, spaceStr: String): Unit {

    val space = spaceStr
    // formatList添加了formatList.size个space串
    val strBuilder = StringBuilder()
    val newEditText0 = Ref.ObjectRef<String>()
    val lastAppendSpaceCount = NonNegativeIntProperty(0)
    val spaceCount = formatList.size
    var newMaxLength = 0
    var index = -1
    // The array is modified in place below and then assigned back.
    val filters = filters
    if (filters.isNotEmpty()) {
        for (i in filters.indices) {
            val filter = filters[i]
            if (filter is InputFilter.LengthFilter) {
                // 注意这里，重新设置filter之后必须重新设置filters
                try {
                    // The max grows by one per position, not by the length of spaceStr; e.g. max
                    // 11 with spacePositions gives 13. If several LengthFilters exist, the last
                    // one found wins.
                    newMaxLength = filter.max + spaceCount
                    index = filters.indexOf(filter)
                } catch (e: Exception) {
                }
            }
        }
    }
    // Without a LengthFilter newMaxLength stays 0, so the filters are untouched and index -1 is
    // never used.
    if (newMaxLength > 0) {
        // 重新设置长度限制
        filters[index] = InputFilter.LengthFilter(newMaxLength)
        this.filters = filters
    }
    // The watcher shares strBuilder, the ref and the counter, so its state lasts across edits.
    // Calling this again adds a second watcher and widens the already widened filter.
    addTextChangedListener(SeparatorTextWatcher(this, newEditText0, lastAppendSpaceCount, strBuilder, space, formatList))
}

fun EditText.addTextChangeListener(listener: (currentText: String) -> kotlin.Unit) {
    addTextChangedListener(TextChangeWatcher(listener))
}

/**
 * 移除所有"-"字符，s為null或結果為空時返回空字符串
 */

fun removeDashes(s: String?): String {
    // Returns "" for null input or input made only of dashes; e.g. "12-34" gives "1234".
    val newS = ""
    val content = s?.replace("-", "")
    return if (content.isNullOrEmpty()) newS else content
}

/**
 * 將[EditText]游標跳到最後
 */
fun EditText.moveCursorToEnd() {
    // Exceptions from setSelection are swallowed, leaving the cursor where it was.
    try {
        setSelection(editableText.length)
    } catch (e: Exception) {
    }
}


/** The helpers above as the screens call them: TextFormatUtils.x(editText, ...). */
object TextFormatUtils {
    /**
     * Returns the same top-level list object, so changes made through it are seen by every caller.
     */
    val spacePositions: ArrayList<Int> get() = unnamed.spacePositions

    @JvmStatic
    fun formatWithSpaces(editText: AppCompatEditText, positions: ArrayList<Int>, separator: String) =
        editText.formatWithSpaces(positions, separator)

    @JvmStatic
    fun addTextChangeListener(editText: EditText, listener: (currentText: String) -> Unit) =
        editText.addTextChangeListener(listener)

    @JvmStatic
    fun removeDashes(s: String?): String = unnamed.removeDashes(s)

    @JvmStatic
    fun moveCursorToEnd(editText: EditText) = editText.moveCursorToEnd()
}
