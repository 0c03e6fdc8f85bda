/*
 * Toggles whether an edit text can take focus, and lazily builds error and warning texts that put
 * an error icon before a localized hint.
 */
package team.opay.pay.pakistan.kotlin

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.EditText
import team.opay.pay.pakistan.PakistanApplication
import unnamed.DrawableIds
import unnamed.ResourceIds

fun EditText.setFocusEnabled(isEnabled: Boolean) {
    if (!isEnabled) {
        // Both flags are cleared so neither touch nor key navigation can give the field focus.
        isFocusable = false
        isFocusableInTouchMode = false
    } else {
        isFocusable = true
        isFocusableInTouchMode = true
        // Enabling also moves focus to the field at once.
        requestFocus()
    }
}

private val errorPadding by lazy { PakistanApplication.getAppContext().getString(ResourceIds.error_hint) }
private val errorImageSpan by lazy {
    SpannableStringBuilder().apply {
        append("/ic_info").append(errorPadding)
        // The span covers offsets 0 to 8, the eight characters of "/ic_info", so the icon replaces
        // that placeholder and the hint follows it. The text is built on first access, using the
        // application context.
        setSpan(ImageSpan(PakistanApplication.getAppContext(), DrawableIds.ic_error), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
internal val warningsImageSpan by lazy {
    SpannableStringBuilder().apply {
        append("/ic_info").append(errorPadding)
        setSpan(ImageSpan(PakistanApplication.getAppContext(), DrawableIds.ic_error), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
