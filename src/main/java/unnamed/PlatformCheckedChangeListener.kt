/*
 * Sets the share dialog's platform from a radio selection, then closes it.
 */
package unnamed

import android.widget.RadioGroup
import team.opay.pay.oshare.SharePlatformDialog
import team.opay.pay.oshare.api.OSharePlatform

/**
 * The share dialog's platform choice: the n-th option of the group picks the n-th platform, then
 * the dialog closes.
 */
class PlatformCheckedChangeListener(private val dialog: SharePlatformDialog) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = group.indexOfChild(group.findViewById(checkedId))
        // An index past the last enum value, or -1 when the checked view is not a child, gives a
        // null platform through getOrNull.
        dialog.platform = OSharePlatform.values().getOrNull(index)
        dialog.dismissAllowingStateLoss()
    }
}
