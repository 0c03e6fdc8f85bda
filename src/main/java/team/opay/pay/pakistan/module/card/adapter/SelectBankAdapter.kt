/*
 * Binds each SupportBankBean into a bank row showing its name and icon, and marks the row
 * selected, on both its layout and its arrow, when its code equals selectedCode. Rows read
 * selectedCode only when they are bound, so a change to it shows on a row the next time that row
 * is bound.
 */
package team.opay.pay.pakistan.module.card.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.payment.SupportBankBean

import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.loadImage

internal class SelectBankAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_dialog_select_bank_item) {
    var selectedCode: String? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as SupportBankBean
        holder.setText(ViewIds3.tv_bank_name, bean.name)
        holder.getView<ImageView>(ViewIds3.iv_icon).loadImage(bean.iconUrl, DrawableIds2.pakistan_default_logo)
        val layout = holder.getView<ConstraintLayout>(ViewIds3.clLayout)
        val arrow = holder.getView<ImageView>(ViewIds3.iv_icon_arrow)
        val current = this.selectedCode
        // A null or blank selectedCode never matches, even a bank whose code is also blank.
        if (!current.isNullOrBlank() && current == bean.code) {
            layout.isSelected = true
            arrow.isSelected = true
        } else {
            layout.isSelected = false
            arrow.isSelected = false
        }
    }
}
