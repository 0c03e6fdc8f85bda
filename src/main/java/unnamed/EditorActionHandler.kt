/*
 * Routes a TextView editor action to a screen or widget chosen by kind, casting the held object t
 * to the type that kind expects, so a kind paired with the wrong object throws ClassCastException.
 * Kinds 0, 2 and 3 forward the action and return the callee's answer. Kind 1 and every other kind
 * handle the action here.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import team.opay.pay.pakistan.module.billpayment.SearchBillerActivity
import team.opay.pay.pakistan.module.home.card.adapter.AddressFieldListAdapter
import team.opay.pay.pakistan.module.home.card.fragment.PayPakCardActiveFragment
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity
import team.opay.pay.pakistan.widget.edittext.CodeInputField

/** 编辑框动作回调，按 kind 分派给持有的页面或控件 */
internal class EditorActionHandler(
    private val t: Any,
    private val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> return (t as SearchBillerActivity).onEditorAction(v, actionId, event)

            // Kind 1 consumes every action by returning true, but only IME_ACTION_DONE runs the
            // adapter's finished callback.
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (t as AddressFieldListAdapter).onFinishedCallBack()
                }
                return true
            }
            2 -> return (t as PayPakCardActiveFragment).onCardActionDone(v, actionId, event)
            3 -> return (t as PaymentConfirmActivity).onEditorAction(v, actionId, event)
            else -> when (actionId) {
                // Any kind outside 0 to 3 consumes NEXT without acting and runs the optional done
                // callback on DONE; every other action falls through to false.
                EditorInfo.IME_ACTION_NEXT -> {
                    return true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    (t as CodeInputField).onActionDone?.invoke()
                    return true
                }
            }
        }
        return false
    }
}
