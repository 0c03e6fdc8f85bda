/*
 * Binds payment-method rows in a multi-type list, picking a layout from each PaymentMethodBean's
 * item type and filling it in convert. Each branch resets visibility and selection on the recycled
 * holder, then sets state from isAvailable and isDefault, and for the balance row also from
 * isBalanceEnough. An unavailable row shows a hint, loses its check selection and is dimmed to 0.3
 * alpha through setEnabledAlpha, while a usable row stays at full alpha. The balance row registers
 * its add-cash button as a child-click view, so taps on it reach the adapter's item-child click
 * callback.
 */
package team.opay.pay.pakistan.module.payment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import team.opay.pay.pakistan.R
import unnamed.PaymentMethodBean
import unnamed.angleMark
import unnamed.gone
import unnamed.loadImage
import unnamed.setFormattedText
import unnamed.visible

class NewPaymentMethodAdapter() : BaseMultiItemQuickAdapter<PaymentMethodBean, BaseViewHolder>(null) {

    /**
     * Sets full alpha (1f) when enabled and 0.3f when disabled. It writes only when the current
     * value differs, so a view already at the target alpha is not reassigned on every bind.
     */
    private fun View.setEnabledAlpha(enabled: Boolean) {
        if (enabled) {
            if (this.alpha != 1f) {
                this.alpha = 1f
            }
        } else {
            if (this.alpha != 0.3f) {
                this.alpha = 0.3f
            }
        }
    }

    /**
     * Item types map to layouts: 1 balance, 2 bank card, 3 bank account, 4 new card, 5 new
     * account, 0 placeholder. Type 0 has no branch in convert, so its layout is inflated but never
     * bound.
     */
    init {
        addItemType(1, R.layout.pakistan_item_pay_list_balance)
        addItemType(2, R.layout.pakistan_item_pay_list_bank_card)
        addItemType(3, R.layout.pakistan_item_pay_list_bank_account)
        addItemType(4, R.layout.pakistan_item_pay_list_new_card)
        addItemType(5, R.layout.pakistan_item_pay_list_new_account)
        addItemType(0, R.layout.pakistan_item_pay_list_placeholder)
    }

