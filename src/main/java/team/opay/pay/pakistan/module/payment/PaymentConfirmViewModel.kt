/*
 * Drives the payment confirmation screen: each public method starts a repository action, waits for
 * a success or error Resource, and publishes it to a matching result or error LiveData, wrapped in
 * showLoading and hideLoading from LoadingViewModel. The page query chains a fee calculation after
 * the page load, so the screen receives both together or an error. Observer-based methods need a
 * LifecycleOwner, while the coroutine methods run in viewModelScope and resume with the value
 * observeOnce delivers.
 */
package team.opay.pay.pakistan.module.payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.bean.PaymentCalculateRsq
import team.opay.pay.pakistan.module.payment.bean.PaymentConfirmRsq
import unnamed.LoadingViewModel
import unnamed.PaymentCalculateReq
import unnamed.PaymentConfirmReq
import unnamed.ProductInfoReq
import unnamed.ProductInfoRsp
import unnamed.Resource
import unnamed.observe
import unnamed.observeOnce

@HiltViewModel
class PaymentConfirmViewModel @Inject constructor(private val repository: PaymentConfirmRepository) :
    LoadingViewModel(repository) {

    var flag = false

    /**
     * Written only by confirmOrderIntegration, separate from orderResult, which confirmOrder
     * feeds.
     */
    val confirmOrderResult = MutableLiveData<ConfirmOrderRsq>()
    val confirmOrderError = MutableLiveData<Resource<*>>()

    /**
     * Set only when both the page query and its calculation return data.
     */
    val pageQueryResult = MutableLiveData<Pair<PaymentConfirmRsq, PaymentCalculateRsq>>()
    /**
     * Pairs the requested amount (empty string when null) with its calculation, tying each result
     * to the amount it was computed for.
     */
    val payCalculateResult = MutableLiveData<Pair<String, PaymentCalculateRsq>>()

    val pageQueryError = MutableLiveData<Resource<*>>()

    val orderResult = MutableLiveData<ConfirmOrderRsq>()
    val orderError = MutableLiveData<Resource<*>>()

    val productInfoResult = MutableLiveData<ProductInfoRsp>()
    val productInfoError = MutableLiveData<Resource<*>>()

    fun confirmOrderIntegration(req: PaymentConfirmReq, lifecycleOwner: LifecycleOwner) {
        showLoading()
        observe(
            lifecycleOwner,
            PaymentConfirmOrderIntegrationAction(repository, req).liveData
        ) { wo ->
            wo ?: return@observe
            // Only terminal states end the wait; loading emissions are skipped so hideLoading is
            // not called early.
            if (wo.isSuccess || wo.isError) {
                if (wo.isSuccess) confirmOrderResult.value = wo.data
                else confirmOrderError.value = wo
                hideLoading()
            }
        }
    }

    fun confirmPageQueryNet(req: PaymentConfirmReq) {
        showLoading()
        viewModelScope.launch {
            // Turns the LiveData action into a suspending call; cancelling viewModelScope cancels
            // this wait.
            val wo = suspendCancellableCoroutine<Resource<PaymentConfirmRsq>?> { cont ->
                PaymentConfirmPageQueryAction(repository, req).liveData
                    .observeOnce { cont.resume(it) }
            }
            // A null Resource or one without data counts as failure: pageQueryError gets it,
            // possibly null, and the calculation never starts.
            val rsq = wo?.data ?: run {
                pageQueryError.value = wo
                hideLoading()
                return@launch
            }
            // The calculation reuses the product and amount the page returned, passing false as
            // the third argument.
            val cWo = payCalculate(
                PaymentCalculateReq(
                    productId = rsq.productId,
                    orderAmount = rsq.orderAmount,
                    false
                )
            )
            // A calculation without data sends its Resource to pageQueryError, so the page result
            // is dropped even though the first call succeeded.
            cWo?.data?.let { c ->
                pageQueryResult.value = rsq to c
            } ?: run {
                pageQueryError.value = cWo
            }
            hideLoading()
        }
    }

    fun payCalculateNet(productId: String?, orderMount: String?) {
        // Only a calculation with data publishes anything; failures leave both LiveData untouched.
        viewModelScope.launch {
            payCalculate(
                PaymentCalculateReq(
                    productId = productId,
                    orderAmount = orderMount
                )
            )?.data?.let { c ->
                payCalculateResult.value = (orderMount.orEmpty()) to c
            }
            hideLoading()
        }
    }

    /**
     * Places the order for the confirmed page and the amount the user settled on; the result goes
     * to orderResult or orderError through ConfirmOrderCallback.
     */
    fun confirmOrder(lifecycleOwner: LifecycleOwner, page: PaymentConfirmRsq, calculate: PaymentCalculateRsq) {
        showLoading()
        // Only page fields go into the request; supportBeneficiaries falls back to "0" when the
        // page left it null.
        val req = PaymentConfirmReq(
            accountNo = page.accountNo,
            productId = page.productId,
            serviceProvider = page.serviceProvider,
            orderAmount = page.orderAmount,
            supportBeneficiaries = page.supportBeneficiaries ?: "0"
        )
        observe(lifecycleOwner, PaymentConfirmOrderAction(repository, req).liveData, ConfirmOrderCallback(this))
    }

    /** Reloads the product's bounds and amount; the result goes to productInfoResult or productInfoError. */
    fun getProductInfoById(lifecycleOwner: LifecycleOwner, productId: String) {
        showLoading()
        observe(lifecycleOwner, ProductInfoByIdAction(repository, ProductInfoReq(productId)).liveData, ProductInfoCallback(this))
    }

    // Suspends until the repository delivers the first calculation result.
    private suspend fun payCalculate(db: PaymentCalculateReq): Resource<PaymentCalculateRsq>? =
        suspendCancellableCoroutine { cont ->
            PaymentCalculateAction(repository, db).liveData
                .observeOnce { cont.resume(it) }
        }

}
