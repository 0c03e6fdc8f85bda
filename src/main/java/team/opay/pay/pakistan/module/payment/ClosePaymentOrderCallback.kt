/*
 * Handles the result of closing a payment order. For a success or error result it hides loading
 * first, then publishes either the returned status or an empty tip string.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.OrderOperatorRsp
import unnamed.Resource

class ClosePaymentOrderCallback(
    private val viewModel: PaymentViewModel
) : (Resource<OrderOperatorRsp>?) -> Unit {

    override fun invoke(wo: Resource<OrderOperatorRsp>?) {
        // A null result, or one that is neither success nor error, is ignored.
        if (wo?.isSuccess == true || wo?.isError == true) {
            viewModel.hideLoading()
            when {
                wo.isSuccess -> {
                    viewModel.payStatusData.setValue(wo.data)
                }
                else -> {
                    viewModel.tipData.setValue("")
                }
            }
        }
    }
}
