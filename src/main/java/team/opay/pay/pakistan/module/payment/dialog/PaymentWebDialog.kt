/*
 * Shows a full-height bottom sheet that hosts a CustomWebFragment loading a URL passed in the
 * arguments, and logs checkout_3ds page events with the amount and order id. newInstance writes
 * the arguments and the lazy properties read them back. The close button does not close the sheet
 * directly but opens a PaymentMessageDialog asking for confirmation. Confirming marks the 3DS
 * status false in the activity-scoped PaymentViewModel and dismisses this sheet. Back presses and
 * outside taps cannot cancel it.
 */
package team.opay.pay.pakistan.module.payment.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanPaymentWebDialogBinding
import team.opay.pay.pakistan.module.payment.BaseSupportBackSheetFragment
import team.opay.pay.pakistan.module.payment.PaymentButtonType
import team.opay.pay.pakistan.module.payment.PaymentViewModel
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorButton
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.module.web.CustomWebFragment
import unnamed.AnalyticsTracker2
import unnamed.ViewUtils
import unnamed.dpToPx
import unnamed.getScreenHeight
import unnamed.setClickListener

class PaymentWebDialog : BaseSupportBackSheetFragment<PakistanPaymentWebDialogBinding>() {

    /**
     * Each argument is read lazily and falls back to "" when the arguments or the key are missing.
     * A missing order id is therefore logged as "" rather than null.
     */
    private val url: String by lazy {
        arguments?.getString("url_action") ?: ""
    }

    private val payAmount: String by lazy {
        arguments?.getString("payAmount") ?: ""
    }

    private val orderId: String by lazy {
        arguments?.getString("order_id") ?: ""
    }

    private val businessType by lazy {
        arguments?.getString("business_type") ?: ""
    }

    private val isLoadHtml by lazy {
        arguments?.getBoolean("isLoadHtml", false) ?: false
    }

    private val viewModel: PaymentViewModel by activityViewModels()


    companion object {

        const val defaultPosition = 0

        // All five values go under fixed keys that the lazy properties read back. A null String is
        // stored as null and later becomes "" through the elvis default.
        fun newInstance(
            isLoadHtml: Boolean,
            url: String?,
            payAmount: String?,
            orderId: String?,
            businessType: String? = ""
        ) = PaymentWebDialog().apply {
            arguments = Bundle().apply {
                putString("url_action", url)
                putString("payAmount", payAmount)
                putString("order_id", orderId)
                putString("business_type", businessType)
                putBoolean("isLoadHtml", isLoadHtml)
            }
        }

        // This overload forwards with isLoadHtml = false.
        fun newInstance(
            url: String?,
            payAmount: String?,
            orderId: String?,
            businessType: String? = ""
        ) = newInstance(false, url, payAmount, orderId, businessType)

    }

    /**
     * Sends the action as the event name, with payment_amount, order_id and the current debug flag
     * from ConfigStorage as parameters. It is used for both the page-show and the close-click
     * events.
     */
    private fun actionParam(action: String) {
        AnalyticsTracker2.trackEvent(
            action, Pair("payment_amount", payAmount), Pair("order_id", orderId), Pair(
                "isDebug", ConfigStorage.getInstance2().debugEnabled
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startTime = System.currentTimeMillis()
        actionParam("checkout_3ds_page_page_show")

        // If context is null, the close tap logs the event but shows nothing.
        binding.ivClose.setClickListener { _: View ->
            actionParam("checkout_3ds_page_close_button_click")
            context?.let {
                ViewUtils.showDialog(
                    this@PaymentWebDialog,
                    PaymentMessageDialog.create(
                        PaymentErrorDialog(
                            title = it.getString(R.string.Paybills_cancel_order),
                            content = "",
                            buttons = arrayListOf(
                                PaymentErrorButton(name = it.getString(R.string.payment_close_dismiss)),
                                PaymentErrorButton(
                                    name = it.getString(R.string.Home_Profile_Logout_confirm),
                                    type = PaymentButtonType.APPCUSTOMIZE,
                                    operate = "repay"
                                )
                            )
                        )
                    ) {
                        // This lambda becomes the dialog's onRepay. It runs only for the confirm
                        // button, because that button is the one typed APPCUSTOMIZE with operate
                        // "repay". The first button sets neither type nor operate.
                        viewModel.updateThreeDsStatus(false)
                        dismissAllowingStateLoss()
                    }
                )
            }
        }

        // replace rather than add keeps a single web fragment in the container if the view is
        // created again. commitAllowingStateLoss avoids an exception when state is already saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CustomWebFragment.create(url))
            .commitAllowingStateLoss()
    }

    override fun getTheme() = R.style.pakistan_keyboardBottomSheetDialog

    private fun computeSheetHeight(): Int {
        // The height is the screen height minus 50dp. For example, a 2000px screen at density 3
        // gives 2000 − 150 = 1850px; with no context it falls back to 100dp in pixels.
        return context?.getScreenHeight()?.minus(dpToPx(50f))?.toInt() ?: dpToPx(100f).toInt()
    }

    /**
     * Sheet, peek and minimum heights all use the same value, so the sheet opens at one fixed
     * height without a half-expanded state.
     */
    override fun getSheetHeight() = computeSheetHeight()

    override fun getPeekHeight(): Int {
        return computeSheetHeight()
    }

    override fun getSheetMinHeight(): Int = computeSheetHeight()

    override fun onStop() {
        super.onStop()
        // Only on API 28 and above, the dialog window's animation style is set to -1 each time the
        // fragment stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog?.window?.setWindowAnimations(-1);
        }
    }

    /**
     * setCancelable(false) on the Dialog, together with getSupportCancelable returning false,
     * leaves the close button's confirm path as the only dismissal shown here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { setCancelable(false) }
    }

    override fun getSupportCancelable(): Boolean {
        return false
    }

}
