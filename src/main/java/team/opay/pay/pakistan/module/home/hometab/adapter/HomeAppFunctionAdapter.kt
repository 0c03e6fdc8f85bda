/*
 * Binds one cell of the app-function grid built by HomeAdapter's type 2 row: its icon, its name,
 * and either a cashback label or a superscript tag image.
 */
package team.opay.pay.pakistan.module.home.hometab.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.R
import unnamed.loadImage
import unnamed.loadSuperscript

class HomeAppFunctionAdapter :
    BaseQuickAdapter<HomeSubModuleBean, BaseViewHolder>(LayoutIds.pakistan_home_app_function_item) {

    override fun convert(vh: BaseViewHolder, bean: HomeSubModuleBean) {
        vh.getView<ImageView>(R.id.iv_pay_menu_pic)?.let {
            it.loadImage(bean.imgUrl, DrawableIds.pakistan_default_logo)
        }
        vh.setText(R.id.tv_pay_menu_name, bean.name ?: "")
        // The cashback label wins when isNeedShowCashBack is true and cashBackAccount is
        // non-empty. The tag image is then hidden and not loaded. Otherwise the label is gone and
        // the superscript loads into the tag.
        if (bean.isNeedShowCashBack() && bean.cashBackAccount.isNullOrEmpty().not()) {
            vh.setGone(R.id.iv_pay_menu_tag, false)
            vh.setGone(R.id.tvCashBack, true)
            vh.setText(
                R.id.tvCashBack,
                vh.itemView.context.getString(R.string.str_cashback_off, bean.cashBackAccount.toString())
            )
        } else {
            vh.setGone(R.id.iv_pay_menu_tag, true)
            vh.setGone(R.id.tvCashBack, false)
            vh.getView<ImageView>(R.id.iv_pay_menu_tag)?.let {
                it.loadSuperscript(bean.superscriptUrl)
            }
        }
    }

}
