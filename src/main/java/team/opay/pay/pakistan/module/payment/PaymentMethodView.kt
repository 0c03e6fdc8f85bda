/*
 * Renders one chosen payment method as a vertical list: a change-method header followed by a
 * single row whose layout and binding depend on the bean's method. setPaymentMethod rebuilds both
 * rows from scratch, and the new card and account forms write typed data back into the bean
 * through the Band callbacks. Events reach the host through notifyItemClick, which forwards to
 * itemClick only for checked beans and marks whether the event was a selection or form input. The
 * companion helpers are stateless binders for status text, card icons and dimming.
 */
package team.opay.pay.pakistan.module.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import team.opay.olog.OLogger
import team.opay.pay.pakistan.databinding.PakistanPaymentBankAccountFooterBinding
import team.opay.pay.pakistan.databinding.PakistanPaymentBankCardFooterBinding
import unnamed.LayoutIds
import unnamed.Layouts
import unnamed.PaymentMethodBean
import unnamed.RadioClickListener
import unnamed.ResourceIds4
import unnamed.ViewIds3
import unnamed.hide
import unnamed.loadIcon
import unnamed.setClickListener
import unnamed.show

class PaymentMethodView constructor(
    ctx: Context, set: AttributeSet?
) :
    LinearLayout(ctx, set, 0) {


    companion object {

        const val defaultIndex = 0

        /**
         * Shows why a method can't be used in bank_card_state, checked in order: unavailability
         * wins over a too-small amount, so an unavailable bean that is also below the minimum
         * shows only the not-available text; when neither applies the label is hidden and its text
         * is left untouched.
         */
        fun bindCardState(view: View, bean: PaymentMethodBean) {
            val cardStateView = view.findViewById<TextView>(ViewIds3.bank_card_state)
            val cardState = when {
                !bean.isAvailable -> view.context.getString(ResourceIds4.str_not_available)
                !bean.isMinPayAmountEnough -> view.context.getString(
                    ResourceIds4.str_minimum_payment_amount,
                    bean.paymentMethodData?.minPayAmount?.formatAmount
                )

                else -> {
                    cardStateView.hide()
                    return
                }
            }
            cardStateView.text = cardState
            cardStateView.show()
        }

        /**
         * Same availability-then-minimum rule as bindCardState, but written to tvHint.
         */
        fun bindMinPayHint(view: View, bean: PaymentMethodBean) {
            val hintView = view.findViewById<AppCompatTextView>(ViewIds3.tvHint)
            val hint = when {
                !bean.isAvailable -> view.context.getString(ResourceIds4.str_not_available)
                !bean.isMinPayAmountEnough -> {
                    view.context.getString(
                        ResourceIds4.str_minimum_payment_amount,
                        bean.paymentMethodData?.minPayAmount?.formatAmount
                    )
                }

                else -> {
                    hintView.hide()
                    return
                }
            }
            hintView.text = hint
            hintView.show()
        }

        /**
         * Same rule and same target view as bindCardState.
         */
        fun bindCardStatus(view: View, bean: PaymentMethodBean) {
            val statusTxt = view.findViewById<TextView>(ViewIds3.bank_card_state)
            val status = when {
                !bean.isAvailable -> view.context.getString(ResourceIds4.str_not_available)
                !bean.isMinPayAmountEnough -> view.context.getString(
                    ResourceIds4.str_minimum_payment_amount,
                    bean.paymentMethodData?.minPayAmount?.formatAmount
                )

                else -> {
                    statusTxt.hide()
                    return
                }
            }
            statusTxt.text = status
            statusTxt.show()
        }


        /** Rebinds a new-card row after its card scheme icon is known. */
        fun updateNewCardView(view: View, bean: PaymentMethodBean) {
            // bindCardIcon dereferences bind_card_view without a null check, so a row whose layout
            // lacks that view skips the icon and only gets the hint.
            if (view.findViewById<View>(ViewIds3.bind_card_view) != null) bindCardIcon(view, bean)
            bindMinPayTip(view, bean)
        }

        /**
         * Full opacity when usable, 0.3 otherwise; applied both to single child views and to whole
         * rows.
         */
        fun setDimmedByState(view: View, bal: Boolean) {
            view.alpha = if (bal) 1f else 0.3f
        }

        fun bindCardIcon(view: View, bean: PaymentMethodBean) {
            val iconView: AppCompatImageView =
                view.findViewById<BindCardView>(ViewIds3.bind_card_view)
                    .findViewById<AppCompatImageView>(ViewIds3.card_icon)
            // A null or blank URL clears the icon with resource 0 instead of keeping whatever
            // image the view already held.
            if (bean.iconUrl.isNullOrBlank()) {
                iconView.setImageResource(0)
            } else {
                iconView.loadIcon(bean.iconUrl)
            }
        }

        /**
         * Behaves like bindMinPayHint; this is the one updateNewCardView calls.
         */
        fun bindMinPayTip(view: View, bean: PaymentMethodBean) {
            val hintView = view.findViewById<AppCompatTextView>(ViewIds3.tvHint)

            val hint = when {
                !bean.isAvailable -> view.context.getString(ResourceIds4.str_not_available)
                !bean.isMinPayAmountEnough -> {
                    view.context.getString(
                        ResourceIds4.str_minimum_payment_amount,
                        bean.paymentMethodData?.minPayAmount?.formatAmount
                    )
                }

                else -> {
                    hintView.hide()
                    return
                }
            }
            hintView.text = hint
            hintView.show()
        }

    }

    /**
     * Receives the checked bean and whether the event was a method selection (true, from
     * setPaymentMethod and selectMethod) or new card or account form input (false); selectMethod
     * can also pass null.
     */
    var itemClick: ((bean: PaymentMethodBean?, isMethodSelect: Boolean) -> Unit)? = null
    /**
     * This and bankListEmptyBlock are reached through wrapper lambdas that read the property when
     * the form fires, so assigning them after setPaymentMethod still takes effect.
     */
    var cardBinCallback: ((bin: String) -> Unit)? = null
    var bankListEmptyBlock: (() -> Unit)? = null
    var onMethodSelectCallback: ((bean: PaymentMethodBean) -> Unit)? = null
    var onChangeMethodCallback: (() -> Unit)? = null
    var onAddCashCallback: ((recommend: String?) -> Unit)? = null
    private val context = ctx

    /**
     * The header is always added and always clickable, but the callback fires, and the change text
     * and arrow are shown, only when display is true.
     */
    fun addChangeMethodView(inflater: LayoutInflater, display: Boolean) {
        val topView: View = inflater.inflate(LayoutIds.pakistan_item_pay_list_top, this, false)
        val tvChangeMethod = topView.findViewById<TextView>(ViewIds3.tvChangeMethod)
        val changeMethod = topView.findViewById<ImageView>(ViewIds3.ivChangeMethod)
        topView.setClickListener { _: View ->
            if (display) {
                onChangeMethodCallback?.invoke()
            }
        }
        tvChangeMethod.visibility = if (display) View.VISIBLE else View.GONE
        changeMethod.visibility = if (!display) View.GONE else View.VISIBLE
        addView(topView)
    }


    fun bindBalanceItem(view: View, bean: PaymentMethodBean) {
        val ivTag = view.findViewById<ImageView>(ViewIds3.ivTag)
        val tvHint = view.findViewById<AppCompatTextView>(ViewIds3.tvHint)
        val balance = view.findViewById<TextView>(ViewIds3.total_balance)
        val ivCheck = view.findViewById<ImageView>(ViewIds3.balance_check)
        val tvAddCash = view.findViewById<AppCompatTextView>(ViewIds3.tvAddCash)
        val label = view.findViewById<AppCompatTextView>(ViewIds3.balance_label)
        val ivLogo = view.findViewById<AppCompatImageView>(ViewIds3.iv_logo)

        balance.text = view.context.getString(
            ResourceIds4.str_balance_amount,
            bean.paymentMethodData?.balance?.formatAmount
        )
        ivCheck.isSelected = bean.isChecked
        // Start from the default state (add-cash hidden, check shown) so the branches below only
        // need to change what differs.
        tvAddCash.hide()
        ivCheck.show()
        tvAddCash.setClickListener { _: View ->
            onAddCashCallback?.invoke(bean.paymentMethodData?.balance?.formatAmount)

        }

        when {
            !bean.isAvailable -> {
                tvHint.text = view.context.getString(ResourceIds4.str_not_available)
                tvHint.show()
            }

            !bean.isBalanceEnough -> {
                tvHint.text = view.context.getString(ResourceIds4.str_insufficient_balance)
                tvHint.show()
                val tvAddCashText = bean.paymentMethodData?.addCashOperateItem?.name
                // With an add-cash label in the data, the link replaces the check mark; without
                // one the row keeps its check mark and shows only the hint.
                if (!tvAddCashText.isNullOrEmpty()) {
                    tvAddCash.text = tvAddCashText
                    tvAddCash.show()
                    ivCheck.hide()
                }
            }

            !bean.isMinPayAmountEnough -> {
                val hint = view.context.getString(
                    ResourceIds4.str_minimum_payment_amount,
                    bean.paymentMethodData?.minPayAmount?.formatAmount
                )
                tvHint.text = hint
                tvHint.show()
            }

            else -> {
                tvHint.hide()
            }
        }

        val key = bean.paymentMethodData?.angleMarkValue
        if (!key.isNullOrEmpty()) {
            // Reads the visibility set by the when above, so this must stay after it; the tag is
            // never shown beside the add-cash link.
            if (tvAddCash.visibility == View.VISIBLE) {
                ivTag.hide()
            } else {
                ivTag.show()
                ivTag.loadIcon(key)
            }
        } else {
            ivTag.hide()
        }

        // A balance below the minimum payment still shows its hint but is not dimmed; only an
        // unavailable method or an insufficient balance drops opacity to 0.3.
        val bal = bean.isAvailable && bean.isBalanceEnough
        setDimmedByState(tvHint, bal)
        setDimmedByState(ivLogo, bal)
        setDimmedByState(label, bal)
        setDimmedByState(balance, bal)
        setDimmedByState(ivCheck, bal)
        setDimmedByState(ivTag, bal)
    }

    /**
     * Shows the chosen method as the only row, under the change-method header (clickable when
     * showChange is set), and reports it as the selected method.
     */
    fun setPaymentMethod(bean: PaymentMethodBean, showChange: Boolean) {
        // Clears the previous header and row so repeated calls never stack rows.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        addChangeMethodView(inflater, showChange)
        // The NEW_ methods use the form footer layouts; any method not listed falls back to the
        // default row layout.
        val layout = when (bean.method) {
            PaymentMethod.BALANCE -> LayoutIds.pakistan_item_pay_list_balance
            PaymentMethod.BANK_CARD -> LayoutIds.pakistan_item_pay_list_bank_card
            PaymentMethod.BANK_ACCOUNT -> LayoutIds.pakistan_item_pay_list_bank_account
            PaymentMethod.NEW_BANK_CARD -> Layouts.pakistan_payment_bank_card_footer
            PaymentMethod.NEW_BANK_ACCOUNT -> Layouts.pakistan_payment_bank_account_footer
            else -> LayoutIds.pakistan_item_pay_list_default
        }
        // Inflated unattached so binding finishes before addView; the bean is kept as the row's
        // tag.
        val row = inflater.inflate(layout, this, false)
        row.tag = bean
        when (bean.method) {
            PaymentMethod.BALANCE -> bindBalanceItem(row, bean)
            PaymentMethod.BANK_CARD, PaymentMethod.BANK_ACCOUNT -> {
                // Only a null bean.cardNo falls back to paymentMethodData's number; an empty
                // string is shown as is.
                row.findViewById<TextView>(ViewIds3.card_num_name)?.text = bean.cardNo ?: bean.paymentMethodData?.cardNo
                row.findViewById<ImageView>(ViewIds3.ic_check)?.isSelected = bean.isChecked
                bindCardState(row, bean)
                // Unlike the balance row, the whole row is dimmed, and only by availability.
                setDimmedByState(row, bean.isAvailable)
            }
            // A new card or account is typed into its form, which reports to the bean and the listener
            PaymentMethod.NEW_BANK_CARD -> PakistanPaymentBankCardFooterBinding.bind(row).run {
                bindCardView.item = bean
                // Typed digits go straight into bean.cardNo; validity changes store the card and
                // its enable flag on the bean and report with isMethodSelect false.
                bindCardView.cardNumChangeCallback = BandCardNoCallback(bean)
                bindCardView.cardNumValidBlock = BandCardFooterCallback(bean, this@PaymentMethodView)
                bindCardView.cardBinCallback = { cardBinCallback?.invoke(it) }
                saveCardCb.setOnClickListener(RadioClickListener(bean, saveCardCb, 1))
                updateNewCardView(row, bean)
            }
            PaymentMethod.NEW_BANK_ACCOUNT -> PakistanPaymentBankAccountFooterBinding.bind(row).run {
                bindAccountView.item = bean
                // The account callback is not a function type, so its invoke is passed as a
                // reference; on success it stores the account, bank code and rule.
                bindAccountView.cardNumValidBlock = BandAccountFooterCallback(bean, this@PaymentMethodView)::invoke
                bindAccountView.bankListEmptyBlock = { bankListEmptyBlock?.invoke() }
                saveCardCbAccount.setOnClickListener(RadioClickListener(bean, saveCardCbAccount, 0))
                updateNewCardView(row, bean)
            }
            else -> updateNewCardView(row, bean)
        }
        addView(row)
        // Reports the shown method as a selection; nothing reaches itemClick unless the bean is
        // checked.
        notifyItemClick(bean, true)
    }

    /**
     * Every call logs the checked flag; unchecked beans are dropped, so form input on an unchecked
     * method never reaches the host.
     */
    fun notifyItemClick(bean: PaymentMethodBean, isMethodSelect: Boolean) {
        OLogger.error("zh", "enableConfirm1 ==== bean.isChecked" + bean.isChecked)
        if (!bean.isChecked) {
            return
        }
        itemClick?.invoke(bean, isMethodSelect)
    }

    fun selectMethod(bean: PaymentMethodBean?) {
        if (bean != null) {
            if (bean.isChecked) {
                notifyItemClick(bean, true)
            }
        } else {
            // A null bean goes straight to itemClick with true, skipping the checked filter; a
            // non-null unchecked bean produces no event.
            itemClick?.invoke(null, true)
        }
    }


}
