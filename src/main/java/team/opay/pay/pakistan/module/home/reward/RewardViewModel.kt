/*
 * Holds the rewards screen state: the cashback summary, the activity sections and the paged
 * cashback bill list, mostly exposed as LiveData. Requests are built from the injected repository
 * and run through ObserveUtils or emitLoad. The callback classes write back into the public lists
 * and fields here, so those are shared mutable state. filterActivitiesByType expands a collapsed
 * section from allActivities, filterBills selects bill rows by direction, and appendBillsByMonth
 * groups transactions under month header items.
 */
package team.opay.pay.pakistan.module.home.reward

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.olog.OLogger
import team.opay.pay.pakistan.module.home.reward.bean.ActivityListRspBean
import team.opay.pay.pakistan.module.home.reward.bean.CashbackRspBean
import team.opay.pay.pakistan.util.LiveDataCombiner
import team.opay.pay.pakistan.util.TimeManager
import unnamed.BillPage
import unnamed.CashbackTransactionReq
import unnamed.ObserveUtils
import unnamed.CashBackNoticeResponse
import unnamed.CashBackTransaction
import unnamed.LoadingViewModel
import unnamed.ModuleInfoRsp
import unnamed.MonthlyTransactionData
import unnamed.Resource

@HiltViewModel
class RewardViewModel @Inject constructor(rewardRepository: RewardRepository) : LoadingViewModel(rewardRepository) {

    private val repository: RewardRepository = rewardRepository
    val cashbackInfo = MutableLiveData<CashbackRspBean>()
    val activityList = MutableLiveData<List<ActivityListRspBean>>()
    val cashbackModule = MutableLiveData<ModuleInfoRsp>()
    val errorMessage = MutableLiveData<String>()
    val moduleLoaded = MutableLiveData<Boolean>()

    val cashbackSource = MutableLiveData<CashBackNoticeResponse>()

    /**
     * Pairs the notice and the cashback info; either side of a pair may be null.
     */
    val combinedCashback: LiveData<Pair<CashBackNoticeResponse?, CashbackRspBean?>> =
        LiveDataCombiner.combineLatest(cashbackSource, cashbackInfo)

    private val logTag = "RewardViewModel"

    var balance = "0"
    /**
     * displayList holds the collapsed rows shown, and allActivities holds every row of the
     * sections, including hidden ones.
     */
    val displayList = ArrayList<ActivityListRspBean>()
    val allActivities = ArrayList<ActivityListRspBean>()
    /**
     * Cached copies of the last module response, compared by ModuleInfoCallback to skip
     * rebuilding.
     */
    var modules: ArrayList<ModuleInfoRsp> = arrayListOf()

//    交易账单
    var lastCursor = ""
    /**
     * Mixes month header items, which carry only month, monthlyEarn and monthlySpend, with the
     * transactions that follow them.
     */
    val billItems = arrayListOf<CashBackTransaction>()
    val pagedBills = MutableLiveData<Pair<Boolean, List<CashBackTransaction>>>()
    val billError = MutableLiveData<String?>()
    var isEmptyResult = false
    val billPage = MutableLiveData<BillPage>()
    val cashbackError = MutableLiveData<String?>()
    val billInfoError = MutableLiveData<String?>()

    /**
     * Expands one section: it drops the section's shown activities and its view-all row, then
     * inserts every activity of that section from allActivities right after the section's title,
     * marks the last one, and adds a bottom strip. Any other type leaves activityList unchanged.
     */
    fun filterActivitiesByType(type: String){
        val currentContent = activityList.value ?: ArrayList()
        val newList = when(type){
            "reward-activity-daily" -> {
                val startDailyIndex = currentContent.indexOfFirst { it.code == "reward-activity-daily_title" }
                OLogger.info(logTag, "日常 startIndex = $startDailyIndex")
                val newList1 = ArrayList<ActivityListRspBean>().apply {
                    for (activity in currentContent) {
                        // Titles, other sections and bottom strips are kept.
                        if (activity.code != "reward-activity-daily" && !(activity.code == "reward-activity-view-all" && activity.viewType == "reward-activity-daily")) {
                            this.add(activity)
                        }
                    }
                }
                // Without a title row nothing is inserted.
                if (startDailyIndex != -1) {
                    val newActivities = allActivities.filter { it.code == "reward-activity-daily" }
                    if (newList1.size >= startDailyIndex) {
                        // Clears the flag left on the third row while the section was collapsed.
                        newActivities.map { it.isLastPosition = false }
                        newActivities.last().isLastPosition = true
                        // The title index found in currentContent still holds, because the removed
                        // rows come after the title. With title at 2 and five activities, they
                        // fill indexes 3 to 7 and the strip goes to 8.
                        newList1.addAll(startDailyIndex + 1, newActivities)
                        val bottomStrip = ActivityListRspBean()
                        bottomStrip.code = "reward-activity-newer_bottom"
                        newList1.add(startDailyIndex+1+newActivities.size, bottomStrip)
                    }
                }
                newList1
            }
            "reward-activity-newer" -> {
                val startNewIndex = currentContent.indexOfFirst { it.code == "reward-activity-newer_title" }
                OLogger.info(logTag, "新手 startIndex = $startNewIndex")
                val newList2 = ArrayList<ActivityListRspBean>().apply {
                    for (activity in currentContent) {
                        if (activity.code != "reward-activity-newer" && !(activity.code == "reward-activity-view-all" && activity.viewType == "reward-activity-newer")) {
                            this.add(activity)
                        }
                    }
                }
                if (startNewIndex != -1) {
                    val newActivities = allActivities.filter { it.code == "reward-activity-newer" }
                    if (newList2.size >= startNewIndex) {
                        newActivities.map { it.isLastPosition = false }
                        newActivities.last().isLastPosition = true
                        newList2.addAll(startNewIndex + 1, newActivities)
                        val bottomStrip = ActivityListRspBean()
                        bottomStrip.code = "reward-activity-newer_bottom"
                        newList2.add(startNewIndex+1+newActivities.size, bottomStrip)
                    }
                }
                newList2
            }
            else -> {
                return
            }
        }
        // A new list is published, while displayList keeps the collapsed rows.
        activityList.value = newList
    }

