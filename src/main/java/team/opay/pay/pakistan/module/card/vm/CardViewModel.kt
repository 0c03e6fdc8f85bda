/*
 * Drives a card screen: it loads the user's cards, deletes the selected card and pages through
 * that card's orders. Each method wraps a network action, observes its LiveData through
 * ObserveUtils under the given LifecycleOwner, and acts only on SUCCESS or ERROR. It hides loading
 * and then writes the outcome into a MutableLiveData field for the screen. userCard supplies the
 * cardId for the delete and order requests, so it should be set first. pageIndex carries the next
 * order page from one call to the next.
 */
package team.opay.pay.pakistan.module.card.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.core.common.android.noOpAction
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import team.opay.pay.pakistan.arch.Status
import unnamed.CardTransactionListReq
import unnamed.UserCardDeleteRequest
import unnamed.UserCardOrderResponse
import team.opay.pay.pakistan.module.card.bean.UserCardQueryResponse
import team.opay.pay.pakistan.module.card.bean.UserCardRsp

@HiltViewModel
class CardViewModel @Inject constructor(val repository: CardRepository) :
    LoadingViewModel(repository) {


    //卡信息
    var userCard: UserCardQueryResponse? = null

    //获取卡片信息成功
    val cardLiveData = MutableLiveData<UserCardRsp>()

    //获取卡片信息失败
    val cardError = MutableLiveData<String>()

    //页码
    var pageIndex = 1

    //需要更新显示的交易记录
    val transactionsLiveData = MutableLiveData<Pair<Boolean, List<UserCardOrderResponse>?>>()

    //交易记录的空白页
    val firstPageEmpty = MutableLiveData<String>()

    //error在第一页出现
    val firstPageError = MutableLiveData<String>()

    //error在其他页出现
    val otherPageError = MutableLiveData<String>()

    //其他交易记录的空白页
    val otherPageEmpty = MutableLiveData<String>()

    //删除卡操作是否成功
    val deleteSuccess = MutableLiveData<Unit>()

    //删除卡有误
    val deleteError = MutableLiveData<String>()

    //下拉刷新信号
    val refreshSignal = MutableLiveData<Unit>()


    /**
     * 删除卡
     */
    fun deleteUserCard(lifecycleOwner: LifecycleOwner) {
        // If userCard is null, the delete is still sent, using an empty card id.
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            DeleteUserCardAction(
                repository,
                UserCardDeleteRequest(userCard?.cardId ?: "")
            ).liveData
        ) {
            // Any other status is ignored, so loading stays visible until a SUCCESS or ERROR
            // status arrives.
            when {
                it?.status == Status.ERROR || it?.status == Status.SUCCESS -> {
                    hideLoading()
                    if (it?.status == Status.SUCCESS) {
                        // A Unit event: observers respond to the emission, not to its null value.
                        deleteSuccess.value = null
                    }
                    if (it?.status == Status.ERROR) {
                        deleteError.value = it?.message()
                    }
                }
            }
        }
    }


    /**
     * 获取用户卡片信息
     */
    fun queryUserCardList(lifecycleOwner: LifecycleOwner) {
        // Unlike the order query, this call shows loading on every run. Success fills cardLiveData
        // with the response data, and failure puts the message into cardError.
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            QueryUserCardListAction(
                repository
            ).liveData
        ) {
            when {
                it?.status == Status.ERROR || it?.status == Status.SUCCESS -> {
                    //隐藏全局加载框

                    hideLoading()

                    if (it?.status == Status.ERROR) {
                        cardError.value = it?.message()
                    } else {
                        cardLiveData.value = it?.data
                    }
                }
            }
        }
    }


    /**
     *  查询卡片订单
     *  */
    fun queryUserCardOrder(lifecycleOwner: LifecycleOwner) {
        // The loading indicator appears only for the first page of orders.
        pageIndex.let {
            if (it == 1) {
                showLoading()
            }
        }
        // The request uses pageIndex at call time, while the callback checks pageIndex again once
        // the result comes back.
        ObserveUtils.observe(
            lifecycleOwner,
            QueryUserCardOrderAction(
                repository,
                CardTransactionListReq(userCard?.cardId ?: "", pageIndex)
            ).liveData
        ) {
            when {
                it?.status == Status.ERROR || it?.status == Status.SUCCESS -> {
                    //隐藏全局加载框
                    pageIndex.let {
                        if (it == 1) {
                            hideLoading()
                        }
                    }
                    // Example: with pageIndex at 1 and rows returned, the code posts Pair(true,
                    // rows) and pageIndex becomes 2. At page 2 with rows, it posts Pair(false,
                    // rows). An empty result fires firstPageEmpty on page 1 and otherPageEmpty
                    // after that.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            if (pageIndex == 1) {
                                if (!it?.data?.rows.isNullOrEmpty()) {
                                    transactionsLiveData.value =
                                        Pair(pageIndex == 1, it?.data?.rows)
                                } else {
                                    firstPageEmpty.value = null
                                }
                            } else {
                                if (!it?.data?.rows.isNullOrEmpty()) {
                                    transactionsLiveData.value =
                                        Pair(false, it?.data?.rows)
                                } else {
                                    //靠下拉菜单校验页面是否为最后一页
                                    otherPageEmpty.value = null
                                }
                            }
                            // Every success increments the page, empty or not. This class never
                            // resets pageIndex to 1.
                            pageIndex.let {
                                // ++ 操作
                                pageIndex = it + 1
                            }
                        }
                        // On error, pageIndex stays put, so calling again retries the same page.
                        // Only a null signal goes out.
                        Status.ERROR -> {
                            if (pageIndex == 1) {
                                firstPageError.value = null
                            } else {
                                otherPageError.value = null
                            }
                        }
                        else -> noOpAction
                    }
                }
            }
        }
    }


}
