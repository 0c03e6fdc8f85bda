/*
 * Backs the bill payment screens by loading the home page modules, paged biller search results,
 * search history, search words and beneficiaries. Each result or error is exposed through its own
 * LiveData. Network calls go through Action objects, and their liveData is observed with the
 * caller's LifecycleOwner. Only a success or error state ends most requests. The home page list is
 * also cached to a file: getCacheIfNeed publishes the cache and sets currentBills, and
 * getBillPaymentData replaces and re-saves the list only when fresh data differs from
 * currentBills.
 */
package team.opay.pay.pakistan.module.billpayment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.BeneficiariesByBusinessRsp
import unnamed.BillItem
import unnamed.BillPaymentItem
import unnamed.BillSearchWordData
import unnamed.HistoryRepository
import unnamed.LoadingViewModel
import unnamed.ModuleResponseVoBean
import unnamed.RechargePostNameReq
import unnamed.SearchItem
import unnamed.SearchKeywordBean
import unnamed.SettingsStore
import unnamed.observe

@HiltViewModel
class BillPaymentViewModel @Inject constructor(
    private val billRepository: BillPaymentRepository,
    val historyDao : HistoryRepository?,
) : LoadingViewModel(billRepository) {

    /**
     * Search default data
     */

    val billList = MutableLiveData<ArrayList<SearchItem>?>()
    val billListError = MutableLiveData<String?>()
    val searchHistory = MutableLiveData<ArrayList<SearchKeywordBean>>()
    val beneficiaries = MutableLiveData<BeneficiariesByBusinessRsp?>()
    /**
     * Holds the category names that already got a group header in the current search, so later
     * pages do not repeat those headers.
     */
    private val categoryNames = arrayListOf<String>()

    /**
     * Page number sent with the next search request. It grows after each successful response, even
     * an empty one, and queryBillListByName never sets it back to 1.
     */
    var pageIndex = 1

    /**
     * indicates that the last page of billers was loaded
     */
    var isLastPage = false

    fun getBillSearchHistoryData() {
        viewModelScope.launch {
            // History is read for the current user id. When historyDao is null, an empty list is
            // posted.
            val history = historyDao?.queryBillSearchHistory(SettingsStore.instance.userId)

            val searchKeywordList = arrayListOf<SearchKeywordBean>()
            history?.forEach {
                searchKeywordList.add(
                    SearchKeywordBean(
                        keyText = it.keyText,
                        searchTime = it.createTime
                    )
                )
            }
            searchHistory.postValue(searchKeywordList)
        }
    }

    fun queryBillListByName(owner: LifecycleOwner, name: String, firstPage: Boolean, needGroup: Boolean) {
        if (firstPage) showLoading()
        // Clearing at page 1 lets the first page of a new search rebuild its group headers from
        // scratch.
        if (pageIndex == 1) categoryNames.clear()
        owner.observe(QueryBillListByNameAction(billRepository, RechargePostNameReq(name, pageIndex)).liveData) { wo ->
            wo ?: return@observe
            // Any other state, such as an in-progress one, is ignored and leaves loading shown.
            if (wo.isSuccess || wo.isError) {
                if (wo.isSuccess) {
                    if (wo.data?.isEmpty() == true) {
                        // An empty page posts null rather than an empty list, and pageIndex still
                        // advances.
                        billList.value = null
                    } else {
                        // The first group's pageSize serves as the page limit for the isLastPage
                        // check below.
                        val rechargeParentItem = wo.data?.getOrNull(0)
                        val itemList = arrayListOf<SearchItem>()
                        var size = 0
                        wo.data?.forEach {
                            //Add group item
                            if (needGroup && !categoryNames.contains(it.categoryName)) {
                                categoryNames.add(it.categoryName ?: "")
                                // Header rows use itemType 1 and biller rows use itemType 2. With
                                // needGroup false, only biller rows are produced.
                                val newCategory = SearchItem(it.categoryName, itemType = 1)
                                itemList.add(newCategory)
                            }
                            it.billersList?.let { billList ->
                                size += billList.size
                            }
                            //Add child item
                            it.billersList?.forEach { bill ->
                                val newItem = SearchItem(it.categoryName, bill, itemType = 2)
                                itemList.add(newItem)
                            }
                        }
                        // isLastPage is true only when this page returned fewer billers than the
                        // first group's pageSize; with pageSize 20 and 20 billers it is false,
                        // with 12 billers it is true. When the data has no groups the limit is 0,
                        // so it stays false.
                        isLastPage = size < (rechargeParentItem?.pageSize ?: 0)
                        // Holds only this page's items, not those of earlier pages.
                        billList.value = itemList
                    }
                    // Advances only on success, so after a failure the same page index is
                    // requested again.
                    pageIndex++
                } else {
                    billListError.value = wo.errorMessage()
                }
                // Loading is shown only for the first page, so it is hidden only in that case too.
                if (firstPage) hideLoading()
            }
        }
    }

    fun getBillPaymentData(lifecycleOwner: LifecycleOwner, showLoading: Boolean) {
        if(showLoading) showLoading()
        lifecycleOwner.observe(GetBillPaymentDataAction(billRepository).liveData) { wo ->
            if (wo == null) return@observe
            if (wo.isSuccess || wo.isError) {
                if (wo.isSuccess) {
                    val data = wo.data
                    var showBillersInDetail = false
                    var categoryListModuleInfo: ModuleResponseVoBean? = null
                    data?.pageModuleList?.forEach {
                        when (it.moduleInfo?.code) {
                            "billPayment-banner" -> {
                                // Only an empty banner list marks the banner module for removal
                                // below; a null list keeps it.
                                if (it.banners?.size == 0) showBillersInDetail = true
                            }
                            "billPayment-beneficiariesList" -> {
                                // The response's beneficiary list is changed in place: when it has
                                // entries, an "add a biller" item is inserted at position 0. The
                                // module then takes that list.
                                val billList = data?.beneficiariesList?.apply {
                                    if(size > 0) {
                                        val addBillTypeItem = BillPaymentItem(type = "add_bill_type", name = PakistanApplication.appContextHolder.appContext.getString(R.string.add_a_biller))
                                        add(0, addBillTypeItem)
                                    }
                                }
                                it.billList = billList
                            }
                            "billPayment-categoryList" -> {
                                categoryListModuleInfo = it.moduleInfo
                            }
                        }
                    }
                    //Drop the banner module when it has no banners
                    val pageModules = data?.pageModuleList?.let { list -> if (showBillersInDetail) list.filter { it.moduleInfo?.code != "billPayment-banner" } else list }
                    // The category list module itself is left out. Its info is reused below for
                    // one title row plus one BillItem per category, appended at the end.
                    val modulesData = pageModules?.filterTo(ArrayList()) { it.moduleInfo?.code != "billPayment-categoryList" }
                    data?.categoryList?.let { categoryList ->
                        //Add category list title
                        val newCategoryTitle = BillItem(
                            ModuleResponseVoBean("billPayment-categoryList_title", categoryListModuleInfo?.name)
                        )
                        // The title row uses code "billPayment-categoryList_title" and the
                        // category module's name. It is added whenever categoryList is non-null,
                        // even if that list is empty.
                        modulesData?.add(newCategoryTitle)
                        categoryList.forEach {
                            modulesData?.add(
                                BillItem(
                                    categoryListModuleInfo,
                                    categoryName = it.categoryName,
                                    businessType = it.businessType,
                                    deepLink = it.deepLink,
                                    icon = it.icon,
                                    marketingLogo = it.marketingLogo
                                )
                            )
                        }
                    }
                    // Equality with the list last read from the cache skips re-posting and
                    // re-writing the cache when nothing changed.
                    if (currentBills != modulesData) {
                        billsLiveData.value = modulesData
                        modulesData?.let {
                            if (it.isNotEmpty()) {
                                // Only a non-empty list is written to the cache.
                                CacheFileUtil.saveBillPaymentCache(viewModelScope, it)
                            }
                        }
                    }
                } else {
                    billPaymentError.value = wo.errorMessage()
                }
                // Runs on both success and error, even when showLoading was false.
                hideLoading()
            }
        }
    }

    fun queryBeneficiariesListByBusinessType(lifecycleOwner: LifecycleOwner, businessType: String) {
        lifecycleOwner.observe(QueryBeneficiariesListByBusinessTypeAction(billRepository, businessType).liveData) { wo ->
            wo ?: return@observe
            // Loading is hidden on any non-null state. A failure leaves beneficiaries unchanged
            // and sets no error.
            hideLoading()
            if (wo.isSuccess) {
                beneficiaries.value = wo.data
            }
        }
    }

    val billsLiveData = MutableLiveData<ArrayList<BillItem>?>()
    val billPaymentError = MutableLiveData<String?>()

    /**
     * List last read from the cache, compared against fresh data in getBillPaymentData.
     */
    var currentBills: ArrayList<BillItem> = arrayListOf()

    fun getCacheIfNeed() {
        // Reads the file on the IO dispatcher, which is why the result is published with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val data = CacheFileUtil.getBillPaymentCache()
            // A missing or empty cache publishes nothing, leaving the screen to wait for
            // getBillPaymentData.
            if (data?.isNotEmpty() == true) {
                hideLoading()
                currentBills = data
                billsLiveData.postValue(data)
            }
        }
    }

    fun getBillSearchWordData(owner: LifecycleOwner) {
        showLoading()
        owner.observe(GetBillSearchWordDataAction(billRepository).liveData) { res ->
            res ?: return@observe
            // Loading is hidden on the first non-null state, before its outcome is checked.
            hideLoading()
            if (res.isSuccess) searchWordResult.value = res.data
            else searchWordError.value = res.errorMessage()
        }
    }

    val searchWordResult = MutableLiveData<BillSearchWordData?>()
    val searchWordError = MutableLiveData<String?>()
}
