/*
 * Loads the home tab and tracks the state around it. getHomeData's HomeDataObserver filters the
 * modules into homeModulesLiveData and sets needReqAmount and needCashBackShow. It then calls
 * observeHomeAmounts, which fills the amount, KYC and reward LiveData, each holding a Pair of
 * (request succeeded, data). getHomeCacheData publishes a cached or bundled layout with
 * user-specific fields cleared. getPopUpData suspends until popup rows arrive, and
 * HomeActivityDialogLiveData pairs those rows with the latest account amount.
 */
package team.opay.pay.pakistan.module.home.hometab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import team.opay.olog.OLogger
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.account.bean.KycCheckRsq
import team.opay.pay.pakistan.module.home.bean.PopUpData
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.util.CacheFileUtil
import team.opay.pay.pakistan.util.LiveDataCombiner
import unnamed.CardInfo
import unnamed.CashBackNoticeResponse
import unnamed.CollectionUtils2
import unnamed.HomeAdapterBean
import unnamed.HomePopupReq
import unnamed.HomeRspBean
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.Resource
import unnamed.SettingsStore
import unnamed.readAssetFile
import unnamed.screenWidth

@HiltViewModel
class HomeV2ViewModel @Inject constructor(
    private val homeRepository: HomeV2Repository,
    private val gson: Gson
) : LoadingViewModel(homeRepository) {
    /**
     * Set from HomeDataObserver; true when any grid service of the last successful home response
     * needs cashback shown.
     */
    var needCashBackShow = false
    /**
     * Set by HomeDataObserver before it calls observeHomeAmounts, which reads it to decide whether
     * KYC and reward requests run; true only when the response held a top card.
     */
    var needReqAmount = false
    var balanceVisible = false
    /**
     * Copied onto the top card item by both HomeDataObserver and getHomeCacheData.
     */
    var kycCheckResult: KycCheckRsq? = null
    var cashBackAccount: String? = null
    val unreadCountLiveData = MutableLiveData<Int?>()
    val homeModulesLiveData = MutableLiveData<ArrayList<HomeAdapterBean>?>()
    val cacheModulesLiveData = MutableLiveData<ArrayList<HomeAdapterBean>?>()
    val shouldShowLiveData = MutableLiveData<Boolean?>()
    /**
     * Null means the amount result is pending: HomeDataObserver resets it to null before starting
     * new requests.
     */
    val accountAmountLiveData = MutableLiveData<Pair<Boolean, AccountAmountBean?>?>()
    val messageLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData<Boolean?>()
    val popListData: MutableLiveData<List<PopUpData.Row?>?> by lazy {
        MutableLiveData<List<PopUpData.Row?>?>()
    }
    val kycResultLiveData = MutableLiveData<Pair<Boolean, KycCheckRsq?>?>()
    val rewardLiveData = MutableLiveData<Pair<Boolean, CardInfo?>?>()
    /**
     * Fed by the amount, KYC and reward pairs, which HomeDataObserver resets together and which
     * observeHomeAmounts or HomeDataObserver refill.
     */
    var mergedLiveData = LiveDataCombiner.combineLatest3(accountAmountLiveData, kycResultLiveData, rewardLiveData)
    var requestingFlag = AtomicBoolean(false)
    /**
     * Module ids of grid items with at least one cashback service, in first-seen order and without
     * duplicates; a module with no id adds an empty string. Cleared on each successful home
     * response.
     */
    val cashBackModuleIds = LinkedHashSet<String>()

    /**
     * Built during construction with this ViewModel and reads accountAmountLiveData and
     * popListData, so it must stay declared below both of them.
     */
    val homeActivityDialogShow = HomeActivityDialogLiveData(this)

    /**
     * Only a SUCCESS resource updates cashbackReceiveNoticeLiveData; ERROR and any other status
     * leave it unchanged.
     */
    fun observeCashbackReceiveNotice(lifecycleOwner: LifecycleOwner) {
        ObserveUtils.observe(
            lifecycleOwner,
            CashbackNoticeAction(homeRepository).liveData
        ) { resource: Resource<CashBackNoticeResponse?>? ->
            if (resource?.status == Status.SUCCESS || resource?.status == Status.ERROR) {
                if (resource?.status == Status.SUCCESS) {
                    cashbackReceiveNoticeLiveData.value = resource?.data
                }
            }
        }
    }

    /**
     * Although declared after the function that writes it, it is initialized at construction,
     * before that function can run.
     */
    var cashbackReceiveNoticeLiveData = MutableLiveData<CashBackNoticeResponse?>()

    /**
     * Always requests the account amount, but it depends on needReqAmount being set first. With
     * only cashback needed, KYC and reward are filled at once with (true, null), so all three
     * pairs still arrive.
     */
    fun observeHomeAmounts(lifecycleOwner: LifecycleOwner) {
        ObserveUtils.observe(lifecycleOwner, AccountAmountAction(homeRepository).liveData) { resource: Resource<AccountAmountBean?>? ->
            if (resource?.status == Status.SUCCESS) {
                resource?.data?.getFormatCashBack()
                // Kept before publishing so observers of accountAmountLiveData can already read
                // it.
                cashBackAccount = resource?.data?.cashBackAccount
                accountAmountLiveData.value = Pair(true, resource?.data)
            } else if (resource?.status == Status.ERROR) {
                accountAmountLiveData.value = Pair<Boolean, AccountAmountBean?>(false, null)
            }
        }
        // KYC is fetched only when the top card is shown and no KYC level is stored yet; otherwise
        // the KYC pair resolves immediately with no data.
        if (needReqAmount &&  SettingsStore.instance.isKycLevelUnset()) {
            ObserveUtils.observe(
                lifecycleOwner,
                KycStatusAction(homeRepository).liveData,
                { resource ->
                    if (resource?.isSuccess() == true || resource?.isError() == true) {
                        if (resource?.isSuccess() == true) {
                            resource?.data?.currentLevel?.let {
                              SettingsStore.instance.setKycLevel(it)
                            }
                        }
                        // Both success and error report true here, unlike the amount and reward
                        // pairs. An ERROR gives (true, null), and a SUCCESS with level 2 stores 2
                        // and then gives (true, rsp).
                        kycResultLiveData.value = Pair<Boolean, KycCheckRsq?>(true, resource?.data)
                    }
                })
        } else {
            kycResultLiveData.value = Pair<Boolean, KycCheckRsq?>(true, null)
            OLogger.error("zh", "kycResultPassEvent kycResultPassEvent.value = true to null")
        }
        if (needReqAmount) {
            ObserveUtils.observe(
                lifecycleOwner,
                RewardHomeTrialAction(homeRepository).liveData
            ) { resource ->
                if (resource?.status == Status.SUCCESS) {
                    // A success without data still counts as done, giving (true, null), while an
                    // ERROR gives (false, null).
                    resource?.data?.let { cardInfo ->
                        rewardLiveData.value = Pair<Boolean, CardInfo?>(true, cardInfo)
                        // The phone is set after the pair is published but before the sticky post,
                        // so EventBus subscribers that register later also receive the card with
                        // the phone filled in.
                        cardInfo.phone = SettingsStore.instance.phone
                        EventBus.getDefault().postSticky(cardInfo)
                    } ?: run {
                        rewardLiveData.value = Pair<Boolean, CardInfo?>(true, null)
                    }
                } else if (resource?.status == Status.ERROR) {
                    rewardLiveData.value = Pair<Boolean, CardInfo?>(false, null)
                }
            }
        } else {
            OLogger.error("zh", "kycResultPassEvent ！needReqAmount cashbackEvent")
            rewardLiveData.value = Pair<Boolean, CardInfo?>(true, null)
        }
    }


    /** Requests the home page; HomeDataObserver builds the module list and clears the loading flag. */
    fun getHomeData(lifecycleOwner: LifecycleOwner) {
        // HomeDataObserver resets this to false on any non-null resource, whatever its status.
        loadingLiveData.value = true
        ObserveUtils.observe(lifecycleOwner, HomeDataAction(homeRepository).liveData, HomeDataObserver(this, lifecycleOwner))
    }

    fun saveHomeCache(data: List<HomeAdapterBean>) {
        // Only exceptions thrown while calling saveHomeCache are caught and logged here.
        try {
            CacheFileUtil.saveHomeCache(viewModelScope, data)
        } catch (e: Exception) {
            OLogger.error("HomeV2Repository", "saveNewPayCacheData e = " + e)
        }
    }


    /**
     * Reads the cache on the caller's dispatcher, then switches to Main to change the items and
     * set the LiveData value. A parse failure publishes null.
     */
    suspend fun getHomeCacheData() {
        val cache: ArrayList<HomeAdapterBean>? = CacheFileUtil.getHomeCache()
        // Fall back to the bundled layout when there is no cached one
        val result: ArrayList<HomeAdapterBean>? = try {
            val type = object : TypeToken<ArrayList<HomeAdapterBean>>() {}.type
            if (cache.isNullOrEmpty()) {
                gson.fromJson<ArrayList<HomeAdapterBean>>(readAssetFile("home_v2_en.json").orEmpty(), type)
            } else {
                cache
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        withContext(Dispatchers.Main) {
            result?.forEach { item: HomeAdapterBean ->
                if (item.isTopCard()) {
                    item.isBalanceHidden = balanceVisible
                    item.kycCheckRsq = kycCheckResult
                    item.accountAmount = null
                    item.rewardCashback = null
                } else if (item.isGridItem()) {
                    item.serviceList?.let { list: List<HomeSubModuleBean> ->
                        for (reSub in list) {
                            reSub.cashBackAccount = null
                        }
                    }
                }
            }
            cacheModulesLiveData.value = result
        }
    }

    /**
     * Must run on the main thread because it sets popListData.value directly once it resumes.
     */
    suspend fun getPopUpData(place: Int) {
        val popArrayList: MutableList<PopUpData.Row?> = ArrayList()
        // Suspends until observeOnce delivers a resource and then resumes with its data, whatever
        // its status, so an error yields null rows.
        val result: PopUpData? = suspendCancellableCoroutine { cont ->
            ObserveUtils.observeOnce(
                PopUpAction(
                    homeRepository,
                    HomePopupReq(place)
                ).liveData
            ) { resource: Resource<PopUpData?>? ->
                cont.resume(resource?.data)
            }
        }
        // When there is no result or no rows, an empty list is published.
        result?.let {
            it.rows?.let { it1 -> popArrayList.addAll(it1) }
        }
        val popUpList: ArrayList<PopUpData.Row?>? = CollectionUtils2.toArrayList(popArrayList)
        val cardList: ArrayList<PopUpData.Row> = arrayListOf()
        val widthPixel = screenWidth
        popListData.value = popUpList
    }




    /**
     * Handles each home response: any non-null resource ends loading and sets shouldShowLiveData
     * from passwordPopupFlag, or false when there is no data. Only SUCCESS builds the module list
     * and starts the follow-up requests.
     */
    class HomeDataObserver(

        val viewModel: HomeV2ViewModel,
        val lifecycleOwner: LifecycleOwner
    ) : (Resource<HomeRspBean>?) -> Unit {
        override fun invoke(resource: Resource<HomeRspBean>?) {
            if (resource == null) return
            viewModel.loadingLiveData.value = false
            viewModel.shouldShowLiveData.value = resource.data?.passwordPopupFlag ?: false
            if (resource.status == Status.SUCCESS) {
                val model = viewModel
                val owner = lifecycleOwner
                val homeRspBean = resource.data

                val list = arrayListOf<HomeAdapterBean>()
                model.cashBackModuleIds.clear()

                var homeLabelFlag = false
                var needShowCashBack = false
                var needResBean = false
                // Any item that is not one of the six listed kinds is dropped before it is
                // inspected further.
                homeRspBean?.homePageList?.forEach { item ->
                    if (!item.isTopCard()
                        && !item.isOperation()
                        && !item.isWiderOperation()
                        && !item.isRecommend()
                        && !item.isAppFunction()
                        && !item.isDomesticServices()
                    ) {
                        return@forEach
                    }

                    if (item.isGridItem()) {
                        item.serviceList?.let { services ->
                            for (sub in services) {
                                if (sub.isNeedShowCashBack()) {
                                    // Each grid module is added once even when several of its
                                    // services need cashback, since the set drops repeats.
                                    model.cashBackModuleIds.add(item.module?.id ?: "")
                                    needShowCashBack = true
                                }
                            }
                        }
                    }
                    if (item.isTopCard()) {
                        item.isBalanceHidden = model.balanceVisible
                        item.kycCheckRsq = model.kycCheckResult
                        // A top card in the list is what makes observeHomeAmounts request KYC and
                        // reward.
                        needResBean = true
                    } else {
                        if (item.isDomesticServices() && item.serviceList != null) {
                            // Keep the first 11 services and append a "more" entry
                            if ((item.serviceList?.size ?: 0) > 12) {
                                item.serviceList = item.serviceList?.subList(0, 11)
                                item.serviceList?.add(HomeSubModuleBean(isDefaultViewAll = true))
                            }
                        }
                        homeLabelFlag = true
                    }
                    // Every non-top module is kept only if it has services, while the top card is
                    // always kept; the flag is reset after each item.
                    if (homeLabelFlag) {
                        if (!item.serviceList.isNullOrEmpty()) list.add(item)
                    } else {
                        list.add(item)
                    }
                    homeLabelFlag = false
                }


                model.homeModulesLiveData.value = list
                // Resets the three pairs so combined observers see pending state before the new
                // results arrive.
                model.accountAmountLiveData.value = null
                model.kycResultLiveData.value = null
                model.rewardLiveData.value = null
                model.needCashBackShow = needShowCashBack
                model.needReqAmount = needResBean
                // With neither a top card nor cashback, no request is made and all three pairs
                // resolve at once as successful with no data.
                if (needResBean || needShowCashBack) {
                    model.observeHomeAmounts(owner)
                } else {
                    model.kycResultLiveData.value = Pair<Boolean, KycCheckRsq?>(true, null)
                    model.accountAmountLiveData.value = Pair<Boolean, AccountAmountBean?>(true, null)
                    model.rewardLiveData.value = Pair<Boolean, CardInfo?>(true, null)
                }
            }

        }
    }

    /**
     * Stores the last value from each source and emits a new pair whenever either one changes. A
     * reset amount pair (null) emits a null amount alongside the current rows.
     */
    class HomeActivityDialogLiveData(model: HomeV2ViewModel) :
        MediatorLiveData<Pair<AccountAmountBean?, List<PopUpData.Row?>?>?>() {
        var accountAmount: AccountAmountBean? = null
        var popRows: List<PopUpData.Row?>? = null

        init {
            addSource(model.accountAmountLiveData) { pair: Pair<Boolean, AccountAmountBean?>? ->
                accountAmount = pair?.second
                value = Pair<AccountAmountBean?, List<PopUpData.Row?>?>(accountAmount, popRows)
            }
            addSource(model.popListData) { rows: List<PopUpData.Row?>? ->
                popRows = rows
                value = Pair<AccountAmountBean?, List<PopUpData.Row?>?>(accountAmount, rows)
            }
        }
    }
}
