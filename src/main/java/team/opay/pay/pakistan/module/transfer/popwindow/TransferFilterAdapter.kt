/*
 * Binds OrderService rows for the status filter, marking the row whose code equals selectedCode as
 * selected.
 */
package team.opay.pay.pakistan.module.transfer.popwindow

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService

class TransferFilterAdapter(context: Context) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pakistan_order_list_filter_item) {

    var selectedCode = ""
    override fun convert(helper: BaseViewHolder, item: Any) {
        (item as OrderService).apply {
            // Both the row root and its text get the flag so selector drawables on either can
            // react; callers must redraw after changing selectedCode.
            val isSelected = selectedCode == code
            helper.getView<View>(R.id.root).isSelected = isSelected
            helper.getView<TextView>(R.id.tv_item).isSelected = isSelected
            helper.setText(R.id.tv_item, this.name)
        }
    }
}
