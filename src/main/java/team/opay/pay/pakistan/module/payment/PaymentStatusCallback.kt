/*
 * Interprets each payment status query result and drives the 3DS flow through the view model.
 * Results are dropped once the 3DS page is marked closed. A successful response is checked in
 * order: pop-up, final success, failure or close, then a pending next step that may publish an
 * auth URL, an auth HTML page or an OTP notice. Every pending step except SEND_OTP schedules
 * another delayed poll through trueDelayPollPaymentStatus, so this callback keeps receiving
 * results until a final state arrives.
 */
package team.opay.pay.pakistan.module.payment

import androidx.lifecycle.LifecycleOwner
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import unnamed.PaymentQueryRsp
import unnamed.Resource

class PaymentStatusCallback(
    private val viewModel: PaymentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val confirmOrderRsq: ConfirmOrderRsq
) : (Resource<PaymentQueryRsp>?) -> Unit {

    override fun invoke(wo: Resource<PaymentQueryRsp>?) {

        // Once the 3DS page is closed, late poll results must not reopen dialogs or restart
        // polling.
        if (viewModel.threeDsPageStatus == ThreeDsPageStatus.CLOSE) {
            return
        }

        when (wo?.status) {
            Status.SUCCESS -> {
                when {
                    // A pop-up takes priority over any payStatus, so a response with both shows
                    // only the error dialog and schedules no further poll.
                    wo.data?.popUp != null -> {
                        viewModel.hideLoading()
                        viewModel.errorDialogData.setValue(wo.data?.popUp)
                    }
                    wo.data?.payStatus == "SUCCESS" -> {
                        viewModel.hideLoading()
                        viewModel.updateThreeDsStatus(false)
                        viewModel.paymentSuccessData.setValue(wo.data)
                    }
                    // FAIL and CLOSE share one path: the 3DS status is cleared and the error
                    // message is published.
                    wo.data?.payStatus == "FAIL"
                            || wo.data?.payStatus == "CLOSE" -> {
                        viewModel.hideLoading()
                        viewModel.updateThreeDsStatus(false)
                        viewModel.paymentFailData.setValue(wo.data?.errorMessage)
                    }
                    else -> {
                        // Pick the 3DS page data to publish for the next step, if any
                        val needReq3ds = when {
                            // AUTH_URL and AUTH_HTML need a non-empty stepValue; if it is empty,
                            // the step falls to null and only polling continues.
                            wo.data?.nextStep == "AUTH_URL" &&
                                    !wo.data?.stepValue.isNullOrEmpty() -> {
                                viewModel.authUrlData
                            }
                            wo.data?.nextStep == "AUTH_HTML" &&
                                    !wo.data?.stepValue.isNullOrEmpty() -> {
                                viewModel.authHtmlData
                            }
                            // SEND_OTP returns early, so unlike the other pending steps it
                            // schedules no further poll.
                            wo.data?.nextStep == "SEND_OTP" -> {
                                viewModel.hideLoading()
                                viewModel.otpSentData.setValue(null)
                                return
                            }
                            else -> null
                        }
                        // For example, nextStep AUTH_HTML with a page string publishes that string
                        // to authHtmlData, hides loading and marks 3DS open, and polling still
                        // continues below.
                        if (needReq3ds != null) {
                            needReq3ds.setValue(wo.data?.stepValue)
                            viewModel.hideLoading()
                            viewModel.updateThreeDsStatus(true)
                        }
                        // This runs for every pending response, including unknown next steps, for
                        // which loading stays shown.
                        viewModel.trueDelayPollPaymentStatus(lifecycleOwner, confirmOrderRsq)
                    }
                }
            }
            // An error result hides loading and shows the message but schedules no poll.
            Status.ERROR -> {
                viewModel.hideLoading()
                viewModel.errorMessageData.setValue(wo.message())
            }
            else -> noOpAction
        }
    }
}
