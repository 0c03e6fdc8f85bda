/*
 * Inflates the tip layout, makes it the popup's content and sizes the popup to wrap it; callers
 * fill the binding's views and choose where to show it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import team.opay.pay.pakistan.databinding.PakistanPaymentDeskPopBinding

/** The cashier's explanation bubble: a message with a triangle pointing at the tapped icon; a tap outside closes it. */
class TipPopupWindow(context: Context) : PopupWindow(context) {
    val binding: PakistanPaymentDeskPopBinding = PakistanPaymentDeskPopBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Focusable, so the popup takes key events and the back key closes it before reaching the
        // screen below.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
