/*
 * Builds the bank picker's sectioned list. It first fills the list from bundled JSON assets, then
 * may replace it with bank and preferred-bank lists from the repository.
 * getAssetsBankListCacheData parses the assets off the main thread and keeps them in
 * assetsBankList and hotBankList. getPreferredBankList feeds hotBankListLiveData, and
 * getTransferBankListBank rebuilds the list only when the remote data differs from those asset
 * copies. Every build goes through buildGroupedBankList, which also rewrites letterPositions and
 * letterTitles, so those two fields always describe the list last published to groupedBankList.
 */
package team.opay.pay.pakistan.module.transfer.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.core.common.android.noOpAction
import team.opay.olog.OLogger
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.payment.SupportBankBean
import unnamed.AppDispatchers
import unnamed.BankItemComparator
import unnamed.BankListItem
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.readAssetFile

@HiltViewModel
class TransferToBankViewModel @Inject constructor(val repository: TransferToBankRepository) :
    LoadingViewModel(repository) {

    val logTag = "TransferToBankViewModel"

    val groupedBankList = MutableLiveData<List<BankListItem>?>()
    val hotBankListLiveData = MutableLiveData<ArrayList<SupportBankBean>?>()
    val bankSectionLiveData = MutableLiveData<List<BankListItem>?>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Maps each section title to the index of its header in the last built list, for jumping to a
     * section.
     */
    val letterPositions = HashMap<String, Int>()
    val letterTitles = ArrayList<String>()

    /**
     * Holds copies of the parsed asset beans and is compared against the remote list to decide
     * whether a rebuild is needed.
     */
    var assetsBankList = ArrayList<SupportBankBean>()
    var hotBankList: ArrayList<SupportBankBean>? = ArrayList()


    companion object {
        // Sets letter on each bean in dataList, so the caller's beans are changed in place. It
        // then inserts a TOP entry and a header before each new letter, and records where each one
        // sits.
        private fun buildGroupedBankList(
            viewModel: TransferToBankViewModel,
            dataList: ArrayList<SupportBankBean>
        ): ArrayList<BankListItem> {
            viewModel.letterPositions.clear()
            viewModel.letterTitles.clear()

            val items = ArrayList<BankListItem>()
            var previousInitial = ""

            for (bankItem in dataList) {
                val idx = bankItem.name.orEmpty()
                // Example: "allied" gives "A", while "7bank", an empty name or a null name all
                // give "#".
                val safeLetter = if (idx.isNotEmpty()) {
                    val firstChar = idx.substring(0, 1).uppercase(Locale.getDefault())
                    if (firstChar.matches("[A-Z]".toRegex())) firstChar.uppercase(Locale.getDefault()) else "#"
                } else "#"
                bankItem.letter = safeLetter
                items.add(BankListItem(3, bankItem, itemTitle = bankItem.letter))
            }
            items.sortWith(BankItemComparator(7))

            val finalList = ArrayList<BankListItem>()

            // Preferred banks from the repository win; if none have arrived or the request failed,
            // the list parsed from assets is used.
            val hotList = viewModel.hotBankListLiveData.value ?: viewModel.hotBankList
            finalList.add(
                0,
                BankListItem(
                    1,
                    hotBankList = hotList,
                    itemTitle = "TOP"
                )
            )
            viewModel.letterPositions["TOP"] = 0
            viewModel.letterTitles.add(0, "TOP")

            previousInitial = ""
            // Headers are added only when the letter changes, so sections are contiguous only if
            // the sort has grouped equal letters. For sorted letters A, A, B the result is TOP(0),
            // A(1), item, item, B(4), item, giving positions A=1 and B=4.
            for (item in items) {
                val currentInitial = item.supportBankBean?.letter.orEmpty()
                if (currentInitial != previousInitial) {
                    finalList.add(
                        BankListItem(
                            2,
                            itemTitle = currentInitial
                        )
                    )
                    viewModel.letterPositions[currentInitial] = finalList.size - 1
                    viewModel.letterTitles.add(currentInitial)
                    previousInitial = currentInitial
                }
                finalList.add(item)
            }

            return finalList
        }

    }

    fun getAssetsBankListCacheData(businessCode: String) {
        // The asset reads and parsing run on the IO dispatcher; only the LiveData update is
        // switched to Main.
        viewModelScope.launch(AppDispatchers.ioDispatcher) {
            val targetBankFileName =
                if (businessCode == "TransferBankAccount")
                    "bank_account_list.json" else "bank_wallet_list.json"

            val targetHotFileName =
                if (businessCode == "TransferBankAccount")
                    "hot_bank_account_list.json" else "hot_bank_wallet_list.json"

            // A missing file gives empty input, which Gson returns as null, and a parse error is
            // caught and also gives null.
            val assetsBankListJson = try {
                Gson().fromJson<ArrayList<SupportBankBean>>(
                    readAssetFile(targetBankFileName) ?: "",
                    object : TypeToken<ArrayList<SupportBankBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val assetsHotBankListJson = try {
                Gson().fromJson<ArrayList<SupportBankBean>>(
                    readAssetFile(targetHotFileName) ?: "",
                    object : TypeToken<ArrayList<SupportBankBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // This is replaced even with null, which then leaves the TOP entry with no fallback
            // list.
            hotBankList = assetsHotBankListJson
            // The copies are taken before buildGroupedBankList sets letter on the parsed beans,
            // and a failed parse keeps the previous assetsBankList.
            assetsBankListJson?.map { it.copy() }?.let { assetsBankList = ArrayList(it) }

            OLogger.info(logTag,"读取assets数据...bankFileName = $targetBankFileName hotBankFileName = $targetHotFileName")

            withContext(Dispatchers.Main) {
                OLogger.info(
                    logTag,
                    "读取assets数据...cacheListSize = ${assetsBankListJson?.size}"
                )
                groupedBankList.value = buildGroupedBankList(this@TransferToBankViewModel, assetsBankListJson ?: ArrayList())
            }
        }
    }


    /** Observes the preferred bank list and publishes it to [hotBankListLiveData]. */
    fun getPreferredBankList(lifecycleOwner: LifecycleOwner, businessCode: String) {
        // A null or error result does not rebuild the list; the new value is only read at the next
        // buildGroupedBankList call.
        ObserveUtils.observe(lifecycleOwner, repository.getPreferredBankList(businessCode)) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    hotBankListLiveData.value = it.data?.bankList
                }

                Status.ERROR -> {
                    hotBankListLiveData.value = null
                }

                else -> noOpAction
            }
        }
    }

    fun getTransferBankListBank(
        lifecycleOwner: LifecycleOwner,
        isBankType: String
    ) {
        // The match is exact, so any value other than "BANK" requests the non-bank list.
        val isBank = isBankType == "BANK"
        ObserveUtils.observe(
            lifecycleOwner,
            repository.getTransferBankList(isBank)
        ) {
            if (it == null) return@observe
            when (it.status) {
                Status.SUCCESS -> {

                    OLogger.info(
                        logTag,
                        "读取接口数据...getTransferBankListBank assetsBankListCacheData = ${assetsBankList.size} it.data = ${it.data?.bankList?.size}"
                    )

                    hideLoading()

                    when {
                        // The rebuild is skipped only when the remote banks equal the asset
                        // copies, preferred banks have arrived, and they equal the asset hot list.
                        // Any difference, including a null remote list, rebuilds.
                        assetsBankList == it.data?.bankList && hotBankListLiveData.value != null -> {
                            if (hotBankList == hotBankListLiveData.value) {
                                OLogger.info(logTag, "getTransferBankListBank 城市接口数据 or 热门城市数据 与assets数据相同 无需更新")
                                return@observe
                            }
                        }
                    }

                    OLogger.info(logTag, "getTransferBankListBank 城市接口数据 or 热门城市数据不相同 需更新")
                    groupedBankList.value = buildGroupedBankList(this,
                        it.data?.bankList ?: ArrayList()
                        )
                }

                Status.ERROR -> {
                    // The error is shown only when there is no asset list already on screen to
                    // fall back on.
                    if (assetsBankList.isEmpty()) {
                        errorMessage.value = it.message
                    }
                    hideLoading()
                }

                else -> noOpAction
            }
        }
    }

}
