/*
 * A PopupWindow whose content is inflated at construction. Callers reach the bubble's views
 * through binding and show it themselves.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import team.opay.pay.pakistan.databinding.PakistanSavePhonePopBinding

/** The top-up screen's "save this number" bubble. */
class SavePhonePopWindow(context: Context) : PopupWindow(context) {
    /**
     * Inflated without a parent, so the window's content view is its only host.
     */
    val binding: PakistanSavePhonePopBinding = PakistanSavePhonePopBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // Sized to its content on both axes rather than to the screen.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
    }
}
