/*
 * Shows each home sub-module bean as a menu tile with an icon, a name and an optional corner tag
 * image.
 */
package team.opay.pay.pakistan.module.balance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils

class BalanceMenuAdapter :
    BaseQuickAdapter<HomeSubModuleBean, BaseViewHolder>(LayoutIds.pakistan_balance_menu_item) {

    override fun convert(vh: BaseViewHolder, bean: HomeSubModuleBean) {
        val ivMenuPic = vh.getView<ImageView>(ViewIds3.iv_pay_menu_pic)
        ViewUtils.loadIcon(ivMenuPic, bean.imgUrl, DrawableIds2.pakistan_default_logo)
        // A null name is shown as an empty string.
        vh.setText(ViewIds3.tv_pay_menu_name, bean.name ?: "")
        // The tag is shown or hidden on every bind, so a recycled holder never keeps a previous
        // bean's tag; it is loaded only when superscriptUrl is neither null nor empty.
        if (!bean.superscriptUrl.isNullOrEmpty()) {
            vh.getView<ImageView>(ViewIds3.iv_pay_menu_tag)?.apply {
                ViewUtils.show(this)
                ViewUtils.loadImageUrl(this, bean.superscriptUrl)
            }
        } else {
            vh.getView<ImageView>(ViewIds3.iv_pay_menu_tag)?.apply {
                ViewUtils.hide(this)
            }
        }
    }
}
