/*
 * Pages through a filtered transaction list, putting rows under per-day header items, and loads
 * the category list. The caller sets the filter fields and plainList, then calls loadHistoryList
 * again for each page: page 1 clears historyItems and shows loading, later pages append to it, and
 * every successful reply advances pageIndex. Results reach the screen only through the LiveData
 * fields, and each historyResult is built from the accumulated historyItems.
 */
package team.opay.pay.pakistan.module.home.trade.history

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService
import team.opay.pay.pakistan.module.home.trade.history.bean.TransactionCategoryRsp
import team.opay.pay.pakistan.util.TimeManager
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.OrderListReq
import unnamed.Resource
import unnamed.TradeHistoryWithEmailRsp
import unnamed.TransactionListItem
import unnamed.TransactionListRsp

@HiltViewModel
class TradeHistoryViewModel @Inject constructor(val repository: TradeHistoryRepository) :
    LoadingViewModel(repository) {

    /**
     * A null service sends an empty code in the request.
     */
    var fromService: OrderService? = null
    var toService: OrderService? = null
    /**
     * Start and end of the queried range, passed to OrderListReq unchanged; both stay 0 until the
     * caller sets them.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * When true, groupByDate appends rows without inserting date header items.
     */
    var plainList = false

    /**
     * Next page to fetch, starting at 1; page 1 means a refresh. It advances only on success, so a
     * failed page is requested again with the same index, and setting it back to 1 makes the next
     * load a refresh.
     */
    var pageIndex = 1
    /**
     * The Boolean is true for a refreshed first page and false for an appended later page.
     */
    val historyResult = MutableLiveData<Pair<Boolean, TransactionListRsp>>()
    /**
     * Posted when the first page comes back with no rows; it carries an empty list and null
     * totals.
     */
    val emptyHistoryResult = MutableLiveData<TransactionListRsp>()
    /**
     * Set to null when the first page fails; LiveData still notifies observers of that change.
     */
    val resetEvent = MutableLiveData<Unit>()
    /**
     * Posted with null when a later page returns no rows.
     */
    val loadMoreResult = MutableLiveData<String>()
    val categoryServices = MutableLiveData<ArrayList<OrderService>?>()
    val categoryLoading = MutableLiveData(false)
    /**
     * Error text for a failed later page only; a failed first page goes to resetEvent instead.
     */
    val errorMessage = MutableLiveData<String>()
    val refreshEvent = MutableLiveData<Unit>()
    /**
     * Holds rows and date headers across pages; cleared only when page 1 succeeds.
     */
    val historyItems = ArrayList<TransactionListItem>()
    /**
     * Set by TradeHistoryWithEmailObserver.
     */
    val emailHistoryResult = MutableLiveData<TradeHistoryWithEmailRsp>()

    fun loadHistoryList(lifecycleOwner: LifecycleOwner) {
        // Only a refresh shows the loading state.
        if (pageIndex == 1) {
            showLoading()
        }
        // With both services null and pageIndex 3, the request is OrderListReq("", "", startTime,
        // endTime, 3, 10), so ten rows per page.
        ObserveUtils.observe(lifecycleOwner,
            TransactionListAction(repository,
                OrderListReq(fromService?.code ?: "",
                    toService?.code ?: "",
                    startTime,
                    endTime,
                    pageIndex,
                    10))
                .liveData) { resource: Resource<TransactionListRsp>? ->
            if (resource == null) {
                // A null emission is ignored.
                return@observe
            }
            when (resource.status) {
                Status.ERROR -> {
                    // In both branches pageIndex stays unchanged.
                    if (pageIndex == 1) {
                        hideLoading()
                        resetEvent.value = null
                    } else {
                        errorMessage.value = resource.message
                    }
                }

                Status.SUCCESS -> {
                    // Captured before the coroutine starts so the branch stays consistent even if
                    // pageIndex changes meanwhile.
                    val refreshData = pageIndex == 1
                    viewModelScope.launch(Dispatchers.Main) {
                        if (refreshData) {
                            // A refresh drops the headers and rows of older pages.
                            historyItems.clear()
                            if (resource.data?.rows.isNullOrEmpty()) {
                                // historyResult is not posted in this case.
                                emptyHistoryResult.postValue(TransactionListRsp(ArrayList(),
                                    null,
                                    null))
                            } else {
                                // historyResult then carries the regrouped list with this reply's
                                // income and outlay.
                                resource.data?.rows?.let { groupByDate(it) }
                                historyResult.postValue(Pair(true,
                                    TransactionListRsp(historyItems,
                                        resource.data?.income,
                                        resource.data?.outlay)))
                            }
                        } else {
                            if (resource.data?.rows.isNullOrEmpty()) {
                                // historyItems is left as it was.
                                loadMoreResult.postValue(null)
                            } else {
                                resource.data?.rows?.let { groupByDate(it) }
                                historyResult.postValue(Pair(false,
                                    TransactionListRsp(historyItems,
                                        resource.data?.income,
                                        resource.data?.outlay)))
                            }
                        }
                        // Loading is hidden and pageIndex advanced only after the values above
                        // have been posted; an empty later page advances it too, so after page 1
                        // succeeds the next call asks for page 2.
                        withContext(Dispatchers.Main) {
                            if (refreshData) {
                                hideLoading()
                            }
                            pageIndex++
                        }
                    }
                }

                else -> {
                    // nothing to do for other states
                }
            }
        }
    }

    fun loadTransactionCategories(lifecycleOwner: LifecycleOwner) {
        // On success or error the rows are published, null when the reply has no data, and the
        // flag is cleared; other statuses change nothing.
        categoryLoading.value = true
        ObserveUtils.observe(lifecycleOwner,
            TransactionCategoryAction(repository).liveData) { resource: Resource<TransactionCategoryRsp>? ->
            if (resource?.status == Status.ERROR || resource?.status == Status.SUCCESS) {
                categoryServices.value = resource?.data?.rows
                categoryLoading.value = false
            }
        }
    }

    // Unless a plain list is wanted, a date header item is inserted before the first item of each day.
    private fun groupByDate(list: List<TransactionListItem>) {
        if (plainList) {
            historyItems.addAll(list)
        } else {
            // Rows on days A, A, B give header A, row, row, header B, row; each header copies the
            // sumAmount of the first row seen for its day.
            list.forEach {
                val date = TimeManager.yearMonthDateFormat.value.format(it.time)
                it.timeBelong = date
                // The search runs over the whole accumulated list, including earlier pages, so a
                // day that spans two pages gets no second header.
                if (historyItems.firstOrNull { item ->
                        !item.timeBelong.isNullOrBlank() && item.timeBelong == date
                    } == null) {
                    historyItems.add(TransactionListItem(timeBelong = date, sumAmount = it.sumAmount))
                }
                historyItems.add(it)
            }
        }
    }
}
