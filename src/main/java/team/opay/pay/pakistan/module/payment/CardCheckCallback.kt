/*
 * Routes a card check result into the view model's live data. On success it publishes either the
 * pop-up, for an error dialog, or the pending bind data. On error it publishes the message, and in
 * both cases it then hides loading.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.CardCheckRsp
import unnamed.Resource

class CardCheckCallback(
    private val viewModel: PaymentViewModel
) : (Resource<CardCheckRsp>?) -> Unit {

    override fun invoke(wo: Resource<CardCheckRsp>?) {
        // A null result, or one that is neither success nor error, changes nothing, so loading
        // stays visible.
        if (wo?.isSuccess == true || wo?.isError == true) {
            when {
                wo.isSuccess -> {
                    if (wo.data?.popUp != null) {
                        viewModel.paymentErrorDialogData.setValue(wo.data?.popUp)
                    } else {
                        viewModel.pendingBindData.setValue(wo.data)
                    }
                }
                else -> {
                    viewModel.errorMessageData.setValue(wo.message())
                }
            }
            viewModel.hideLoading()
        }
    }
}
