/*
 * Writes the bank-account form's result into the bean (account, bank code and rule on success;
 * blank account and code on failure), then reports it to the view as form input.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.PaymentMethodBean

internal class BandAccountFooterCallback(
    private val bean: PaymentMethodBean, private val view: PaymentMethodView
) {

    operator fun invoke(
        success: Boolean, account: String?, item: SupportBankBean?
    ) {
        if (success) {
            bean.accountNo = account
            bean.bankCode = item?.code
            bean.accountRule = item?.rule
        } else {
            bean.accountNo = ""
            bean.bankCode = ""
        }
        view.notifyItemClick(bean, false)

    }
}
