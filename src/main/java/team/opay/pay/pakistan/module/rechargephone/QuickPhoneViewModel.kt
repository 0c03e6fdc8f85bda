/*
 * Drives the screen of saved top-up numbers. Each request method shows the loading, though
 * fetchPhoneList does so only when asked. It then observes one NetworkBoundAction's LiveData
 * against the caller's LifecycleOwner, hides the loading and publishes the outcome through one of
 * the MutableLiveData fields. A failed list fetch goes to listError, and every other failure goes
 * to errorMessage. Each call builds a new action and observation. addSelfBillIfAbsent changes only
 * the local list.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.content.Context
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import unnamed.LoadingViewModel
import unnamed.MSISDNUtil
import unnamed.MobileUtils
import unnamed.RechargeAccountDeleteReq
import unnamed.RechargeAccountListReq
import unnamed.ResourceIds4
import unnamed.BillInfoRequest
import unnamed.BillUpdateReq
import unnamed.SettingsStore
import unnamed.observe
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class QuickPhoneViewModel @Inject constructor(val billRepository: QuickPhoneRepository) : LoadingViewModel(billRepository) {
    /**
     * Set only when a fetch succeeds; if the user's own number is among the entries, it comes
     * first.
     */
    val billList: MutableLiveData<ArrayList<BillInfo>> = MutableLiveData()
    val listError: MutableLiveData<String> = MutableLiveData()
    val saveSuccess: MutableLiveData<Unit> = MutableLiveData()
    val updateSuccess: MutableLiveData<Unit> = MutableLiveData()
    val deleteSuccess: MutableLiveData<Unit> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Maximum number of saved entries reported by the server. It stays 10 until a fetch succeeds
     * and falls back to 10 when the response has no data or no maxCount.
     */
    var pageSize = 10

    /** The text the recent-number list is filtered by; cleared once a complete number is entered. */
    var searchText = ""

    /**
     * The loading is hidden at the end only when both flags are true. For example,
     * fetchPhoneList(owner, isHideLoading = false) shows it and leaves it for the caller to hide,
     * while isShowLoading = false neither shows nor hides it.
     */
    fun fetchPhoneList(lifecycleOwner: LifecycleOwner, isHideLoading: Boolean = true, isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showLoading()
        }
        val request = RechargeAccountListReq()
        lifecycleOwner.observe(FetchBillListAction(billRepository, request).liveData) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    pageSize = it.data?.maxCount ?: 10
                    if (isHideLoading && isShowLoading) {
                        hideLoading()
                    }
                    // When items is null, an empty list is still posted, so every successful fetch
                    // sets billList.
                    val validDataList = arrayListOf<BillInfo>()
                    val dataList = it.data?.items
                    if (dataList != null) {
                        validDataList.addAll(dataList)
                        // The user's own number is moved to the top of the list
                        val removeItem = dataList.firstOrNull {
                            it.accountNo?.contains(MSISDNUtil.toLocalPhone(SettingsStore.phone)) == true
                        }
                        if (removeItem != null) {
                            // Removing the entry and inserting it at 0 keeps the size and shifts
                            // the earlier entries down by one; for example, [A, Me, B] becomes
                            // [Me, A, B].
                            validDataList.remove(removeItem)
                            validDataList.add(0, removeItem)
                        }
                    }
                    billList.value = validDataList
                }
                Status.ERROR -> {
                    if (isHideLoading && isShowLoading) {
                        hideLoading()
                    }
                    // The list has its own error field, so a failed fetch does not reach
                    // errorMessage.
                    listError.value = it.message
                }
                else -> noOpAction
            }
        }
    }

    /**
     * Saves a new number. saveSuccess fires only when the server's data is true; a false result
     * just hides the loading, with no event and no message.
     */
    fun saveBillInfo(lifecycleOwner: LifecycleOwner, billInfo: BillInfoRequest) {
        showLoading()
        lifecycleOwner.observe(SaveBillInfoAction(billRepository, billInfo).liveData) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    if (it.data == true) {
                        saveSuccess.value = null
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = it.message
                }
                else -> noOpAction
            }
        }
    }

    /** Saves a changed number or remark of a saved top-up number. */
    fun updateBillInfo(lifecycleOwner: LifecycleOwner, billInfo: BillUpdateReq) {
        showLoading()
        lifecycleOwner.observe(UpdateBillInfoAction(billRepository, billInfo).liveData) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // A false result from the server hides the loading without posting any event
                    // or message.
                    if (it.data == true) {
                        updateSuccess.value = null
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = it.message
                }
                else -> noOpAction
            }
        }
    }

    /**
     * Fires after a successful bulk delete from deleteAccounts. Single deletes use deleteSuccess
     * instead.
     */
    val deleteAccountsSuccess: MutableLiveData<Unit> = MutableLiveData()

    fun deleteAccounts(lifecycleOwner: LifecycleOwner, rsp: RechargeAccountDeleteReq) {
        showLoading()
        lifecycleOwner.observe(DeleteAccountsAction(billRepository, rsp).liveData) {
            it ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    // The response's own success flag decides the event. A response with success
                    // false, or with no data, hides the loading and reports nothing.
                    if (it.data?.success == true) {
                        deleteAccountsSuccess.value = Unit
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = it.message
                }
                else -> noOpAction
            }
        }
    }

    /**
     * Deletes one saved number; DelBillInfoCallback hides the loading and reports through
     * deleteSuccess or errorMessage.
     */
    fun delBillInfo(lifecycleOwner: LifecycleOwner, billId: Long) {
        showLoading()
        // The result handling lives in DelBillInfoCallback, which is given this view model so it
        // can call hideLoading and set the view model's LiveData fields.
        lifecycleOwner.observe(DelBillInfoAction(billRepository, billId).liveData, DelBillInfoCallback(this))
    }

    /**
     * Inserts an entry for the user's own number at the front of list when no entry's account
     * number contains it. The list is changed in place, and no request is sent to the server.
     */
    fun addSelfBillIfAbsent(context: Context?, list: ArrayList<BillInfo>) {
        val selfPhoneStr = MSISDNUtil.toLocalPhone(SettingsStore.phone)
        val localBillInfo = list.find {
            it.accountNo?.contains(selfPhoneStr) == true
        }
        if (localBillInfo == null) {
            // The provider is looked up from the local number itself; with a null context the
            // remark is left null.
            val provider = MobileUtils.getMobileNetworkName(selfPhoneStr)
            val billInfo = BillInfo(
                accountNo = selfPhoneStr,
                remark = context?.getString(ResourceIds4.str_users_primary_number),
                businessType = "Mobile",
                serviceProvider = provider,
                me = true
            )
            list.add(0, billInfo)
        }
    }
}
