/*
 * Clickable text span that logs a transfer-back click event and opens the item's link through
 * HomeNavigator, drawn without an underline.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.payment.Items

class TransferBackLinkSpan(
    private val context: Context,
    private val items: Items
) : ClickableSpan() {
    override fun onClick(widget: View) {
        AnalyticsTracker2.trackEvent("details_transfer_back_button_click")
        HomeNavigator.openLink(context, items.link)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline first, so clearing the underline afterwards
        // keeps only the colour.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
