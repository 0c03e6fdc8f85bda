/*
 * Binds one service tile, switching between a view-all tile and a normal service. The view-all
 * tile has a fixed icon, view-all text and a filled background, with no tag. A normal service
 * shows its image, superscript tag and name on an outlined background.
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

internal class HomeDomesticServicesAdapter :
    BaseQuickAdapter<HomeSubModuleBean, BaseViewHolder>(LayoutIds.pakistan_home_domestic_service_item) {

    override fun convert(vh: BaseViewHolder, bean: HomeSubModuleBean) {
        val itemView = vh.itemView
        // isDefaultViewAll is nullable, so null counts as a normal service. Each branch sets the
        // background and tag visibility itself, so a recycled cell does not keep the other kind's
        // look.
        if (bean.isDefaultViewAll == true) {
            //查看更多
            vh.setImageResource(R.id.iv_pic, DrawableIds.pakistan_ic_view_all)
            vh.setGone(R.id.iv_service_tag, false)
            vh.setText(R.id.tv_service_name, itemView.context.getString(R.string.view_all))
            vh.setBackgroundRes(
                R.id.cl_service_layout,
                DrawableIds.pakistan_shape_corner8_efefff
            )
        } else {
            vh.setBackgroundRes(
                R.id.cl_service_layout,
                DrawableIds.pakistan_stroke_grey_corner8_black9
            )
            //普通服务
            val pic = vh.getView<AppCompatImageView>(R.id.iv_pic)
            pic.loadImage(bean.imgUrl ?: "", DrawableIds.pakistan_default_logo)
            vh.setGone(R.id.iv_service_tag, true)
            // A null superscriptUrl is passed to loadSuperscript as an empty string.
            vh.getView<AppCompatImageView>(R.id.iv_service_tag).loadSuperscript(bean.superscriptUrl ?: "")
            vh.setText(R.id.tv_service_name, bean.name ?: "")
        }
    }


}
