/*
 * Drives a bank account screen: it loads account details, deletes the selected account and pages
 * through that account's transactions. Each public method starts a network action and observes its
 * LiveData through ObserveUtils under the given LifecycleOwner. When a SUCCESS or ERROR status
 * arrives, it hides the loading indicator and pushes the outcome into one of the MutableLiveData
 * fields the screen watches. userAccount should be set before deleting or querying transactions,
 * because its accountId goes into those requests. pageIndex is state shared between calls and
 * moves forward after each successful page.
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
import unnamed.AccountTransactionListReq
import team.opay.pay.pakistan.module.card.bean.UserAccountBean
import unnamed.UserAccountDeleteReq
import team.opay.pay.pakistan.module.card.bean.UserAccountRsp
import unnamed.UserCardOrderResponse

@HiltViewModel
class AccountViewModel @Inject constructor(val repository: AccountRepository) :
    LoadingViewModel(repository) {

    //银行卡信息
    var userAccount: UserAccountBean? = null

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

    //删除账户有误
    val deleteError = MutableLiveData<String>()

    //下拉刷新信号
    val refreshSignal = MutableLiveData<Unit>()

    //获取账户信息成功
    val accountLiveData = MutableLiveData<UserAccountRsp>()

    //获取账户信息失败
    val accountError = MutableLiveData<String>()

    //删除账户成功
    val deleteSuccess = MutableLiveData<Unit>()

    /**
     * If userAccount is null, the request carries an empty id instead of being skipped. The result
     * arrives as deleteSuccess or deleteError.
     */
    fun deleteUserAccount(lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            DeleteUserAccountAction(
                repository,
                UserAccountDeleteReq(userAccount?.accountId ?: "")
            ).liveData
        ) {
            // Other statuses fall through untouched, so the loading indicator stays up until
            // SUCCESS or ERROR arrives.
            when {
                it?.status == Status.ERROR || it?.status == Status.SUCCESS -> {
                    hideLoading()
                    if (it?.status == Status.SUCCESS) {
                        // A Unit signal: observers react to the emission itself, since the value
                        // carries nothing.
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
     * 获取账户信息
     */
    fun queryAccountList(lifecycleOwner: LifecycleOwner) {
        // Shows the loading indicator on every call. The result goes to accountLiveData on
        // success, or to accountError with the response message on failure.
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            QueryAccountListAction(
                repository
            ).liveData
        ) {
            when {
                it?.status == Status.ERROR || it?.status == Status.SUCCESS -> {
                    hideLoading()
                    if (it?.status == Status.ERROR) {
                        accountError.value = it?.message()
                    } else {
                        accountLiveData.value = it?.data
                    }
                }
            }
        }
    }


    /**
     *  查询账户交易记录
     *  */
    fun queryAccountTransactionList(lifecycleOwner: LifecycleOwner) {
        // Only page 1 shows the loading indicator; later pages load without it.
        pageIndex.let {
            if (it == 1) {
                showLoading()
            }
        }
        // The request takes pageIndex as it is now, but the callback below reads pageIndex again
        // when the result arrives.
        ObserveUtils.observe(
            lifecycleOwner,
            QueryAccountTransactionListAction(
                repository,
                AccountTransactionListReq(userAccount?.accountId ?: "", pageIndex)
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
                    // Trace: on page 1, a result with rows posts Pair(true, rows) and pageIndex
                    // becomes 2. Page 2 with rows then posts Pair(false, rows), so the Boolean
                    // marks a first-page result. An empty page 1 fires firstPageEmpty, and an
                    // empty later page fires otherPageEmpty.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            if (pageIndex == 1) {
                                if (!it?.data?.rows.isNullOrEmpty()) {
                                    transactionsLiveData.value =
                                        Pair<Boolean, List<UserCardOrderResponse>?>(
                                            pageIndex == 1,
                                            it?.data?.rows
                                        )
                                } else {
                                    firstPageEmpty.value = null
                                }
                            } else {
                                if (!it?.data?.rows.isNullOrEmpty()) {
                                    transactionsLiveData.value =
                                        Pair<Boolean, List<UserCardOrderResponse>?>(
                                            false,
                                            it?.data?.rows
                                        )
                                } else {
                                    //靠下拉菜单校验页面是否为最后一页
                                    otherPageEmpty.value = null
                                }
                            }
                            // Runs after every success, even an empty page, so the next call asks
                            // for the following page. Nothing in this class sets pageIndex back to
                            // 1.
                            pageIndex.let {
                                // ++ 操作
                                pageIndex = it + 1
                            }
                        }
                        // Errors leave pageIndex unchanged, so a repeat call asks for the same
                        // page again. Only a null signal is posted, without the message.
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
