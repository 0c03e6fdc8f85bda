/*
 * Keeps a local store of billers in step with the server and serves biller searches and search
 * history from it. asyncServerBillInfoData reads the stored request time and asks the repository
 * for changes since then. It turns the default, add and update lists into entities and builds
 * delete keys, then writes the new timestamp, the delete keys and the entities through the bill
 * info DAO. A flag in the companion stops later syncs once one has finished. The search and
 * history methods use the same stores on the IO dispatcher and publish results through LiveData,
 * except saveSearchKeyStr, which publishes nothing.
 */
package team.opay.pay.pakistan.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import team.opay.olog.OLogger
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.billpayment.BillPaymentRepository
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity
import team.opay.pay.pakistan.module.dao.biller.BillSearchHistoryEntity
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import unnamed.AppDispatchers
import unnamed.BillInfoDao
import unnamed.BillInfoDataReq
import unnamed.BillInfoDataRsp
import unnamed.BillInfoItemBean
import unnamed.HistoryRepository
import unnamed.HttpResponse
import unnamed.LoadingViewModel
import unnamed.SearchItem
import unnamed.SettingsStore

@HiltViewModel
class BillDataAsyncViewModel @Inject constructor(
    private val billInfoRemoteDataSource: BillInfoDao?,
    private val billInfoLocalDataSource: HistoryRepository?,
    private val billRepository: BillPaymentRepository
) : LoadingViewModel(
    billRepository
) {

    val billList = MutableLiveData<ArrayList<SearchItem>>()
    val statusMessage = MutableLiveData<String>()
    val categoryName=MutableLiveData<String>()



    companion object {
        // Volatile so that a value written on an IO thread is seen by callers on other threads. It
        // lives in the companion, so every instance of the view model shares it.
        @Volatile
        var dataLoaded = false
        // Appends one entity per biller to localData, ordered by sort, with the category fields
        // copied onto each. A null list adds nothing.
        private fun addBillItems(
            viewModel: BillDataAsyncViewModel,
            businessType: String,
            categoryName: String,
            categoryNameUr: String,
            localData: ArrayList<BillInfoEntity>,
            billerBeans: ArrayList<BillInfoItemBean>?
        ) {
            billerBeans?.sortedBy { it.sort }?.forEach { billerItem ->
                val localBillInfo = billerItem.toEntity(businessType, categoryName, categoryNameUr)
                localData.add(localBillInfo)
            }
        }
    }

    fun asyncServerBillInfoData() {
        if (dataLoaded) return
        viewModelScope.launch(context = AppDispatchers.IO) {
            // A missing or non-numeric stored time becomes 0, so a value such as "abc" is sent as
            // a request time of 0L.
            val replyTimestamp =
                billInfoRemoteDataSource?.getRequestTime()?.toLongOrNull() ?: 0L
            val serverInfoResult: HttpResponse<BillInfoDataRsp>? =
                billRepository.asynchronousServerBillData(BillInfoDataReq(replyTimestamp))
            OLogger.info("BillDataAsyncViewModel", "result:$serverInfoResult")
            // A null response or null data ends the sync before anything is written and leaves
            // dataLoaded false, so the next call tries again.
            serverInfoResult ?: return@launch
            val serverInfoData = serverInfoResult.data ?: return@launch
            val localData = arrayListOf<BillInfoEntity>()
            val deleteList = arrayListOf<String>()

            // For each category the default, add and update lists are appended in that order, so a
            // biller that appears in two lists is added to the batch twice.
            serverInfoData.billers?.forEach { item ->

                val businessType = item.businessType
                val categoryName = item.categoryName
                val categoryNameUr = item.categoryNameUr

                addBillItems(
                    this@BillDataAsyncViewModel,
                    businessType,
                    categoryName,
                    categoryNameUr,
                    localData,
                    item.defaultList
                )
                addBillItems(
                    this@BillDataAsyncViewModel,
                    businessType,
                    categoryName,
                    categoryNameUr,
                    localData,
                    item.addList
                )
                addBillItems(
                    this@BillDataAsyncViewModel,
                    businessType,
                    categoryName,
                    categoryNameUr,
                    localData,
                    item.updateList
                )
                // Keys of removed billers are "<name>_<businessType>"
                val deleteKeyList = arrayListOf<String>()
                item.deleteList?.forEach { name ->
                    deleteKeyList.add("${name}_$businessType")
                }
                deleteList.addAll(deleteKeyList)
            }
            // The server timestamp is sent back as the request time on the next sync
            billInfoRemoteDataSource?.insertBillInfo(
                BillInfoEntity(
                    "requestTime",
                    "",
                    serverInfoData.resTimeStamp.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
            // The delete keys are written before the entity batch, and an empty list skips its DAO
            // call.
            if (deleteList.isNotEmpty()) {
                billInfoRemoteDataSource?.insertBillNames(deleteList)
            }

            if (localData.isNotEmpty()) {
                billInfoRemoteDataSource?.insertBillInfos(localData)
            }

            // Set only after every write has run. The empty statusMessage post tells observers
            // that the sync ended.
            dataLoaded = true
            statusMessage.postValue("")
        }
    }

    /**
     * Null or empty keys are ignored. After each save the user's history is read back, and if it
     * holds more than 10 entries only the key of its final entry is deleted. For example, 11
     * entries become 10. Which entry goes depends on the order that searchHistory returns.
     */
    fun saveSearchKeyStr(keyStr: String?) {
        if (keyStr.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(context = AppDispatchers.IO) {
            billInfoLocalDataSource?.saveHistory(
                BillSearchHistoryEntity(
                    keyText = keyStr,
                    createTime = System.currentTimeMillis().toString(), userId = SettingsStore.userId.toString()
                )
            )
            val list = billInfoLocalDataSource?.searchHistory(userId = SettingsStore.userId.toString())
            // Drop the last entry once the history holds more than 10
            if (list != null && list.size > 10) {
                val lastKey = list.getOrNull(list.size - 1)
                lastKey?.keyText?.let {
                    billInfoLocalDataSource?.deleteSearchKey(it,userId = SettingsStore.userId.toString())
                }
            }
        }
    }

    /**
     * A name that is null or only whitespace falls back to listing every biller of the business
     * type. Otherwise the trimmed name is searched.
     */
    fun searchBillListByName(name: String?, businessType: String) {
        viewModelScope.launch(context = AppDispatchers.IO) {
            val searchRes = if (!name?.trim().isNullOrEmpty()) {
                billInfoRemoteDataSource?.searchBillInfoByName(name!!.trim(), businessType)
            } else {
                billInfoRemoteDataSource?.queryBillInfoByBusinessType(businessType)
            }
            val tmpList = arrayListOf<SearchItem>()
            searchRes?.forEach {
                val billItem = RechargePostItem.toBillResult(it)
                val categoryName=if(LanguageManager.getCurrentLocale()== LanguageManager.englishLocale) it.categoryName else it.categoryNameUr
                // The label is categoryName when the locale is English and categoryNameUr
                // otherwise. Every row gets itemType 2.
                tmpList.add(SearchItem(categoryName, billerItem = billItem, itemType = 2))
            }
            // categoryName takes the first result's label. With no results it keeps its old value,
            // while billList still receives an empty list.
            searchRes?.getOrNull(0)?.let{
                categoryName.postValue(if(LanguageManager.getCurrentLocale()== LanguageManager.englishLocale) it.categoryName else it.categoryNameUr)
            }
            billList.postValue(tmpList)
        }
    }



}
