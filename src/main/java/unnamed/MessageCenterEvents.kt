/*
 * Plain carriers passed between screens over the bus, plus a click wrapper that drops taps
 * arriving too soon after the last one it accepted.
 */
package unnamed

import android.view.View

/** Bus event: the cashback total changed after a cashback push. */
data class RewardAmountEvent(val cashBack: Float)

/** Bus event: a message notification was tapped; show tells the home bell whether unread messages remain. */
data class MessageClickEvent(val show: Boolean)

/** Bus event asking the message list to refresh its notices; a push names where it came from and its message id. */
class NoticeEvent(val source: String? = null, val messageId: String? = null)

/** The app a notice list is asked for. */
class NoticeRequest(private val appId: String?) {
    fun getAppId(): String? = appId
}

/** Click listener that ignores a second click within 500 ms. */
class ClickListenerWrapper(private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Time counts from the last accepted click, not the last attempt: clicks at 0, 400 and 600
        // ms run the first and third.
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick.invoke(v)
        }
    }
}
