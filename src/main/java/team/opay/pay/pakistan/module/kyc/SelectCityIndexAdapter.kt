/*
 * Binds one header letter per index row, drawing the row at selectedPosition at 13sp in the
 * primary color and the others at 9sp in black_85.
 */
package team.opay.pay.pakistan.module.kyc

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CityItem
import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.ViewIds3

class SelectCityIndexAdapter :
    BaseQuickAdapter<CityItem, BaseViewHolder>(LayoutIds.pakistan_dialog_select_city_index_item) {

    /**
     * Read only in convert, so whoever changes it must rebind the rows, as the dialog and the
     * index view do with notifyDataSetChanged.
     */
    var selectedPosition = 0

    override fun convert(vh: BaseViewHolder, bean: CityItem) {
        vh.getView<TextView>(ViewIds3.tv_fee_title).apply {
            textSize = if (selectedPosition == vh.bindingAdapterPosition) 13f else 9f
            setTextColor(
                vh.itemView.context.getColor(
                    if (selectedPosition == vh.bindingAdapterPosition) ColorRes.primary else ColorRes.black_85
                )
            )
        }
        vh.setText(ViewIds3.tv_fee_title, bean.name)
    }
}
