/*
 * Payment screens extend this so that every payment message dialog is filled in the same way
 * before it shows. Values the caller already set on the dialog are kept, and only the missing ones
 * are supplied from the screen.
 */
package team.opay.pay.pakistan.base

import androidx.viewbinding.ViewBinding
import team.opay.pay.pakistan.module.payment.dialog.PaymentMessageDialog

/**
 * Base of the screens that pay or move money (cashier, AA transfer, add money): they name their
 * page, and show the server's payment message dialogs through one place.
 */
abstract class BasePaymentActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /** The page name the customer-service button of a payment message reports as its source. */
    open fun getPageName(): String = ""

    /**
     * Shows [dialog] unless this screen is closing. Its customer-service button reports this page;
     * with [closeScreen] a "closePayment" button that the caller left unset closes this screen.
     */
    open fun showErrorDialog(dialog: PaymentMessageDialog, closeScreen: Boolean = false) {
        if (isFinished()) return
        if (dialog.customerServiceSource == null) {
            dialog.customerServiceSource = getPageName()
        }
        if (closeScreen && dialog.onClosePayment == null) {
            // The closure captures this activity, so the button finishes whichever screen showed
            // the dialog.
            dialog.onClosePayment = { finish() }
        }
        dialog.show(supportFragmentManager, "PaymentMessageDialog")
    }
}
