/*
 * Loads paged transfer history and the transfer categories, and publishes both through LiveData
 * fields. fetchTransHistoryList reads the filter and paging fields and asks the repository for one
 * page. It turns each record into a transaction row, preceded by a date-header row when the day
 * changes. filterTransHistory sets the filters and restarts from page one. Errors on either path
 * go to errorMessage.
 */
package team.opay.pay.pakistan.module.transfer.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import unnamed.LoadingViewModel
import unnamed.TransHistoryListReq
import unnamed.TransferCategoryItem
import unnamed.TransferHistoryBean
import unnamed.isSameDay
import unnamed.observeResource

@HiltViewModel
class TransferHistoryViewModel @Inject constructor(val transferHistoryRepository: TransferHistoryRepository) :
    LoadingViewModel(transferHistoryRepository) {

    val transactionItems = MutableLiveData<ArrayList<TransferHistoryBean>>()
    val categories = MutableLiveData<ArrayList<TransferCategoryItem>>()
    val errorMessage = MutableLiveData<String>()

    var hasMore = true
    /**
     * Despite its name, this holds the time of the last record turned into a row. It is kept
     * across pages so that a page continuing the previous day adds no second header, and it is
     * cleared on refresh.
     */
    var lastId: Long? = null
    var category = ""
    var status = ""
    var page = 1
    var pageSize = 15
    var refreshing = true

    fun fetchTransHistoryList(lifecycleOwner: LifecycleOwner, refresh: Boolean) {
        if (refresh) {
            showLoading()
        }
        // Records only whether the latest request was a refresh.
        refreshing = refresh
        if (refresh) {
            page = 1
            lastId = null
        } else if (hasMore) {
            // Advanced only while hasMore is true. Because an error sets hasMore to false, a
            // load-more after page 2 fails asks for page 2 again.
            page++
        }
        observeResource(
            lifecycleOwner,
            transferHistoryRepository.fetchTransHistoryList(
                TransHistoryListReq(category, status, pageSize, page)
            )
        ) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    hasMore = true
                    val data = wo.data?.list
                    val items = ArrayList<TransferHistoryBean>()
                    // 100 is a header row placed before each new date, 101 a transaction row
                    for (item in data ?: ArrayList()) {
                        // A header is added whenever isSameDay reports that this record's time is
                        // not on lastId's day. If it answers false, true, false for three records,
                        // the rows are header, record, record, header, record.
                        if (!isSameDay(item.time, lastId)) {
                            items.add(TransferHistoryBean(100, item.time, item.sumAmount, null))
                        }
                        items.add(TransferHistoryBean(101, item.time, item.sumAmount, item))
                        lastId = item.time
                    }
                    // Holds only this response's rows, not the rows of earlier pages.
                    transactionItems.value = items
                }
                Status.ERROR -> {
                    hideLoading()
                    hasMore = false
                    errorMessage.value = wo.message
                }
                else -> {}
            }
        }
    }

    fun fetchTransferCategory(lifecycleOwner: LifecycleOwner) {
        observeResource(lifecycleOwner, transferHistoryRepository.fetchTransCategory()) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    // The response list is changed in place: select becomes true only for entries
                    // whose code equals the current category filter. A missing list yields an
                    // empty one.
                    categories.value = (wo.data?.dataLists?.apply {
                        forEach {
                            it.select = it.code == category
                        }
                    } ?: arrayListOf())
                }
                Status.ERROR -> {
                    errorMessage.value = (wo.message)
                }
                else -> {}
            }
        }
    }

    fun filterTransHistory(lifecycleOwner: LifecycleOwner, category: String, status: String) {
        this.category = category
        this.status = status
        // Refreshing resets page to 1 and lastId to null, so the filtered list starts again from
        // the first page.
        fetchTransHistoryList(lifecycleOwner, true)
    }
}
