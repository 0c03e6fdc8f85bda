/*
 * Text span that reports its URL to a callback when clicked and, unless told otherwise, opens it
 * through the home navigator.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import team.opay.pay.pakistan.module.home.HomeNavigator

class UrlClickableSpan(val context: Context,
                           val url: String,
                           val colorRes: Int,
                           val underlined: Boolean,
                           val openDirectly: Boolean = true,
                           val onClickResult: (String) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The callback runs before navigation and still runs when openDirectly is false.
        onClickResult(url)
        if (openDirectly) {
            HomeNavigator.openUrl(context, url)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The color is resolved from the resource on every draw, and any shadow is removed,
        // replacing what super set.
        ds.color = ColorCompat.getColor(context, colorRes)
        ds.clearShadowLayer()
        ds.isUnderlineText = underlined // false 不显示下划线
    }
}
