/*
 * Binds a list with two kinds of rows. Header rows show only a category title. Entry rows show a
 * biller logo, a display name, the consumer ID, an optional bill amount and due date, and an edit
 * icon. The owner sets editMode to switch entry rows between a selection radio and the edit icon,
 * and sets onEditListener to learn which row's edit icon was tapped.
 */
package team.opay.pay.pakistan.module.recharge.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.recharge.bean.BeneficiaryItem
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.ViewClickUtils
import unnamed.ViewIds3
import unnamed.ViewUtils
import unnamed.formatCentsToAmount
import unnamed.formatDate

class BeneficiaryAdapter :
    BaseMultiItemQuickAdapter<BeneficiaryItem, BaseViewHolder>(null) {

    /**
     * This is read only inside convert, so a change shows on rows that are bound again afterwards.
     * True shows the selection radio and hides every edit icon.
     */
    var editMode = false

    /**
     * The listener gets the row's adapter position at tap time together with the bound item.
     * Nothing is called while it is null.
     */
    var onEditListener: ((position: Int, item: BeneficiaryItem) -> Unit)? = null

    init {
        // 331: category header, 332: beneficiary entry
        addItemType(331, LayoutIds.pakistan_item_beneficiary_category)
        addItemType(332, LayoutIds.pakistan_item_beneficiary)
    }

    override fun convert(helper: BaseViewHolder, item: BeneficiaryItem) {
        val bean = item
        when (helper.itemViewType) {
            331 -> {
                helper.setText(ViewIds3.tv_title, bean.categoryTitleName)
            }
            332 -> {
                val view = helper.itemView
                // In this library, setGone(id, true) makes the view visible and false makes it
                // gone. The edit icon needs edit mode off and a categoryName that is not blank.
                helper.setGone(ViewIds3.radio_select, editMode)
                helper.setGone(
                    ViewIds3.iv_edit,
                    !editMode && bean.categoryName.trim().length > 0
                )

                val radioSelectView = helper.getView<AppCompatImageView>(ViewIds3.radio_select)
                val billerIcon = helper.getView<ImageView>(ViewIds3.aiv_head)
                ViewUtils.loadImage(
                    billerIcon,
                    bean.billerIcon,
                    DrawableIds2.pakistan_default_logo
                )
                radioSelectView.isSelected = bean.isSelect
                // The display name is the first non-empty value of customerName, remark and
                // consumerId; for example "", "Home", "123" gives "Home".
                var name = bean.customerName
                if (name.isEmpty()) {
                    name = bean.remark
                }
                if (name.isEmpty()) {
                    name = bean.consumerId
                }
                helper.setText(ViewIds3.tv_name, name)
                helper.setText(ViewIds3.tv_sub_name, bean.consumerId)
                val billAmount = bean.billAmount
                // Amount and due date show only for a positive bill amount. billAmount must be
                // whole-number text for toLong, and a null dueDate passes null into the due-date
                // string.
                if (null != billAmount && billAmount.isNotEmpty() && billAmount.toLong() > 0) {
                    //已取到账单
                    helper.setGone(ViewIds3.tv_amount, true)
                    helper.setGone(ViewIds3.tv_date, true)
                    helper.setText(
                        ViewIds3.tv_amount,
                        view.context.getString(
                            ResourceIds4.str_amount_unit,
                            formatCentsToAmount(billAmount)
                        )
                    )
                    helper.setText(
                        ViewIds3.tv_date,
                        view.context.getString(
                            ResourceIds4.str_due_date,
                            bean.dueDate?.toLong()?.formatDate(),
                        )
                    )
                } else {
                    helper.setGone(ViewIds3.tv_amount, false)
                    helper.setGone(ViewIds3.tv_date, false)
                }
                // The listener is set again on every bind, and the position is read when the icon
                // is tapped, not when the row is bound.
                ViewClickUtils.setOnClick(helper.getView(ViewIds3.iv_edit)) {
                    onEditListener?.invoke(helper.adapterPosition, bean)
                }
            }
        }
    }

}
