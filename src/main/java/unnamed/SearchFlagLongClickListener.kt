/*
 * A long press puts the adapter's search flags into edit mode for its holder and bean, and the
 * event is consumed.
 */
package unnamed

import android.view.View

import team.opay.pay.pakistan.module.billpayment.adapter.SearchFlagItemAdapter

class SearchFlagLongClickListener(private val adapter: SearchFlagItemAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.searchFlagAdapter.enterEditMode(adapter.viewHolder, adapter.searchFlagBean,adapter)
        return true
    }
}
