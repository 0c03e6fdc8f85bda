/*
 * Binds a flat list of category tiles using the same layout as the bill payment list's category
 * rows: a name, an icon with a grey fallback logo, and a marketing tag image loaded only when the
 * tag view exists. The item may be null, and null values are passed straight to the views.
 */
package team.opay.pay.pakistan.module.billpayment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.CategoryBean
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.ViewUtils

class BillPaymentCategoryAdapter :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(LayoutIds.pakistan_bill_payment_item) {

    override fun convert(helper: BaseViewHolder, item: CategoryBean?) {
        helper.setText(ViewIds.tv_name, item?.categoryName)
        val icon = helper.getView<ImageView>(ViewIds.iv_pic)
        ViewUtils.loadImage(icon, item?.icon, DrawableIds.pakistan_ic_grey_logo)
        val tagView = helper.getView<ImageView>(ViewIds.ivTag)
        tagView?.let {
            ViewUtils.loadTagImage(it, item?.marketingLogo)
        }
    }
}
