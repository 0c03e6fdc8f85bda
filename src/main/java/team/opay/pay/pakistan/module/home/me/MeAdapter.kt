/*
 * Binds each MeItemBean row into an AccountItemLayout. When the bean has a remote icon URL, Glide
 * loads it; otherwise a bundled icon is used. The title and the red-dot visibility are then set,
 * and a background is chosen from the bean's position type.
 */
package team.opay.pay.pakistan.module.home.me

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.widget.AccountItemLayout

import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.MeItemBean
import unnamed.ViewIds3

class MeAdapter : BaseQuickAdapter<MeItemBean, BaseViewHolder>(LayoutIds.pakistan_fragment_me_item) {
    override fun convert(vh: BaseViewHolder, bean: MeItemBean) {
        vh.getView<AccountItemLayout>(ViewIds3.meItem).apply {

            //icon
            if (bean.icon().isNullOrEmpty()) {
                // When icon() is null or empty, the local resource iconLocal is shown instead of
                // starting a network load.
                setLeftIcon(bean.iconLocal)
            } else {
                //线上数据
                val pictureUrl = bean.icon()
                Glide.with(binding.accountIvIcon)
                    .load(pictureUrl)
                    .into(binding.accountIvIcon)
            }
            //name
            setText(bean.name())
            //point
            binding.accountIvPoint.visibility = if (bean.showRedPoint) View.VISIBLE else View.GONE

            //background
            ContextCompat.getDrawable(context, DrawableIds2.pakistan_shape_white_top_8)
            // posType 1 gets a white shape rounded at the top and 2 gets one rounded at the
            // bottom. Any other value, for example 0, falls to the else branch and gets a plain
            // Color.WHITE fill.
            when (bean.posType) {
                1 -> {
                    setBackground(ContextCompat.getDrawable(context, DrawableIds2.pakistan_shape_white_top_8))
                }
                2 -> {
                    setBackground(ContextCompat.getDrawable(context, DrawableIds2.pakistan_shape_white_bottom_8))
                }
                else -> {
                    setBackgroundColor(Color.WHITE)
                }
            }
        }
    }
}
