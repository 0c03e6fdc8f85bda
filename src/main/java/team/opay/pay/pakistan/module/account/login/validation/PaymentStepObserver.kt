/*
 * Forwards a payment-step resource to ValidationPoolModel. A success stores its data in
 * paymentStepResult, and an error stores the whole resource in paymentStepError. Either outcome
 * hides the loading indicator.
 */
package team.opay.pay.pakistan.module.account.login.validation

import unnamed.Resource
import unnamed.ValidationItemsRsp

// Publishes a finished payment-step validation and hides the loading indicator.
internal class PaymentStepObserver(private val model: ValidationPoolModel) : (Resource<ValidationItemsRsp>?) -> Unit {
    override fun invoke(resource: Resource<ValidationItemsRsp>?) {
        if (resource == null) {
            return
        }
        // Any other status, such as one still in progress, changes nothing, so the loading
        // indicator stays visible.
        if (resource.isSuccess || resource.isError) {
            if (resource.isSuccess) {
                model.paymentStepResult.value = resource.data
            } else if (resource.isError) {
                model.paymentStepError.value = resource
            }
            model.hideLoading()
        }
    }
}
