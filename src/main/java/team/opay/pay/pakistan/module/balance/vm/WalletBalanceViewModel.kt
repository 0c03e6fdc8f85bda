/*
 * Drives the wallet balance screen by loading the account amount, the balance menu and a paged
 * transaction list, and posts each result to its own LiveData. Each load builds a fresh action and
 * observes it on the caller's LifecycleOwner. Transaction paging keeps state across calls in page
 * and in the last section id and key, and resetPaging clears that state. Records from each
 * successful page are stamped with day, month and year and grouped under section headers before
 * they are posted.
 */
package team.opay.pay.pakistan.module.balance.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import unnamed.AccountTransactionListReq
import unnamed.TradeRecord
import unnamed.observe

@HiltViewModel
internal class WalletBalanceViewModel @Inject constructor(
    private val repository: WalletBalanceRepository
) : ViewModel() {

    /**
     * First is whether a load is running. Second echoes the caller's isFromSwipe.
     */
    val loadingState = MutableLiveData<Pair<Boolean, Boolean?>>()
    val menuItems = MutableLiveData<ArrayList<HomeSubModuleBean>>()
    val menuError = MutableLiveData<String>()
    val accountAmount = MutableLiveData<AccountAmountBean>()

    /**
     * Next transaction page to request, starting at 1. It advances only on success, so the next
     * call asks for a failed page again.
     */
    private var page = 1
    /**
     * Read each time a request is built. Without resetPaging, a new filter is requested at the
     * current page.
     */
    var transactionFilter: String? = null
    private var lastSectionId: String? = null
    private var lastSectionKey: String? = null

    /**
     * The Boolean is true for page-1 results and false for later pages. placeholderItems uses the
     * same flag.
     */
    val transactionItems = MutableLiveData<Pair<Boolean, List<TradeRecord>>>()
    val placeholderItems = MutableLiveData<Pair<Boolean, List<TradeRecord>>>()
    val pageError = MutableLiveData<String>()
    val endOfListSignal = MutableLiveData<String>()

    /**
     * Only SUCCESS is handled, so after an error accountAmount keeps its last value.
     */
    fun loadAccountAmount(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.observe(AccountAmountAction(repository).liveData) {
            when (it?.status) {
                Status.SUCCESS -> {
                    accountAmount.value = it.data
                }
                else -> {}
            }
        }
    }

    fun loadBalanceMenu(lifecycleOwner: LifecycleOwner, isFromSwipe: Boolean?) {
        // Loading turns on before the request and off on the first non-null emission, whatever its
        // status.
        loadingState.value = Pair(true, isFromSwipe)
        lifecycleOwner.observe(BalanceMenuAction(repository).liveData) {
            it ?: return@observe
            loadingState.value = Pair(false, isFromSwipe)
            when (it.status) {
                Status.SUCCESS -> {
                    val menuSubItems = ArrayList<HomeSubModuleBean>()

                    // Only categories whose isWalletOperate() is true contribute their items, in
                    // order. Two such categories with 3 and 2 items give five menu items, and none
                    // gives an empty list.
                    it.data?.forEach { category ->
                        if (category.isWalletOperate()) {
                            if (!category.serviceResponseVoList.isNullOrEmpty()) {
                                category.serviceResponseVoList?.let { items ->
                                    menuSubItems.addAll(items)
                                }
                            }
                        }
                    }

                    menuItems.value = menuSubItems
                }

                Status.ERROR -> {
                    menuError.value = it.message
                }
                else -> {}
            }
        }
    }

    fun loadTransactions(lifecycleOwner: LifecycleOwner, isFromSwipe: Boolean?) {
        // Only the first page shows the loading state.
        if (page == 1) {
            loadingState.value = Pair(true, isFromSwipe)
        }

        // The request captures the filter and page as they are now. The observer reads page again
        // when the response arrives.
        val request = AccountTransactionListReq(
            transactionFilter,
            page
        )

        lifecycleOwner.observe(UserTransactionAction(repository, request).liveData) {
            when (it?.status) {
                Status.ERROR, Status.SUCCESS -> {
                    if (page == 1) {
                        loadingState.value = Pair(false, isFromSwipe)
                    }

                    when (it.status) {
                        Status.SUCCESS -> {
                            if (page == 1) {
                                // A first page with no rows posts a single non-error placeholder
                                // instead of the list, which keeps an empty history apart from a
                                // failed load.
                                val showEmpty = it.data?.rows.isNullOrEmpty()
                                if (showEmpty) {
                                    val items = ArrayList<TradeRecord>()
                                    items.add(TradeRecord(isPlaceholder = true, isErrorState = false))
                                    placeholderItems.value = Pair(true, items)
                                } else {
                                    val items = buildItemsWithMonthHeaders(it.data?.rows)
                                    transactionItems.value = Pair(true, items)
                                }
                            } else {
                                // An empty later page ends the list: endOfListSignal fires with
                                // null and nothing is posted to transactionItems.
                                val hasNotEnoughData = it.data?.rows.isNullOrEmpty()
                                if (!hasNotEnoughData) {
                                    val items = buildItemsWithMonthHeaders(it.data?.rows)
                                    transactionItems.value = Pair(false, items)
                                } else {
                                    endOfListSignal.value = null
                                }
                            }
                            page += 1
                        }

                        Status.ERROR -> {
                            // A failed first page posts an error placeholder. A failed later page
                            // only fires pageError.
                            if (page == 1) {
                                val items = ArrayList<TradeRecord>()
                                items.add(TradeRecord(isPlaceholder = true, isErrorState = true))
                                placeholderItems.value = Pair((page == 1), items)
                            } else {
                                pageError.value = null
                            }
                        }
                        else -> noOpAction
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the records in order and inserts a header wherever a record's section id or key
     * differs from the one before it, counting the last record of the previous page. Keys A, A, B
     * give header A, record, record, header B, record. A null input gives an empty list.
     */
    private fun buildItemsWithMonthHeaders(incomingRecords: List<TradeRecord>?): ArrayList<TradeRecord> {
        val list = ArrayList<TradeRecord>()
        incomingRecords?.apply {
            forEach { record ->
                //-- Add day month year and title for each record --
                record.timestamp?.let {
                    /**
                     * Records without a timestamp skip this block and keep the date fields they
                     * already had.
                     */
                    var date: Int
                    var month: Int
                    var year: Int
                    var monthStr: String?

                    Calendar.getInstance().apply {
                        // The timestamp is read as epoch milliseconds in the default time zone.
                        // Calendar.MONTH is zero-based, so a record on the 15th of the third month
                        // gets day 15 and month 3.
                        timeInMillis = it.toLong()
                        year = get(Calendar.YEAR)
                        month = get(Calendar.MONTH) + 1
                        date = get(Calendar.DAY_OF_MONTH)
                        set(Calendar.MONTH, month - 1)
                        // Short month name in the app's current locale. orEmpty turns a null name
                        // into an empty string.
                        monthStr = getDisplayName(Calendar.MONTH, Calendar.SHORT, LanguageManager.getCurrentLocale()).orEmpty()
                    }

                    record.day = date
                    record.month = month
                    record.year = year
                    record.monthName = monthStr
                }
                //-- End --

                //-- It is for section header, check section id and key --
                if(lastSectionId != record.sectionId || lastSectionKey != record.sectionKey){
                    // The header takes the record's section id and title but not its key.
                    list.add(
                        TradeRecord(
                            sectionId = record.sectionId,
                            sectionTitle = record.sectionTitle,
                            isSectionHeader = true
                        )
                    )
                    lastSectionId = record.sectionId
                    lastSectionKey = record.sectionKey
                }
                //-- End --
                list.add(record)
            }
        }

        return list
    }

    /**
     * Call before reloading from the first page. It clears the remembered section so that page
     * opens with a header.
     */
    fun resetPaging() {
        page = 1
        lastSectionId = null
        lastSectionKey = null
    }
}
