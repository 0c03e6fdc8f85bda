package unnamed

import android.text.InputFilter
import android.text.Spanned

class NameInputFilter(val mode: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // In mode 0, spaces are stripped before matching. Any other character outside the class
        // rejects the whole inserted chunk by returning "".
        return when (mode) {
            0 -> {
                val cnic = source.toString().replace((" ").toRegex(), "")
                val CNIC = "[-0-9a-zA-ZÁáÉéÍíÓóÚúÜüÏïñÑ*]+"
                if (cnic.matches(CNIC.toRegex())) source else ""
            }
            else -> {
                // Returning null keeps the source as typed, and "" drops it. Both apply to the
                // whole inserted chunk.
                if (source.toString().matches(InputPatterns.acceptedInput)) {
                    null
                } else {
                    ""
                }
            }
        }
    }

    companion object {
        /** A complete name: at least one character, all of them accepted name characters. */
        val nameRegex = Regex("[a-zA-Z ]+")
    }
}
