/*
 * Binds each OrderService to a grid cell, showing its name and marking the cell selected when the
 * item's code equals selectedCode.
 */
package team.opay.pay.pakistan.module.home.trade.history.popwindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService
import unnamed.LayoutIds
import unnamed.ViewIds3

class OrderFilterAdapter(context: Context) : BaseQuickAdapter<OrderService, BaseViewHolder>(LayoutIds.pakistan_order_list_filter_item) {

    /**
     * Compared with each item's code only when a cell is bound, so a new value shows as cells are
     * rebound.
     */
    var selectedCode = ""

    override fun convert(helper: BaseViewHolder, item: OrderService) {
        val selected = selectedCode == item.code
        // Both the root and the text view get the state, so selector drawables on either of them
        // can react.
        helper.getView<View>(ViewIds3.root).isSelected = selected
        helper.getView<TextView>(ViewIds3.tv_item).isSelected = selected

        helper.setText(ViewIds3.tv_item, item.name)

    }

}
