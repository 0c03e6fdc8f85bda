/*
 * Shows a list of image URL strings by passing each one to ViewUtils.loadImage, which loads it
 * into the item's ivTag ImageView.
 */
package team.opay.pay.pakistan.module.addmoney.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.ViewUtils

/**
 * @Description Business tag image adapter, items are image URLs
 * 下单页业务配备适配器
 */
class ConfigBusinessTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.pakistan_config_bussiness_tag_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The adapter keeps no state of its own, so each bind passes the current item's string
        // again.
        ViewUtils.loadImage(holder.getView<ImageView>(ViewIds3.ivTag), item)
    }
}
