/*
 * Binds one cell of the recommend row built by HomeAdapter's type 5 branch: its name, its logo,
 * and either a cashback-off label or a superscript tag image.
 */
package team.opay.pay.pakistan.module.home.hometab.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.R
import unnamed.loadImage
import unnamed.loadSuperscript

internal class HomeRecommendNewAdapter :
    BaseQuickAdapter<HomeSubModuleBean, BaseViewHolder>(LayoutIds.pakistan_home_recommend_item_new) {

    override fun convert(holder: BaseViewHolder, bean: HomeSubModuleBean) {
        holder.setText(R.id.tv_recommend_text, bean.name ?: "")
        holder.getView<AppCompatImageView>(R.id.iv_home_recommend_logo)?.run {
            this.loadImage(bean.imgUrl ?: "", DrawableIds.pakistan_default_logo)
        }
        // The cashback label replaces the tag only when isNeedShowCashBack is true and
        // cashBackAccount is non-empty. Otherwise the label is gone and the superscript loads,
        // with null passed as an empty string.
        if (bean.isNeedShowCashBack() && bean.cashBackAccount.isNullOrEmpty().not()) {
            holder.setGone(R.id.iv_recommend_tag, false)
            holder.setGone(R.id.tvCashBack, true)
            holder.setText(
                R.id.tvCashBack,
                holder.itemView.context.getString(R.string.str_cashback_off, bean.cashBackAccount.toString())
            )
        } else {
            holder.setGone(R.id.iv_recommend_tag, true)
            holder.setGone(R.id.tvCashBack, false)
            holder.getView<AppCompatImageView>(R.id.iv_recommend_tag)?.let {
                it.loadSuperscript(bean.superscriptUrl ?: "")
            }
        }
    }


}
