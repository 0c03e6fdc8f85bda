/*
 * Keeps a payment card's CVV text and its validity flag in step with an input field, and pushes
 * every edit to the payment view so the view can react at once.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import team.opay.pay.pakistan.module.payment.PaymentMethodView

class CvvTextWatcher(
    private val cardViewModel: PaymentMethodBean,
    private val paymentView: PaymentMethodView
) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // The CVV counts as valid only at exactly three characters: "12" is invalid and "123" is
        // valid.
        cardViewModel.cvvValid = charSequence.toString().length == 3
        cardViewModel.cvv = charSequence.toString()
        paymentView.notifyItemClick(cardViewModel, false)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
