/*
 * One listener class dispatches on kind. Only kind 0 is handled, and any other kind ignores focus
 * changes.
 */
package unnamed

import android.view.View
import android.widget.EditText

/**
 * The branch of [FocusListener] that is material-datepicker's own (DateSelector's keyboard
 * auto-hide over its date fields), kept here unchanged so that the app's listener compiles on its
 * own. [kind] picks the branch as it did there.
 */
class FocusListenerInternals(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            // For kind 0 the target must be an Array<EditText>; any other type makes the cast
            // throw.
            0 -> EditTextFocusHelper.onFocusChange(target as Array<EditText>, view, hasFocus)
        }
    }
}
