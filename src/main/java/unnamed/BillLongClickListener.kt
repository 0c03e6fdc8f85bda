/*
 * Forwards a long press on a bill row to the adapter's itemLongClicked callback with the bill
 * bound at construction, and returns true to consume the event.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.module.rechargephone.adapter.BillListAdapter
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo

class BillLongClickListener(private val adapter: BillListAdapter, private val billInfo: BillInfo) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.itemLongClicked.invoke(billInfo)
        return true
    }
}
