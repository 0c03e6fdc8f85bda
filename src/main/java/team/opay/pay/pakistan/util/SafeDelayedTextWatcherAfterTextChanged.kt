package team.opay.pay.pakistan.util

import android.text.Editable

class SafeDelayedTextWatcherAfterTextChanged(
    private val `$s`: Editable,
) {
    // This body always fails with a NullPointerException.
    fun getFilePath() {
        throw NullPointerException()
    }
}
