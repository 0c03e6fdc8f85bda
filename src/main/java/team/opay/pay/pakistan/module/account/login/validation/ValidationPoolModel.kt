/*
 * Holds the LiveData outputs for validation screens and runs two repository calls. validate sends
 * a single answered item and routes the outcome to validationResult, or to errorMessage together
 * with resetSignal. validationPaymentStep asks for the required steps and hands the outcome to
 * PaymentStepObserver. Both calls convert the mobile number with toInternationalPhone and observe
 * the repository result through the LifecycleOwner they are given.
 */
package team.opay.pay.pakistan.module.account.login.validation

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.module.account.bean.CardParams
import team.opay.pay.pakistan.module.payment.bean.PaymentCreateReq
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.account.login.LoginRepository
import unnamed.LoadingViewModel
import unnamed.Resource
import unnamed.ValidationItemReq
import unnamed.ObserveUtils
import unnamed.ValidationItemRsp
import unnamed.ValidationItemsReq
import unnamed.ValidationItemsRsp
import unnamed.ValidationSubItem
import unnamed.observeResource
import unnamed.toInternationalPhone
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class ValidationPoolModel @Inject constructor(val repository: LoginRepository) : LoadingViewModel(repository) {
    /**
     * Set by PaymentStepObserver from successful step answers; paymentStepError receives the whole
     * failed resource.
     */
    val paymentStepResult = MutableLiveData<ValidationItemsRsp?>()
    val paymentStepError = MutableLiveData<Resource<ValidationItemsRsp>>()
    val validationResult = MutableLiveData<ValidationItemRsp>()
    /**
     * Only the emission matters: observers receive null each time a rejection or a qualifying
     * error should reset input.
     */
    val resetSignal = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<Pair<String?, String?>>()

    fun validate(
        lifecycleOwner: LifecycleOwner,
        mobile: String?,
        business: String,
        token: String = "",
        item: String,
        value: String,
        otpType: String? = null,
        reset: Boolean? = true,
        validateItemMethod: String? = null,
        ignoreRiskPin: Boolean? = false,
    ) {
        // Loading is shown only when reset is exactly true, so null or false skips it. hideLoading
        // still runs on every success or error.
        if (reset == true)
            showLoading()
        val validationItemReq = ValidationItemReq(
            token = token,
            mobile = mobile.toInternationalPhone(),
            business = business,
            item = item,
            params = ValidationSubItem(value, otpType),
            validateItemMethod = validateItemMethod,
            ignoreRiskPin = ignoreRiskPin
        )
        observeResource(lifecycleOwner, repository.validation(validationItemReq)) { resource ->
            if (resource == null) {
                return@observeResource
            }
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // A success without data hides loading but publishes nothing, so the screen
                    // gets neither a result nor an error.
                    val data = resource.data
                    if (data != null) {
                        // An unapproved answer is reported through errorMessage as the resource
                        // code paired with the intrinsic message.
                        if (data.approved) {
                            validationResult.value = data
                        } else {
                            resetSignal.value = null
                            val errorMessagePair = (resource.code() to data.intrinsic?.message())
                            errorMessage.value = errorMessagePair
                        }
                    }
                }
                Status.ERROR -> {
                    // The reset signal is skipped only for the "response failed" code, while
                    // the error is still reported.
                    if (resource.code() != "response failed") {
                        resetSignal.value = null
                    }

                    hideLoading()
                    // Errors pair the code with the message; the screens show the second element.
                    errorMessage.value = (resource.code() to resource.message())
                }
                else -> Unit
            }
        }
    }

    /**
     * Asks the server which steps this business needs; the answer (or the error) lands in
     * paymentStepResult / paymentStepError through PaymentStepObserver.
     */
    fun validationPaymentStep(
        lifecycleOwner: LifecycleOwner,
        context: android.content.Context,
        business: String,
        mobile: String,
        paymentData: PaymentCreateReq?,
        cardParams: CardParams?
    ) {
        // PaymentStepObserver hides this again once a success or error arrives.
        showLoading()
        val req = ValidationItemsReq(business, mobile.toInternationalPhone(), paymentData, cardParams)
        ObserveUtils.observe(lifecycleOwner, repository.validationPaymentStep(req), PaymentStepObserver(this))
    }
}
