/*
 * Supplies an input filter for number fields and a helper that places the cursor after existing
 * text.
 */
package unnamed

import android.text.InputFilter
import android.widget.EditText

/** Keeps only digits of what is typed into an ID / card number field, and the "-" its formatter puts between groups. */
object PinFilter {
    @JvmField
    val filter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) if (source[i].isDigit() || source[i] == '-') kept.append(source[i])
        // Returning null keeps the typed text unchanged; otherwise only the kept characters go in,
        // so pasting 12a-3 becomes 12-3.
        if (kept.length == end - start) null else kept
    }
}

object ViewPositions {
    /** Starts the field with the cursor after its current text. */
    @JvmStatic
    fun setInitialPosition(field: EditText) = field.setSelection(field.text?.length ?: 0)
}
