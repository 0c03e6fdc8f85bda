/*
 * Bottom sheet confirming a card application. It reads the address, prompt and card item from
 * arguments in onCreate, then fills the fee rows and total in onViewCreated. Lifecycle callbacks
 * keep two flags that gate every button. Continue only forwards to onContinueCallback, while close
 * and edit dismiss the sheet.
 */
package team.opay.pay.pakistan.module.home.card.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import team.opay.pay.pakistan.base.PakistanBaseSheetFragment
import team.opay.pay.pakistan.databinding.PakistanDialogConfirmApplyCardBinding
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.FormatUtils
import unnamed.R
import unnamed.setOnClick
import unnamed.setVisible
import unnamed.toBigDecimalOrNull
import java.math.BigDecimal

class ConfirmApplyCardDialog : PakistanBaseSheetFragment<PakistanDialogConfirmApplyCardBinding>() {

    private var deliveryAddress = ""
    private var freePrompt: String? = ""
    private var debitCardItem: DebitCardIntroduceItem? = null
    var onContinueCallback: (() -> Unit)? = null
    /**
     * True only between onResume and onPause. The back press and all buttons are ignored while it
     * is false.
     */
    private var resumed = false
    /**
     * Set once in onDismiss and never cleared, so taps that arrive after dismissal do nothing.
     */
    private var dismissed = false

    override var supportBack: Boolean = true
    override fun onBackPressed() {
        if (!resumed) return
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key fall back to an empty address.
        deliveryAddress = arguments?.getString("key_input_address") ?: ""
        // The fallback means freePrompt is non-null after onCreate, even though it is declared
        // nullable.
        freePrompt = arguments?.getString("key_free_prompt") ?: ""
        // API 33 and up use the typed getParcelable, older versions the untyped one. The result is
        // null when there are no arguments or no entry.
        debitCardItem = if (Build.VERSION.SDK_INT >= 33) {
            (arguments?.getParcelable("key_introduce_item", DebitCardIntroduceItem::class.java))
        } else {
            (arguments?.getParcelable("key_introduce_item"))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        resumed = true
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker2.trackEvent("card_Delivery_confirm_page_show")
        // The address is written only when a card item arrived; otherwise the layout's own text
        // stays.
        if (debitCardItem != null) {
            binding.tvDeliveryInfo.text = deliveryAddress
        }
        binding.ivCloseArrow.setOnClick {
            if (!resumed) return@setOnClick
            if (dismissed) return@setOnClick
            this.dismissAllowingStateLoss()
        }
        binding.ivEditLogo.setOnClick {
            if (!resumed) return@setOnClick
            if (dismissed) return@setOnClick
            this.dismissAllowingStateLoss()
            AnalyticsTracker2.trackEvent("card_Delivery_confirm_edit_click")
        }

        // A missing item, a missing fee or a null conversion result each count as zero.
        val issuingFee = debitCardItem?.issuingFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val screenWidth = FormatUtils.screenWidth
        val maintenanceFee =
            debitCardItem?.maintenanceFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val deliveryFee = debitCardItem?.deliveryFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        binding.cflUseFee.setFeeInfo(issuingFee, getString(R.string.address_dialog_card_issuing))
        binding.cflManagerFee.setFeeInfo(maintenanceFee, getString(R.string.address_dialog_card_maintenance))
        binding.cflDeliveryFee.setFeeInfo(deliveryFee, getString(R.string.address_dialog_card_delivery))
        // The total is the sum of the same three values shown above it. For example, 500 + 0 + 200
        // gives 700.
        binding.cflTotalFee.setFeeInfo(issuingFee.add(maintenanceFee).add(deliveryFee), getString(R.string.address_dialog_card_total))

        // The prompt row appears only for a non-empty prompt, which is then rendered as HTML.
        binding.llFreePrompt.setVisible(!freePrompt.isNullOrEmpty())
        if (!freePrompt.isNullOrEmpty()) {
            binding.tvFreePrompt.text = Html.fromHtml(freePrompt)
        }
        binding.cflTotalFee.setTextColor(ColorRes.black_65)

        binding.submitButton.setOnClick {
            if (!resumed) return@setOnClick
            if (dismissed) return@setOnClick
            // Continue does not dismiss the sheet; closing it is left to the callback's owner.
            onContinueCallback?.invoke()
            AnalyticsTracker2.trackEvent("card_Delivery_confirm_countinue_click")
        }
    }
}
