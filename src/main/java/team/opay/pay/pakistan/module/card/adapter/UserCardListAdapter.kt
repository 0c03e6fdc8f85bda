/*
 * Binds each UserCardQueryResponse into the user card row with its masked card number and its
 * icon, loaded through loadImageOrDefault with the default logo; the item's type is not read here.
 */
package team.opay.pay.pakistan.module.card.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.card.bean.UserCardQueryResponse

import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.loadImageOrDefault

internal class UserCardListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_user_card_item) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item binds an empty number.
        val bean = item as UserCardQueryResponse?
        holder.setText(ViewIds3.tv_bank_card_number, bean?.cardNoMask ?: "")
        holder.getView<ImageView>(ViewIds3.iv_bank_card).loadImageOrDefault(bean?.iconUrl, DrawableIds2.pakistan_default_logo)
    }
}
