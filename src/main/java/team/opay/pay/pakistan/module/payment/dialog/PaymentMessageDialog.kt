/*
 * Shows a non-cancelable dialog with an optional title, an optional message and a vertical list of
 * buttons, all read from a PaymentErrorDialog in the arguments bundle. Factory.create stores that
 * info and sets onRepay. The other callbacks and customerServiceSource are public vars the caller
 * assigns before showing. onViewCreated fills the views and hands the buttons to the adapter. A
 * button click is routed by its type and operate string to a callback, the customer service screen
 * or a link, and then the dialog dismisses itself.
 */
package team.opay.pay.pakistan.module.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import team.opay.core.common.android.noOpAction
import team.opay.core.common.base.BaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanPaymentMessagePopupwindowBinding
import team.opay.pay.pakistan.kotlin.removeFromParent
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.payment.PaymentButtonType
import team.opay.pay.pakistan.module.payment.adapter.PaymentMessageAdapter
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import unnamed.ViewBindingDelegate
import unnamed.ViewUtils

class PaymentMessageDialog : BaseDialogFragment() {
    companion object Factory {
        /**
         * The info goes into the arguments bundle under "key_dialog", where dialogInfo reads it
         * back; onRepay is only kept in the field.
         */
        fun create(info: PaymentErrorDialog, onRepay: (() -> Unit)? = null): PaymentMessageDialog {
            return PaymentMessageDialog().also {
                it.arguments = Bundle().apply {
                    putParcelable("key_dialog", info)
                }
                it.onRepay = onRepay
            }
        }
    }

    override var supportCancelable: Boolean = false

    private val binding by ViewBindingDelegate(this, PakistanPaymentMessagePopupwindowBinding::class.java)

    /**
     * Read once, on first access. It is null when there are no arguments or no "key_dialog" entry,
     * and then the title and message views are hidden.
     */
    private val dialogInfo: PaymentErrorDialog? by lazy {
        arguments?.getParcelable("key_dialog")
    }

    private val buttonAdapter: PaymentMessageAdapter by lazy {
        PaymentMessageAdapter().apply {
            // The click handler ends with dismissAllowingStateLoss whatever the button's type. So
            // an unmatched operate string, or a callback left null, still closes the dialog and
            // does nothing else.
            onButtonClickListener = {
                when (it.type) {
                    // APPCUSTOMIZE branches on exact operate strings. The customerService case
                    // passes customerServiceSource, or "" when it is null.
                    PaymentButtonType.APPCUSTOMIZE -> when (it.operate) {
                        "customerService" -> this@PaymentMessageDialog.context?.let { context -> CustomerServiceActivity.start(context, customerServiceSource.orEmpty()) }
                        "repay" -> onRepay?.invoke()
                        "closePayment" -> onClosePayment?.invoke()
                        "2AddMoney" -> on2AddMoney?.invoke()
                        "2UpgradeKyc" -> onUpgradeKyc?.invoke()
                        "2UpgradeKyc2" -> onUpgradeKyc2?.invoke()
                    }
                    // The operate value is appended directly to ViewUtils.linkBaseUrl() with no
                    // separator added between them.
                    PaymentButtonType.LINK -> HomeNavigator.openLink(requireContext(), ViewUtils.linkBaseUrl() + it.operate)
                    // Other button types only close the dialog
                    else -> noOpAction
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * These callbacks are plain fields set by the caller after create; none of them is written to
     * the arguments bundle.
     */
    var onRepay: (() -> Unit)? = null
    var onClosePayment: (() -> Unit)? = null
    var on2AddMoney: (() -> Unit)? = null
    var onUpgradeKyc: (() -> Unit)? = null
    var onUpgradeKyc2: (() -> Unit)? = null
    var customerServiceSource: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = dialogInfo?.title

        // A view is hidden when its text is null or empty. For example, PaymentWebDialog passes
        // content = "", so only the title shows.
        binding.tvTitle.isVisible = !dialogInfo?.title.isNullOrEmpty()
        binding.tvMessage.text = dialogInfo?.content
        binding.tvMessage.isVisible = !dialogInfo?.content.isNullOrEmpty()

        // LinearLayoutManager defaults to vertical, so the buttons stack one per row in the order
        // the list gives them.
        binding.rvButton.layoutManager = LinearLayoutManager(appContext)
        binding.rvButton.adapter = buttonAdapter
        buttonAdapter.setNewData(dialogInfo?.buttons)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is detached from any previous parent before it is returned. Adding a view that
        // already has a parent throws IllegalStateException.
        binding.root.removeFromParent()
        return binding.root
    }
}
