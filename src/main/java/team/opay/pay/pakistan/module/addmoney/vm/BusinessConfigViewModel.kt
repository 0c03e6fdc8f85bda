/*
 * Loads the lists of business entries for the transfer, add-money, favorites and me screens, plus
 * the account balance and IBAN, and publishes each result through its own LiveData. getCacheIfNeed
 * first posts rows from a saved cache file or from bundled asset JSON, and it records them in
 * cachedList. getConfigBusiness then fetches from the network. It skips the update when the
 * fetched rows equal that cached list; otherwise it publishes the rows and saves them under the
 * request code. A second request fetches cashback marks for the returned service types, merges
 * them into the rows and republishes them. Network config errors reach errorMessage only when no
 * cached rows exist.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.account.login.UserInfoRepository
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.AppDispatchers
import unnamed.BusinessConfigRow
import unnamed.CashbackRequest
import unnamed.ConfigBusinessReq
import unnamed.ConfigBusinessRsp
import unnamed.LoadingViewModel
import unnamed.MeItemBean
import unnamed.ObserveUtils
import unnamed.Resource
import unnamed.SettingsStore
import unnamed.AppHelpers
import unnamed.ToastUtils
import unnamed.readAssetFile
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class BusinessConfigViewModel @Inject constructor(private val repository: BusinessConfigRepository, val userInfoRepository: UserInfoRepository) : LoadingViewModel(repository) {
    companion object {
        /**
         * Fetches the user info only when SettingsStore grants access and the KYC level is set. On
         * success it stores ibanNo both in preferences and in model.ibanNo, using an empty string
         * when it is null. An ERROR result sends its message to ibanError. Any other status is
         * ignored.
         */
        fun getIbanIfNeed(
            model: BusinessConfigViewModel,
            lifecycleOwner: LifecycleOwner
        ) {
            val hasAccess = SettingsStore.hasAccess()
            if (hasAccess) {
                val kycLevelNotSet = SettingsStore.isKycLevelUnset()
                if (kycLevelNotSet) {
                    return
                } else {
                    ObserveUtils.observe(
                        lifecycleOwner,
                        model.userInfoRepository.getUserInfo()
                    ) {
                        // Null emissions from the observed LiveData are skipped.
                        it ?: return@observe
                        if (false) {
                            model.loading.setValue(false)
                        }
                        if (it.isSuccess()) {
                            it.data?.let {
                                AppHelpers.putStringPreference(
                                    SettingsStore.prefs,
                                    "ibanNo",
                                    it.ibanNo ?: ""
                                )
                                model.ibanNo.setValue(it.ibanNo ?: "")
                            }
                        } else {
                            if (it.status == Status.ERROR) {
                                model.ibanError.setValue(it.message)
                            }
                        }
                        return@observe
                    }
                }
            }
        }
    }

    val configList = MutableLiveData<List<BusinessConfigRow>>()
    val meConfigList = MutableLiveData<ArrayList<MeItemBean>>()
    val errorMessage = MutableLiveData<String>()
    val ibanNo = MutableLiveData<String>()
    val ibanError = MutableLiveData<String>()
    val accountAmount = MutableLiveData<AccountAmountBean>()
    val loading = MutableLiveData<Boolean>()

    private val tag = "BusinessViewModel"
    /**
     * These values are compared with the request code to choose the favorites filter, the cache
     * file and the asset file.
     */
    val addCashType = "addCash"  //add money
    val transferType = "transfer"
    val favoriteType = "favorite"

    private var meRequested = false  //me 页面是否已经请求过
    /**
     * Holds the rows last posted by getCacheIfNeed and stays empty until a cache or asset list is
     * found. getConfigBusiness compares against it to skip redundant updates and checks it to
     * decide whether a network error is shown.
     */
    private var cachedList = ArrayList<BusinessConfigRow>()

    /**
     * Hides the loading state on the first non-null emission. A SUCCESS result is filtered for
     * favorites and published, then cached. Cashback marks are fetched separately and merged into
     * the same row objects.
     */
    fun getConfigBusiness(req: ConfigBusinessReq, lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(
            lifecycleOwner,
            BusinessConfigAction(repository, req).liveData,
            { it: Resource<ConfigBusinessRsp>? ->
                it ?: return@observe
                hideLoading()
                if (it.status == Status.SUCCESS) {
                    // favorites only keep the transfer and request-money entries
                    if (req.code == favoriteType) {
                        // Keeps only rows whose type is one of the four listed Service actions.
                        // Rows with a null type are dropped, so favorites can end up empty.
                        val filterList: List<BusinessConfigRow>? = it.data?.rows?.filter {
                            it.type != null && (it.type!! == Service.TRANSFER_PAY_TO_PAY.action || it.type!! == Service.TRANSFER_PAY_TO_BANK.action || it.type!! == Service.TRANSFER_PAY_TO_OTHER_WALLET.action || it.type!! == Service.REQUEST_MONEY.action)
                        }


                        it.data?.rows = filterList as MutableList<BusinessConfigRow>?
                    }
                    val list = it.data?.rows
                    if (list != null && list.isNotEmpty()) {
                        // fetch the cashback marks of the listed services
                        val serviceTypeList = ArrayList<String>()
                        list.forEach {
                            it.serviceType?.let(serviceTypeList::add)
                        }
                        // The code of the first row is used as the cashback request code, or an
                        // empty string when that row has no code.
                        val reqCountCode = list.getOrNull(0)?.code ?: ""
                        val cashbackRequest = CashbackRequest(reqCountCode, serviceTypeList)
                        ObserveUtils.observe(
                            lifecycleOwner,
                            CashbackBatchAction(repository, cashbackRequest).liveData,
                            {
                                it ?: return@observe
                                if (it.status == Status.SUCCESS) {
                                    it.data?.takeIf {
                                        it.isNotEmpty()
                                    }?.let {
                                        // For each cashback entry, markContent is copied onto
                                        // every row with the same serviceType. For example, with
                                        // rows of types x and y and a single entry for y, only the
                                        // y row gets a mark and the x row keeps its previous
                                        // markContent. The mutated list is then posted again.
                                        it.forEach { data ->
                                            list.map {
                                                if (it.serviceType == data.serviceType) {
                                                    it.markContent = data.markContent
                                                }
                                            }
                                        }
                                        configList.value = list
                                    }
                                }
                            })
                    }

                    // Uses list equality, so the result depends on how BusinessConfigRow defines
                    // equality. The cashback request above is already started, so marks are still
                    // merged and posted even when this early return is taken.
                    if (this.cachedList == it.data?.rows) {
                        OLogger.info(tag, "localList == it.data?.rows 无需更新网络数据")
                        return@observe
                    }
                    configList.value = it.data?.rows

                    val dataList = it.data?.rows

                    // Only the three known codes are saved, each to its own cache. Empty or null
                    // rows are never saved.
                    if (!dataList.isNullOrEmpty()) {
                        if (req.code == transferType) {
                            CacheFileUtil.saveTransferEntranceCache(viewModelScope, dataList)
                        } else if (req.code == addCashType) {
                            CacheFileUtil.saveAddMoneyEntranceCache(viewModelScope, dataList)
                        } else if (req.code == favoriteType) {
                            CacheFileUtil.saveFavoritesEntranceCache(viewModelScope, dataList)
                        }
                    }
                } else if (it.status == Status.ERROR) {
                    // When cached rows are already on screen, the error is dropped so that the
                    // cached list stays visible without a message.
                    if (this.cachedList.isNotEmpty()) {
                        return@observe
                    }
                    errorMessage.value = it.message
                }
            })
    }

    /**
     * @param showLoading request again even if the me list was already requested, default false
     */
    fun getMeConfigBusiness(showLoading: Boolean = false) {
        if (!showLoading && meRequested) return
        // The flag is set before the coroutine starts, so a second unforced call made while the
        // request is running also returns early.
        meRequested = true
        showLoading()
        viewModelScope.launch {
            val rsp = repository.getMeConfigBusiness(ConfigBusinessReq("meList"))
            // Loading is hidden and the list is set on the main dispatcher. A null response or
            // null rows sets meConfigList to null.
            withContext(Dispatchers.Main) {
                hideLoading()
                meConfigList.value = rsp?.data?.rows
            }
        }
    }

    /**
     * Uses the separate loading LiveData instead of showLoading and hideLoading. It is cleared on
     * every emission when isShowLoading is true.
     */
    fun getAccountAmount(lifecycleOwner: LifecycleOwner, isShowLoading: Boolean = false) {
        if (isShowLoading) {
            loading.value = true
        }

        ObserveUtils.observe(
            lifecycleOwner,
            AccountAmountAction(repository).liveData
        ) {
            if (isShowLoading) {
                loading.value = false
            }
            // Statuses other than SUCCESS and ERROR leave accountAmount and errorMessage
            // unchanged.
            if (it?.status == Status.SUCCESS) {
                accountAmount.value = it?.data
            } else if (it?.status == Status.ERROR) {
                errorMessage.value = it?.message
            }

        }
    }

    /**
     * Runs on the IO dispatcher. It tries the saved cache for the code first and falls back to the
     * asset JSON. An unknown code finds no cache and reads no asset.
     */
    fun getCacheIfNeed(code: String) {
        viewModelScope.launch(AppDispatchers.io) {

            var cacheList: ArrayList<BusinessConfigRow>? = null

            when (code) {
                transferType -> {
                    cacheList = CacheFileUtil.getTransferEntranceCache()
                }

                addCashType -> {
                    cacheList = CacheFileUtil.getAddMoneyEntranceCache()
                }

                favoriteType -> {
                    cacheList = CacheFileUtil.getFavoritesEntranceCache()
                }
            }
            // The asset file is chosen by app language: the _en file when the context is English,
            // otherwise the _pk file.
            if (cacheList.isNullOrEmpty()) {
                OLogger.info(tag, "没有缓存数据,取assets数据")
                try {
                    val assetFileContent: String? = when (code) {
                        transferType -> {
                            val fileName = if (ToastUtils.isEnglish(
                                    PakistanApplication.AppContextHolder.getAppContext()
                                )
                            ) "business_transfer_list_en.json" else "business_transfer_list_pk.json"
                            readAssetFile(fileName)
                        }

                        addCashType -> {
                            val fileName = if (ToastUtils.isEnglish(
                                    PakistanApplication.AppContextHolder.getAppContext()
                                )
                            ) "business_add_cash_list_en.json" else "business_add_cash_list_pk.json"
                            readAssetFile(fileName)
                        }

                        favoriteType -> {
                            val fileName = if (ToastUtils.isEnglish(
                                    PakistanApplication.AppContextHolder.getAppContext()
                                )
                            ) "business_favorite_list_en.json" else "business_favorite_list_pk.json"
                            readAssetFile(fileName)
                        }

                        else -> {
                            ""
                        }
                    }
                    // Gson returns null for the empty string used for unknown codes, so cacheList
                    // stays null in that case. Read or parse exceptions are caught and printed,
                    // which leaves cacheList as it was.
                    val rows: ArrayList<BusinessConfigRow>? = Gson().fromJson(
                        assetFileContent, object : TypeToken<ArrayList<BusinessConfigRow?>?>() {
                        }.type
                    )
                    cacheList = rows
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Nothing is posted and cachedList is left unchanged when both sources are empty.
            // postValue is used because this runs off the main thread, and cachedList is assigned
            // before the post so that a later network response can compare against it.
            if (!cacheList.isNullOrEmpty()) {
                hideLoading()
                cachedList = cacheList
                OLogger.info(tag, buildString { append("缓存数据,cache： ").append(cacheList?.size) })
                configList.postValue(cacheList)
            }
        }
    }
}
