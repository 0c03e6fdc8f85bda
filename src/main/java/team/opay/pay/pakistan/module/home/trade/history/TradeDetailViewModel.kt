/*
 * Drives a transaction-detail screen: it loads an order or savings-interest detail, and approves
 * or declines a money request by order number. Each method builds a request and observes a
 * one-shot action's live data under the caller's lifecycle owner. It skips null and non-terminal
 * statuses, and a success or error ends loading. Detail goes to transactionDetail, and
 * order-detail failures go to detailErrorMessage and errorResult. Approve and decline results have
 * their own fields, and their failures share requestErrorMessage.
 */
package team.opay.pay.pakistan.module.home.trade.history

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionDetailRsp
import team.opay.pay.pakistan.module.transfer.bean.TransferUserRsq
import unnamed.DeclineRequestReq
import unnamed.LoadingViewModel
import unnamed.OrderDetailReq
import unnamed.Resource
import unnamed.observe

@HiltViewModel
class TradeDetailViewModel @Inject constructor(val repository: TradeHistoryRepository) :
    LoadingViewModel(repository) {
    val transactionDetail = MutableLiveData<TransactionDetailRsp>()
    val detailErrorMessage = MutableLiveData<String>()

    val errorResult = MutableLiveData<Resource<*>>()

    val declineResult = MutableLiveData<Any?>()
    val approveResult = MutableLiveData<TransferUserRsq>()

    val requestErrorMessage = MutableLiveData<String>()

    fun approveRequestMoney(owner: LifecycleOwner, orderNo: String?) {
        showLoading()
        // This reuses the decline request type, which carries only the order number.
        val req = DeclineRequestReq(orderNo)
        owner.observe(ApproveRequestMoneyAction(repository, req).liveData) { work ->
            work ?: return@observe
            if (work.status == Status.ERROR || work.status == Status.SUCCESS) {
                hideLoading()
                if (work.status == Status.SUCCESS) {
                    approveResult.postValue(work.data)
                } else {
                    requestErrorMessage.postValue(work.message())
                }
            }
        }
    }

    fun declineRequest(owner: LifecycleOwner, orderNo: String?) {
        showLoading()
        val req = DeclineRequestReq(orderNo)
        owner.observe(DeclineRequestAction(repository, req).liveData) { work ->
            work ?: return@observe
            if (work.status == Status.ERROR || work.status == Status.SUCCESS) {
                hideLoading()
                if (work.status == Status.SUCCESS) {
                    declineResult.postValue(work.data)
                } else {
                    requestErrorMessage.postValue(work.message())
                }
            }
        }
    }


    fun orderDetail(
        owner: LifecycleOwner,
        flowNo: String?,
        orderNo: String?,
        shareServiceType: String?,
        isShowLoading: Boolean = true
    ) {
        // Passing false reloads without the loading indicator. The same flag gates both
        // hideLoading calls, so show and hide stay paired.
        if (isShowLoading)
            showLoading()
        val req = OrderDetailReq(orderNo = orderNo, flowNo = flowNo, shareServiceType = shareServiceType)
        owner.observe(QueryOrderDetailAction(repository, req).liveData) { work ->
            work ?: return@observe
            when (work.status) {
                Status.SUCCESS -> {
                    if (isShowLoading)
                        hideLoading()
                    val data = work.data
                    // A success without data is reported as a detail error message. Setting value
                    // directly works because LiveData observers are called on the main thread.
                    if (data == null) {
                        detailErrorMessage.value = work.message()
                    } else {
                        transactionDetail.postValue(data)
                    }
                }
                Status.ERROR -> {
                    if (isShowLoading)
                        hideLoading()
                    detailErrorMessage.value = work.message()
                    // The whole resource is published so observers can inspect more than the
                    // message text.
                    errorResult.value = work

                }
                else -> noOpAction
            }
        }
    }

    //储蓄利息
    fun savingsIncomeDetail(
        owner: LifecycleOwner, flowNo: String?, orderNo: String?, isShowLoading: Boolean = true
    ) {
        // Like orderDetail, the loading calls are gated by the flag, but the request carries no
        // share service type.
        if (isShowLoading)
            showLoading()
        val req = OrderDetailReq(orderNo = orderNo, flowNo = flowNo)
        owner.observe(SavingsIncomeDetailAction(repository, req).liveData) { work ->
            work ?: return@observe
            when (work.status) {
                Status.SUCCESS -> {
                    if (isShowLoading)
                        hideLoading()
                    transactionDetail.postValue(work.data)
                }
                // Errors post the payload to transactionDetail, the same as success, so
                // detailErrorMessage is never set here.
                Status.ERROR -> {
                    if (isShowLoading)
                        hideLoading()
                    transactionDetail.postValue(work.data)
                }
                else -> noOpAction
            }
        }
    }
}
