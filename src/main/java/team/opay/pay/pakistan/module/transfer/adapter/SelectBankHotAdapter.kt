/*
 * Binds each bank in the hot-bank grid: its logo is loaded from iconUrl through ObserveUtils and
 * its name is shown, or an empty string when the name is null.
 */
package team.opay.pay.pakistan.module.transfer.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.module.payment.SupportBankBean
import unnamed.LayoutIds
import unnamed.ObserveUtils
import unnamed.ViewIds3

class SelectBankHotAdapter : BaseQuickAdapter<SupportBankBean, BaseViewHolder>(LayoutIds.pakistan_select_bank_hot_item) {

    override fun convert(holder: BaseViewHolder, item: SupportBankBean) {
        // The view is typed nullable, so a layout without this view skips the logo instead of
        // failing.
        holder.getView<ImageView?>(ViewIds3.iv_bank_logo)?.let { iv ->
            ObserveUtils.loadLogo(iv, item.iconUrl)
        }
        holder.setText(ViewIds3.tv_bank_name, item.name ?: "")
    }
}
