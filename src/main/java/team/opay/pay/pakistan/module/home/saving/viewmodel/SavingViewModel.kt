/*
 * Drives the savings home screen: loadSavingsHomepage resets paging state, fetches the homepage,
 * and keeps only the subscribed-info, plan-list and income-records modules. Their presence sets
 * flags that pick the follow-up loads: the plan list when present, then subscribed info if
 * subscribed, otherwise income records. Income records are paged through pageIndex, and month
 * headers are de-duplicated across pages with the remembered year and month. Every result reaches
 * the UI through MutableLiveData fields, with a shared loading flag raised and cleared along the
 * way. loadIncomeRecords does nothing useful until a homepage load has set hasIncomeRecords.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.home.hometab.bean.HomeModuleBean
import unnamed.BaseViewModel
import unnamed.Resource
import unnamed.RecordsBean
import unnamed.SavingRecord
import unnamed.ProfitRateBean2
import unnamed.SavingsHomeAdapterBean
import unnamed.IncomeRecordsReq
import unnamed.PlanSubscribeReq
import unnamed.SubscribedInfoRsp
import unnamed.TopMenu
import unnamed.observe
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class SavingViewModel @Inject constructor(

    private val repository: SavingRepository

) : BaseViewModel() {

    /**
     * These three flags are set only from the homepage module list and reset at the start of each
     * loadSavingsHomepage call.
     */
    var isSubscribed = false
    var hasPlanList = false
    var hasIncomeRecords = false
    /**
     * Page number of the next income-records request, starting at 1. It advances only after a
     * successful load.
     */
    private var pageIndex = 1
    /**
     * Year and month of the last header emitted, kept across pages so a month that continues onto
     * the next page does not get a second header.
     */
    private var lastRecordYear: Int? = null
    private var lastRecordMonth: Int? = null

    val loading = MutableLiveData<Boolean>()

    /** 加载计划列表 */
    val planItems = MutableLiveData<ArrayList<SavingsHomeAdapterBean>?>()
    val planListError = MutableLiveData<String?>()

    /** 首页接口返回的 topMenu */
    val homepage = MutableLiveData<TopMenu?>()
    val homepageError = MutableLiveData<String?>()

    /** 首页模块列表 */
    val homeItems = MutableLiveData<ArrayList<SavingsHomeAdapterBean>?>()

    /** 订阅态子模块数据 */
    val subscribedInfo = MutableLiveData<SubscribedInfoRsp?>()
    val subscribedInfoError = MutableLiveData<String?>()

    /** 子模块数据（planList） */
    val planList = MutableLiveData<ArrayList<SavingsHomeAdapterBean>?>()
    val planListLoadError = MutableLiveData<String?>()

    /** 子模块数据（incomeRecords） */
    val nextPageIncomeRecords = MutableLiveData<Pair<Boolean, List<SavingRecord>?>>()
    val firstPageIncomeRecords = MutableLiveData<Pair<Boolean, List<SavingRecord>?>>()
    /**
     * Posted with null, so observers react to the emission itself rather than to a message.
     */
    val nextPageError = MutableLiveData<String?>()

    /** incomeRecords 没有下一页的数据 */
    val nextPageEmpty = MutableLiveData<String?>()

    val subscribeSuccess = MutableLiveData<Any?>()
    val subscribeError = MutableLiveData<String?>()

    /**
     * Receives the whole Resource, so observers see its status and message as well as the data.
     */
    val unsubscribeResult = MutableLiveData<Resource<Any?>?>()
    val profitRateResult =
        MutableLiveData<Resource<ProfitRateBean2?>?>()

    /**
     * 加载收益记录
     *
     * @param lifecycleOwner 生命周期持有者
     */
    fun loadIncomeRecords(lifecycleOwner: LifecycleOwner) {
        // Without an income-records module from the homepage, no request is made and any pending
        // loading indicator is cleared.
        if (!hasIncomeRecords) {
            loading.value = false
            return
        }
        // Only the first page drives the shared loading flag; later pages load without raising it.
        if (pageIndex == 1) loading.value = true

        // Requests 15 records per page at the current pageIndex.
        val req = IncomeRecordsReq(pageIndex, 15)
        observe(
            lifecycleOwner,
            IncomeRecordsAction(repository, req).asLiveData()
        ) { loadRsp ->
            if (pageIndex == 1) loading.value = false
            // Statuses other than SUCCESS and ERROR are ignored.
            when (loadRsp?.status) {
                Status.SUCCESS -> {
                    if (pageIndex == 1) {
                        val records = loadRsp?.data?.records
                        // An empty first page becomes a single placeholder item with isLoadError
                        // false, so the list can show an empty state instead of nothing.
                        if (records.isNullOrEmpty()) {
                            val items = ArrayList<SavingRecord>()
                            items.add(SavingRecord("incomeRecordsEmpty", isLoadError = false))
                            firstPageIncomeRecords.value = Pair(true, items)
                        } else {
                            val items = buildIncomeRecordItems(records)
                            nextPageIncomeRecords.value = Pair(true, items)
                        }
                    } else {
                        val records = loadRsp?.data?.records
                        if (records.isNullOrEmpty()) {
                            // An empty later page signals the end of the data; pageIndex still
                            // advances below.
                            nextPageEmpty.value = null
                        } else {
                            val items = buildIncomeRecordItems(records)
                            nextPageIncomeRecords.value = Pair(false, items)
                        }
                    }
                    // Incremented only here, so a failed page is requested again with the same
                    // index on the next call.
                    pageIndex++
                }
                Status.ERROR -> {
                    // A failed first page shows the same placeholder with isLoadError true; a
                    // failed later page only emits nextPageError.
                    if (pageIndex == 1) {
                        val items = ArrayList<SavingRecord>()
                        items.add(SavingRecord("incomeRecordsEmpty", isLoadError = true))
                        firstPageIncomeRecords.value = Pair(true, items)
                    } else {
                        nextPageError.value = null
                    }
                }
                else -> noOpAction
            }
        }
    }

    /**
     * 将收益记录列表转换为带日期标题的 item 列表
     */
    private fun buildIncomeRecordItems(list: List<RecordsBean>?): ArrayList<SavingRecord> {
        val items = ArrayList<SavingRecord>()
        // Each record with a time gets its year, month and short month name filled in before it is
        // grouped.
        list?.forEachIndexed { index, item ->
            val time = item.time
            if (time != null) {
                // Calendar uses the default time zone, and MONTH is zero-based, so a March
                // timestamp gives MONTH 2 and month 3.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                calendar.set(Calendar.MONTH, month - 1)
                // The short month name follows the app's current locale and falls back to an empty
                // string.
                val monthTime = calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    LanguageManager.getCurrentLocale()
                ) ?: ""
                // The record bean itself is mutated, so these fields stay set on the caller's
                // objects.
                item.month = month
                item.year = year
                item.monthTime = monthTime
            }
            // A header is inserted whenever year or month differs from the last one emitted. For
            // records from Jan, Jan and Feb with nothing remembered, this gives header Jan, item,
            // item, header Feb, item: five entries. A record without time keeps whatever year and
            // month it already had.
            val newMonth = (lastRecordYear != item.year || lastRecordMonth != item.month)
            if (newMonth) {
                items.add(
                    SavingRecord(
                        "incomeRecordsDate",
                        year = item.year,
                        month = item.month,
                        monthTime = item.monthTime,
                        recordsInfo = item
                    )
                )
                lastRecordYear = item.year
                lastRecordMonth = item.month
            }
            // isLastRecord marks the last record of this batch only, not the last of all pages.
            items.add(
                SavingRecord(
                    "incomeRecordsItem",
                    recordsInfo = item,
                    isLastRecord = index == list.size - 1
                )
            )
        }
        return items
    }

    /**
     * Loading is cleared as soon as any resource arrives. Success publishes the returned data and
     * error publishes its message.
     */
    fun subscribePlan(req: PlanSubscribeReq, lifecycleOwner: LifecycleOwner) {
        loading.value = true
        observe(lifecycleOwner, PlanSubscribeAction(repository, req).asLiveData()) { subRsp ->
            subRsp?.let { resource ->
                loading.value = false
                when (resource.status) {
                    Status.SUCCESS -> subscribeSuccess.value = resource.data
                    Status.ERROR -> subscribeError.value = resource.message
                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike subscribePlan, this never raises loading, only clears it, and forwards every non-null
     * resource whatever its status.
     */
    fun unsubscribePlan(
        req: PlanSubscribeReq,
        lifecycleOwner: LifecycleOwner
    ) {
        observe(lifecycleOwner, SavingPlanUnsubscribeAction(repository, req).asLiveData()) { subRsp ->
            subRsp?.let {
                unsubscribeResult.value = it
                loading.value = false
            }
        }
    }

    /** 加载收益率列表 */
    fun loadProfitRates(lifecycleOwner: LifecycleOwner) {
        // Every non-null resource is forwarded as is; the loading flag is not touched.
        observe(lifecycleOwner, CalculatorConfigAction(repository).asLiveData()) { rsp ->
            rsp?.let { profitRateResult.value = it }
        }
    }

    /**
     * The reset is needed because the flags are only ever set to true from modules, and paging and
     * month headers must restart for a fresh page-1 load.
     */
    fun loadSavingsHomepage(lifecycleOwner: LifecycleOwner) {
        loading.value = true
        isSubscribed = false
        hasPlanList = false
        hasIncomeRecords = false
        pageIndex = 1
        lastRecordYear = null
        lastRecordMonth = null


        observe(lifecycleOwner, SavingsHomepageAction(repository).asLiveData()) { pageRsp ->
            pageRsp?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        homepage.value = resource.data?.topMenu
                        val items = arrayListOf<SavingsHomeAdapterBean>()
                        // Only the three module kinds are kept. For modules [subscribedInfo,
                        // banner, incomeRecords], homeItems holds two entries, and isSubscribed
                        // and hasIncomeRecords become true.
                        resource.data?.modules?.forEach { module ->
                            if (module.isSubscribedInfoModule() || module.isPlanListModule() || module.isIncomeRecordsModule()) {
                                if (module.isSubscribedInfoModule()) {
                                    isSubscribed = true
                                } else if (module.isPlanListModule()) {
                                    hasPlanList = true
                                } else if (module.isIncomeRecordsModule()) {
                                    hasIncomeRecords = true
                                }
                                items += module
                            }
                        }
                        homeItems.value = items

                        // With no kept module no follow-up load starts, so loading has to be
                        // cleared here.
                        if (items.isEmpty()) {
                            loading.value = false
                        }

                        // planList 加载
                        if (hasPlanList) {
                            loading.value = true
                            observe(lifecycleOwner, SavingsPlanListAction(repository).asLiveData()) { planRsp ->
                                planRsp?.let {
                                    loading.value = false
                                    when (it.status) {
                                        Status.SUCCESS -> {
                                            val list =
                                                arrayListOf<SavingsHomeAdapterBean>()
                                            it.data?.plans?.forEach { plan ->
                                                val bean = SavingsHomeAdapterBean(
                                                    HomeModuleBean(code = "savings-planList"),
                                                    plan
                                                )
                                                list += bean
                                            }
                                            // The title row is added only when there is at least
                                            // one plan: three plans give four items with the title
                                            // first. An empty list is still posted.
                                            if (list.size > 0) {
                                                // 这里插入planList对应的标题
                                                val titleItem =
                                                    SavingsHomeAdapterBean(HomeModuleBean(code = "planList_title"))
                                                list.add(0, titleItem)
                                            }
                                            planList.value = list
                                        }
                                        Status.ERROR -> planListLoadError.value = it.message
                                        else -> {}
                                    }
                                }
                            }
                        }

                        // subscribedInfo 加载
                        if (isSubscribed) {
                            loading.value = true
                            observe(lifecycleOwner, SubscribedInfoAction(repository).asLiveData()) {
                                it?.let { resource ->
                                    when (resource.status) {
                                        Status.SUCCESS -> subscribedInfo.value = resource.data
                                        Status.ERROR -> {
                                            loading.value = false
                                            subscribedInfoError.value = resource.message
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        } else if (hasIncomeRecords) {
                            // incomeRecords 加载
                            loadIncomeRecords(lifecycleOwner)
                        }
                    }
                    // A homepage failure starts no follow-up loads.
                    Status.ERROR -> {
                        loading.value = false
                        homepageError.value = resource.message
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 加载计划列表
     */
    fun loadPlanList(lifecycleOwner: LifecycleOwner) {
        // Builds the same titled plan list as the nested load in loadSavingsHomepage, but
        // publishes to planItems and planListError instead of planList and planListLoadError.
        loading.value = true
        observe(lifecycleOwner, SavingsPlanListAction(repository).asLiveData()) { rsp ->
            rsp?.let { resource ->
                loading.value = false
                when (resource.status) {
                    Status.SUCCESS -> {
                        val planList = arrayListOf<SavingsHomeAdapterBean>()
                        resource.data?.plans?.forEach { plan ->
                            val bean = SavingsHomeAdapterBean(
                                HomeModuleBean(code = "savings-planList"),
                                plan
                            )
                            planList += bean
                        }
                        if (planList.size > 0) {
                            // 这里插入planList对应的标题
                            val titleItem =
                                SavingsHomeAdapterBean(HomeModuleBean(code = "planList_title"))
                            planList.add(0, titleItem)
                        }

                        planItems.value = planList
                    }
                    Status.ERROR -> planListError.value = resource.message
                    else -> {}
                }
            }
        }
    }


}
