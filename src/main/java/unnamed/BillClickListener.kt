/*
 * Passes a tap on the biller list to the dialog's callback.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import team.opay.pay.pakistan.module.recharge.beneficiaries.BottomSelectContentDialog

/**
 * Row click of the biller picker: the picked biller and its position go to the dialog's
 * onItemSelected, then the dialog closes. [mask] is the default-argument mask the call site was
 * compiled with; it selects nothing here.
 */
class BillClickListener(private val dialog: BottomSelectContentDialog, private val mask: Int) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item, or one that is not a BillerItemBean, returns here, so the callback is not
        // called and the dialog stays open.
        val item = adapter.getItem(position) as? BillerItemBean ?: return
        // The callback runs before dismiss, while the dialog is still showing; when no callback is
        // set, the dialog just closes.
        dialog.onItemSelected?.invoke(item, position)
        dialog.dismiss()
    }
}
