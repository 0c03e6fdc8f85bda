/*
 * Binds recharge package cards showing title, validity, amount, optional cashback, description and
 * a poster badge. Each card also holds a nested grid of up to four extra properties, filled by
 * RechargeIntroduceAdapter. Subscribe taps go to the child-click listener and are not handled
 * here.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.ViewIds3
import unnamed.formatCentsShort

class RechargePackageAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_item_recharge_package) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val productItem = item as RechargeProductItem
        // INVISIBLE keeps the card's space in the grid while hiding its content.
        if (productItem.itemInvisible) {
            helper.itemView.visibility = View.INVISIBLE
        } else {
            helper.itemView.visibility = View.VISIBLE
        }
        val productView = helper.getView<MaterialButton>(ViewIds3.tv_subscribe)
        productView.isEnabled = true
        helper.addOnClickListener(ViewIds3.tv_subscribe)

        helper.setText(ViewIds3.tv_title, productItem.productName)
        helper.setText(ViewIds3.tv_duration, productItem.validity)
        helper.setText(
            ViewIds3.tv_amount,
            mContext.getString(
                ResourceIds4.str_amount_unit,
                productItem.orderAmount.toString().formatCentsShort()
            )
        )

        val cashback = productItem.cashback
        // Cashback shows only when its text has non-blank content.
        if (cashback.isNullOrBlank()) {
            helper.setGone(ViewIds3.tvCashBack, false)
        } else {
            helper.setGone(ViewIds3.tvCashBack, true)
            helper.setText(
                ViewIds3.tvCashBack,
                mContext.getString(ResourceIds4.str_cashback_unit, cashback.formatCentsShort())
            )
        }

        val description = productItem.description
        helper.setGone(ViewIds3.tv_info, description.isNotEmpty())
        helper.setText(ViewIds3.tv_info, description)
        // The poster badge uses setVisible, so an empty poster keeps the badge's space. In that
        // case its old text is left as it was.
        if (productItem.poster.isNotEmpty()) {
            helper.setText(ViewIds3.tv_subscript, productItem.poster)
        }
        helper.setVisible(ViewIds3.tv_subscript, productItem.poster.isNotEmpty())

        // at most 4 extra properties are shown, one per column
        val mIntroduceAdapter = RechargeIntroduceAdapter()
        val rIntroduce = helper.getView<RecyclerView>(ViewIds3.rv_introduce)
        if (null != productItem.extraProperty) {
            rIntroduce?.also {
                // The column count is the property count capped at four: 2 properties give 2
                // columns, and 6 give 4 columns with only the first 4 shown.
                val size = if (productItem.extraProperty!!.size > 4) 4 else productItem.extraProperty!!.size
                it.layoutManager =
                    StaggeredGridLayoutManager(size, StaggeredGridLayoutManager.VERTICAL)
                mIntroduceAdapter.bindToRecyclerView(it)
            }
            mIntroduceAdapter.setNewData(
                productItem.extraProperty!!.take(4)
            )
        }
        // Hides the grid when extraProperty is null or empty.
        rIntroduce?.visibility = if(productItem.extraProperty.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
