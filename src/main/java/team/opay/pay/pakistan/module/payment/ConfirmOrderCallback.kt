/*
 * Routes a finished order-placement Resource into the view model's orderResult or orderError, then
 * hides its loading state.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.Resource

internal class ConfirmOrderCallback(private val viewModel: PaymentConfirmViewModel) :
    (Resource<ConfirmOrderRsq>?) -> Unit {

    override fun invoke(wo: Resource<ConfirmOrderRsq>?) {
        wo ?: return
        // Intermediate states are ignored, leaving loading shown.
        if (!(wo.isSuccess || wo.isError)) return

        if (wo.isSuccess) viewModel.orderResult.value = wo.data
        else viewModel.orderError.value = wo
        viewModel.hideLoading()
    }

}
