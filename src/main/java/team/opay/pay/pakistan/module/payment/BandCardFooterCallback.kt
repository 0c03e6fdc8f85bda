/*
 * Stores the typed card and its enable flag on the bean, then reports the bean to the view as form
 * input rather than as a selection.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.PaymentMethodBean

internal class BandCardFooterCallback(
    private val bean: PaymentMethodBean, private val view: PaymentMethodView
) : (Boolean, NewCard?) -> Unit {

    override operator fun invoke(enable: Boolean, bean1: NewCard?) {
        bean.inputNewCard = bean1
        bean.newCardEnable = enable
        view.notifyItemClick(bean, false)
    }
}
