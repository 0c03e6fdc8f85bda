/*
 * Binds each UserAccountBean into the user card row: its icon goes to loadImageOrDefault with the
 * default logo, and its masked account number goes to the text view.
 */
package team.opay.pay.pakistan.module.card.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import team.opay.pay.pakistan.module.card.bean.UserAccountBean

import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.ViewIds3
import unnamed.loadImageOrDefault

internal class UserAccountListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(LayoutIds.pakistan_user_card_item) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null item binds an empty number; a non-null item of another type fails this cast.
        val bean = item as UserAccountBean?
        holder.getView<ImageView>(ViewIds3.iv_bank_card).loadImageOrDefault(bean?.iconUrl, DrawableIds2.pakistan_default_logo)
        holder.setText(ViewIds3.tv_bank_card_number, bean?.accountNoMask ?: "")
    }
}
