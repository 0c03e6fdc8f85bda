/*
 * Click handler that sends a card row's tap to one of two adapter callbacks, chosen by mode, with
 * values taken from the operator info.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo
import team.opay.pay.pakistan.module.home.card.adapter.CardManagerListAdapter

class CardItemClickListener(
    private val adapter: CardManagerListAdapter,
    private val info: CardItemOperatorInfo,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only mode 0 locks the card; every other mode value goes to the use switch.
        when (mode) {
            0 -> adapter.operatorLockCard.invoke(info.cardLock)
            else -> adapter.operatorUseSwitch.invoke(info.switch)
        }
    }
}
