/*
 * Binds one cell of a horizontal favourites strip. A sentinel item whose type is "add_bill_type"
 * becomes an add-a-biller cell with the ic_add icon and a mint label. Every other item shows its
 * name, its logo and a black_45 label. Both branches set the label colour on every bind, so a
 * recycled view never keeps the other kind's colour.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.BillPaymentItem
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.ViewIds
import unnamed.ViewUtils

class MyFavouriteAdapter :
    BaseQuickAdapter<BillPaymentItem, BaseViewHolder>(LayoutIds.pakistan_bill_favourites_item) {


    override fun convert(helper: BaseViewHolder, item: BillPaymentItem) {
        val itemView = helper.itemView

        // entry that invites the user to add a biller
        if (item.type == "add_bill_type") {
            helper.setText(ViewIds.tv_favourite_name, itemView.context.getString(ResourceIds.add_a_biller))
            helper.getView<AppCompatImageView>(ViewIds.iv_favourite)?.let { logo ->
                logo.setImageResource(DrawableIds.ic_add)
            }
            helper.setTextColor(
                ViewIds.tv_favourite_name,
                ColorCompat.getColor(itemView.context, ColorRes.mint)
            )
        } else {

            // For example, a null urduName with englishName "Gas" shows "Gas"; when both are null
            // or empty, name is shown.
            val usName = item.urduName
            val enName = item.englishName

            // first non-empty of the Urdu name, the English name and the plain name
            helper.setText(
                ViewIds.tv_favourite_name,
                usName.orEmpty().ifEmpty { enName.orEmpty().ifEmpty { item.name } }
            )
            // If the layout has no logo view, nothing is loaded; pakistan_default_logo is the
            // fallback when item.logo cannot be shown.
            helper.getView<AppCompatImageView>(ViewIds.iv_favourite)?.let { logo ->
                ViewUtils.loadImage(
                    logo,
                    item.logo,
                    DrawableIds.pakistan_default_logo
                )
            }

            helper.setTextColor(
                ViewIds.tv_favourite_name,
                ColorCompat.getColor(itemView.context, ColorRes.black_45)
            )
        }
    }
}