    override fun convert(holder: BaseViewHolder, item: PaymentMethodBean) {
        // A one-element id array is spread into the vararg addOnClickListener, and the same id is
        // reused below to look up the add-cash view.
        val tvAddCassIds = IntArray(1)
        when (holder.itemViewType) {
            1 -> {
                tvAddCassIds[0] = R.id.tvAddCash
                holder.addOnClickListener(*tvAddCassIds)
                val ivTag = holder.getView<ImageView>(R.id.ivTag)
                val check = holder.getView<ImageView>(R.id.balance_check)
                val tvHint = holder.getView<AppCompatTextView>(R.id.tvHint)
                val tvAddCash = holder.getView<AppCompatTextView>(tvAddCassIds[0])
                val mTvBalanceLabel = holder.getView<AppCompatTextView>(R.id.balance_label)
                val mBalanceTv = holder.getView<TextView>(R.id.total_balance)
                val ivLogo = holder.getView<ImageView>(R.id.iv_logo)

                mBalanceTv.text = holder.itemView.context.getString(R.string.gXKNjOpwZW, item.paymentMethodData?.balance?.formatAmount)
                // Holders are recycled, so the add-cash button is hidden and the check shown
                // first; the branches below may undo this for a low balance.
                tvAddCash.gone()
                check.visible()

                // For an unavailable item the check is cleared even if isDefault is true. An
                // available item with too little balance keeps its isDefault selection, but when
                // addCashOperateItem has a non-empty name the add-cash button replaces the check.
                if (!item.isAvailable) {
                    tvHint.text = holder.itemView.context.getString(R.string.RG4Y7gAoEz)
                    tvHint.visible()
                    check.isSelected = false
                } else {
                    check.isSelected = item.isDefault
                    if (!item.isBalanceEnough) {
                        tvHint.text = holder.itemView.context.getString(R.string.str_insufficient_balance)
                        tvHint.visible()
                        val name = item.paymentMethodData?.addCashOperateItem?.name
                        if (!name.isNullOrEmpty()) {
                            tvAddCash.text = name
                            tvAddCash.visible()
                            check.gone()
                        }
                    } else {
                        tvHint.gone()
                    }
                }

                // This runs after the branch above on purpose: the corner tag is shown only when
                // the add-cash button is not visible, so the two never appear together.
                if (!item.paymentMethodData?.angleMarkValue.isNullOrEmpty() && tvAddCash.visibility != View.VISIBLE) {
                    ivTag.visible()
                    ivTag.angleMark(item.paymentMethodData?.angleMarkValue)
                } else ivTag.gone()

                // The row is dimmed unless it is both available and has enough balance. For
                // example, available but insufficient gives false, which sets alpha 0.3. tvAddCash
                // is left out, so it keeps its own alpha.
                val alpha: Boolean = item.isAvailable && item.isBalanceEnough
                ivLogo.setEnabledAlpha(alpha)
                tvHint.setEnabledAlpha(alpha)
                ivTag.setEnabledAlpha(alpha)
                mBalanceTv.setEnabledAlpha(alpha)
                check.setEnabledAlpha(alpha)
                mTvBalanceLabel.setEnabledAlpha(alpha)
            }

            2 -> {
                val cardLogo = holder.getView<ImageView>(R.id.ic_card_logo)
                val bankCardView = holder.getView<ImageView>(R.id.ic_check)
                val bankCardState = holder.getView<TextView>(R.id.bank_card_state)
                val cardNumName = holder.getView<TextView>(R.id.card_num_name)
                val cardType = holder.getView<TextView>(R.id.cardType)
                cardLogo.loadImage(item.iconUrl, R.drawable.pakistan_ic_bank_card)
                cardNumName.setFormattedText(item.cardNo ?: "")
                cardType.text = holder.itemView.context.getString(R.string.str_type_card)
                // The default selection is set first and then cleared below if the card is
                // unavailable, so the order of these two steps matters.
                bankCardView.isSelected = item.isDefault


                if (!item.isAvailable) {
                    bankCardView.isSelected = false
                    bankCardState.text = holder.itemView.context.getString(R.string.RG4Y7gAoEz)
                    bankCardState.visible()
                } else {
                    bankCardState.gone()
                }

                bankCardView.setEnabledAlpha(item.isAvailable)
                cardLogo.setEnabledAlpha(item.isAvailable)
                cardNumName.setEnabledAlpha(item.isAvailable)
                cardType.setEnabledAlpha(item.isAvailable)
                bankCardState.setEnabledAlpha(item.isAvailable)
            }

            // Same binding as the bank-card branch, except the type label uses the account string.
            3 -> {
                val cardLogo = holder.getView<ImageView>(R.id.ic_card_logo)
                val bankCardView = holder.getView<ImageView>(R.id.ic_check)
                val cardNumName = holder.getView<TextView>(R.id.card_num_name)
                val bankCardState = holder.getView<TextView>(R.id.bank_card_state)
                val cardType = holder.getView<TextView>(R.id.cardType)
                cardLogo.loadImage(item.iconUrl, R.drawable.pakistan_ic_bank_card)
                cardNumName.setFormattedText(item.cardNo ?: "")
                cardType.text = holder.itemView.context.getString(R.string.str_type_account)
                bankCardView.isSelected = item.isDefault

                if (!item.isAvailable) {
                    bankCardView.isSelected = false
                    bankCardState.text = holder.itemView.context.getString(R.string.RG4Y7gAoEz)
                    bankCardState.visible()
                } else {
                    bankCardState.gone()
                }
                bankCardView.setEnabledAlpha(item.isAvailable)
                cardLogo.setEnabledAlpha(item.isAvailable)
                cardNumName.setEnabledAlpha(item.isAvailable)
                cardType.setEnabledAlpha(item.isAvailable)
                bankCardState.setEnabledAlpha(item.isAvailable)
            }
            // The new-card and new-account layouts share view ids, so one branch binds both. It
            // only sets the check, the unavailable hint and dimming; no icon or text is filled in.
            5, 4 -> {
                val check = holder.getView<ImageView>(R.id.new_card_check)
                val tvHint = holder.getView<TextView>(R.id.tvHint)
                check.isSelected = item.isDefault

                if (!item.isAvailable) {
                    check.isSelected = false
                    tvHint.text = holder.itemView.context.getString(R.string.RG4Y7gAoEz)
                    tvHint.visible()
                } else {
                    tvHint.gone()
                }
                val ivCard = holder.getView<AppCompatImageView>(R.id.ic_card)
                val presetValue = holder.getView<TextView>(R.id.new_card_label)

                check.setEnabledAlpha(item.isAvailable)
                tvHint.setEnabledAlpha(item.isAvailable)
                ivCard.setEnabledAlpha(item.isAvailable)
                presetValue.setEnabledAlpha(item.isAvailable)
            }
        }
    }
}
