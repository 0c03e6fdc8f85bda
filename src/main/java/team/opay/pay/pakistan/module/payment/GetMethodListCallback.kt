/*
 * Handles the payment method list result. Success hides loading and publishes the list, error
 * hides loading and shows a toast, and every other status does nothing.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import unnamed.Resource

class GetMethodListCallback(
    private val viewModel: PaymentViewModel
) : (Resource<PaymentMethodRes>?) -> Unit {

    override fun invoke(wo: Resource<PaymentMethodRes>?) {

        when(wo?.status) {
            Status.SUCCESS -> {
                viewModel.hideLoading()
                viewModel.paymentMethodData.setValue(wo.data)
            }
            Status.ERROR -> {
                viewModel.hideLoading()
                // A null message becomes an empty string, so the toast always receives a non-null
                // value.
                viewModel.toastMessage.setValue(wo.message() ?: "")
            }
            else -> noOpAction
        }
    }
}
