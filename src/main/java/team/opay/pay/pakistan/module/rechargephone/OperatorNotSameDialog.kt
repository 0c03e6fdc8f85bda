/*
 * A confirmation dialog shown when the operator differs. It reports the user's choice through
 * operatorAction and logs analytics events. The number, operator, load amount and page type come
 * from fragment arguments under the companion keys. The page type picks load or bill event names
 * and can turn tracking off. Cancel reports Cancel. OK reports OkChecked or OkUnchecked, depending
 * on the checkbox. Both buttons then dismiss the dialog.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanDialogOperatorNotSameBinding
import unnamed.AnalyticsTracker2
import unnamed.formatCentsToAmount

@AndroidEntryPoint
class OperatorNotSameDialog : Hilt_OperatorNotSameDialog<PakistanDialogOperatorNotSameBinding>() {

    /**
     * With no arguments, or a missing key, this falls back to an empty string. operator and
     * loadAmount work the same way.
     */
    private val mobileNumber: String by lazy {
        if (arguments == null) "" else {
            (arguments?.getString(MOBILENUMBER_KEY) ?: "") as String
        }
    }
    private val operator: String by lazy {
        if (arguments == null) "" else {
            (arguments?.getString(OPERATOR_KEY) ?: "") as String
        }
    }

    private val loadAmount: String by lazy {
        if (arguments == null) "" else {
            (arguments?.getString(LOADAMOUNT_KEY) ?: "") as String
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing page type takes the bill event
     * names. -1 turns tracking off.
     */
    private val pageType: Any by lazy {
        if (arguments == null) "" else {
            (arguments?.getInt(PAGE_KEY) ?: "")
        }
    }

    /**
     * Compared against pageType: 2 picks the load event names, and any other value except -1 picks
     * the bill names.
     */
    val postBillType = 1

    val preLoadType = 2


    /**
     * Set by the host before the user taps. If it is null, the taps only dismiss the dialog.
     */
    var operatorAction: ((OperatorAction) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tvCancel.setOnClickListener {
                // Example: if pageType is 2, the event is the load cancel event. If it is 1 or 0,
                // it is the bill cancel event.
                if (pageType != -1) {
                    val key = if (pageType == preLoadType) "mobile_load_number_confrim_cancel_btn_click" else "mobile_bill_number_confrim_cancel_btn_click"
                    AnalyticsTracker2.instance.trackEvent(
                        key,
                        "mobile_number" to mobileNumber,
                        "operator" to operator,
                        "load_amount" to loadAmount.formatCentsToAmount()
                    )
                }
                operatorAction?.invoke(OperatorAction.Cancel)
                dismiss()
            }
            tvOk.setOnClickListener {
                if (pageType != -1) {
                    val key = if (pageType == preLoadType) "mobile_load_number_confrim_ok_btn_click" else "mobile_bill_number_confrim_ok_btn_click"
                    AnalyticsTracker2.instance.trackEvent(
                        key, "mobile_number" to mobileNumber,
                        "operator" to operator,
                        "load_amount" to loadAmount.formatCentsToAmount()
                    )
                }
                // The checkbox state is held in isSelected, which the checkbox click handler
                // toggles.
                if (checkbox.isSelected) {
                    operatorAction?.invoke(OperatorAction.OkChecked)
                } else {
                    operatorAction?.invoke(OperatorAction.OkUnchecked)
                }
                dismiss()
            }

            // The state is toggled by hand on each tap, and the click event carries no parameters.
            checkbox.setOnClickListener {
                checkbox.isSelected = !checkbox.isSelected
                if (pageType != -1) {
                    val key =
                        if (pageType == preLoadType) "mobile_load_number_confrim_popup_checkbox_click" else "mobile_bill_number_confrim_popup_checkbox_click"
                    AnalyticsTracker2.instance.trackEvent(key)
                }
            }
        }

        // The show event fires once the view is created, with the same parameters the button
        // events use.
        if (pageType != -1) {
            val key = if (pageType == preLoadType) "mobile_load_number_confrim_page_show" else "mobile_bill_number_confrim_page_show"
            AnalyticsTracker2.instance.trackEvent(
                key,
                "mobile_number" to mobileNumber,
                "operator" to operator,
                "load_amount" to loadAmount.formatCentsToAmount()
            )
        }
    }

    /**
     * Argument keys that the caller must use when it fills the bundle.
     */
    companion object {

        private const val MOBILENUMBER_KEY = "mobile_number"

        private const val OPERATOR_KEY = "operator"

        private const val LOADAMOUNT_KEY = "load_amount"

        private const val PAGE_KEY = "page_key"
    }
}
