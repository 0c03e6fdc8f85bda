/*
 * Copies each typed card number into the bean; the view is not notified.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.PaymentMethodBean

internal class BandCardNoCallback(private val bean: PaymentMethodBean) : (String) -> Unit {

    override operator fun invoke(cardNo: String) {
        bean.cardNo = cardNo
    }
}