    /**
     * Type 1 keeps items not marked "OUT" with a non-zero monthlyEarn, and 2 keeps items not
     * marked "IN" with a non-zero monthlySpend, so a header whose month total is 0 is dropped. Any
     * other value, null included, returns all items. Each call returns a new list.
     */
    fun filterBills(flowType: Int?): ArrayList<CashBackTransaction> {
        val result = arrayListOf<CashBackTransaction>()
        val filteredList = arrayListOf<CashBackTransaction>()
        when(flowType){
            1 -> {
                for (item in this.billItems){
                    if (item.flowType != "OUT" && item.monthlyEarn !=0L){
                        filteredList.add(item)
                    }
                }
            }
            2 -> {
                for (item in this.billItems){
                    if (item.flowType != "IN" && item.monthlySpend !=0L){
                        filteredList.add(item)
                    }
                }
            }
            else -> {
                result.addAll(this.billItems)
                return result
            }
        }
        result.addAll(filteredList)
        return result
    }

    // Adds the transactions, inserting a month header item before the first entry of each new month
    fun appendBillsByMonth(months: ArrayList<MonthlyTransactionData>) {
        for (month in months) {
            for (transaction in month.transactions) {
                val monthLabel = TimeManager.MMMyyyy.value
                    .format(month.monthTimestamp.toLong())
                val monthExist = billItems.firstOrNull { it.month.isNotEmpty() && it.month == monthLabel }
                if (monthExist == null) {
                    billItems.add(
                        CashBackTransaction(
                            month = monthLabel,
                            monthlyEarn = month.monthlyEarn,
                            monthlySpend = month.monthlySpend,
                        )
                    )
                }
                billItems.add(transaction)
            }
        }
    }

    /**
     * Loads the next page of cashback bills after lastCursor ("0" for the first page);
     * CashbackBillInfoCallback appends them month by month and moves the cursor.
     */
    fun getCashbackBillInfo(lifecycleOwner: LifecycleOwner, isShowLoading: Boolean) {
        if (isShowLoading) showLoading()
        // Requests pages of "10" bills.
        val request = CashbackTransactionReq(lastCursor.ifEmpty { "0" }, "10")
        ObserveUtils.observe(
            lifecycleOwner,
            CashbackBillInfoAction(repository, request).liveData,
            CashbackBillInfoCallback(isShowLoading, this)
        )
    }

    /** The reward activities as RewardsFragment reads them (the first one's text): loading, the rows, or the failure. */
    val state = MediatorLiveData<Load<List<ActivityListRspBean?>>>()

    /** One page of cashback bills for RewardsFragment. */
    val stateB = MediatorLiveData<Load<BillPage?>>()

    /** Loads the reward modules; ModuleInfoCallback builds the section rows, state carries the modules' activities. */
    fun load(unit: Unit) {
        val action = ModuleInfoAction(repository)
        // On success ModuleInfoCallback runs first, so the activities flattened below already
        // carry the code, name and label it set.
        emitLoad(state, action.liveData) { resource ->
            ModuleInfoCallback(this).invoke(resource)
            resource.data.orEmpty().flatMap { it.activityList.orEmpty() }
        }
    }

    /** Loads the bill page the request names. */
    fun loadBill(request: CashbackTransactionReq) {
        emitLoad(stateB, CashbackBillInfoAction(repository, request).liveData) { it.data }
    }

    /**
     * Sets Loading, then maps the first resource the source emits into Success, or into Error
     * carrying its message.
     */
    private fun <T, R> emitLoad(target: MediatorLiveData<Load<R>>, source: LiveData<Resource<T>>, success: (Resource<T>) -> R) {
        target.value = Load.Loading
        target.addSource(source) { resource ->
            target.removeSource(source)
            target.value = if (resource.isSuccess) Load.Success(success(resource)) else Load.Error(Throwable(resource.message))
        }
    }
}
