/*
 * Binds each HomeSubModuleBean to one home service tile, as either a fixed view-all tile or a
 * regular service tile. A regular tile loads its icon and name, then shows either a cashback label
 * or a superscript tag image, based on the bean's cashback check and amount.
 */
package team.opay.pay.pakistan.module.home.hometab.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.ViewIds3
import unnamed.loadImage
import unnamed.loadSuperscript

class HomeServicesAdapter :
    BaseQuickAdapter<HomeSubModuleBean, BaseViewHolder>(LayoutIds.pakistan_home_service_item) {

    override fun convert(vh: BaseViewHolder, bean: HomeSubModuleBean) {
        val itemView = vh.itemView

        // The flag is compared with true, so a null flag takes the regular tile branch.
        if (bean.isDefaultViewAll == true) {
            vh.setImageResource(ViewIds3.iv_pic, DrawableIds2.pakistan_ic_view_all)
            vh.setGone(ViewIds3.iv_service_tag, false)
            vh.setText(ViewIds3.tv_service_name, itemView.context.getString(ResourceIds4.view_all))
            vh.setBackgroundRes(
                ViewIds3.cl_service_layout,
                DrawableIds2.pakistan_bg_effbf7_bottom_radius_12
            )

        } else {
            vh.setBackgroundRes(
                ViewIds3.cl_service_layout,
                DrawableIds2.pakistan_bg_ripple_white_12
            )
            vh.getView<ImageView>(ViewIds3.iv_pic)
                .loadImage(bean.imgUrl ?: "", DrawableIds2.pakistan_default_logo)
            vh.setText(ViewIds3.tv_service_name, bean.name ?: "")

            // Both conditions must hold. For example, when isNeedShowCashBack() is true and
            // cashBackAccount is "5", str_cashback_off is filled with "5". A null or "" amount
            // takes the tag branch.
            val isNeedShowTagView =
                bean.isNeedShowCashBack() && !bean.cashBackAccount.isNullOrEmpty()
            if (isNeedShowTagView) {
                vh.setGone(ViewIds3.iv_service_tag, false)
                vh.setGone(ViewIds3.tvCashBack, true)
                vh.setText(
                    ViewIds3.tvCashBack,
                    itemView.context.getString(ResourceIds4.str_cashback_off, bean.cashBackAccount.toString())
                )
            } else {
                // In each branch, the tag image and the cashback text get opposite setGone flags.
                vh.setGone(ViewIds3.iv_service_tag, true)
                vh.setGone(ViewIds3.tvCashBack, false)
                vh.getView<ImageView>(ViewIds3.iv_service_tag)
                    .loadSuperscript(bean.superscriptUrl ?: "")
            }
        }

    }

}
