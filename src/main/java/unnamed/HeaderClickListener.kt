/*
 * Handles taps on a card header. Both branches first show the copy-success toast. Type 0 then
 * copies SettingsStore.phone, passed through toLocalPhone and formatFirstFourSpaced, while any
 * other type copies SettingsStore.ibanNo.
 */
package unnamed

import android.view.View
import team.opay.pay.pakistan.module.home.card.adapter.CardItemInfoAdapter

internal class HeaderClickListener(val holder: CardItemInfoAdapter.HeaderViewHolder, val type: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val name = CardItemInfoAdapter.HeaderViewHolder.VIEW_TYPE
        ToastUtils.showToast(v.context,
            holder.itemView.context.getString(R.string.copySuccessTip))
        ClipboardUtils.copy(holder.itemView.context,
            formatFirstFourSpaced(toLocalPhone(SettingsStore.phone)))
        // Only the type 0 branch records an analytics event.
        Analytics.trackEvent("card_manage_copy_acoount_click")

      }
      else -> {
        val name = CardItemInfoAdapter.HeaderViewHolder.VIEW_TYPE
        ToastUtils.showToast(v.context,
            holder.itemView.context.getString(R.string.copySuccessTip))
        ClipboardUtils.copy(holder.itemView.context, SettingsStore.ibanNo)
      }
    }

  }
}
