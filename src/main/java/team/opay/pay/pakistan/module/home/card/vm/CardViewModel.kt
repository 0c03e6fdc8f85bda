/*
 * Drives the debit card screens: applying for a card, setting its PIN, locking or unlocking it,
 * and loading the card list, the card introduction, the apply status and the card manager menu.
 * Most methods follow one pattern. They show loading, observe the LiveData of a repository action
 * with the caller's lifecycle owner, hide loading on the first non-null result, and publish
 * SUCCESS data or ERROR messages to separate MutableLiveData fields. The introduction call writes
 * the apply status into SettingsStore. onApplyCardClick and loadBornCityList then branch on that
 * status, so the introduction should be loaded first. cardNumber, phoneNumber and customerId must
 * be set before the PIN and lock requests that read them.
 */
package team.opay.pay.pakistan.module.home.card.vm

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.io.FileReader
import javax.inject.Inject
import team.opay.core.common.android.showToast
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.base.BaseCommonTwoDialog
import team.opay.pay.pakistan.manager.BornCityListManager
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import team.opay.pay.pakistan.module.home.card.ApplyCardAddressActivity
import team.opay.pay.pakistan.module.home.card.ApplyCardPendingActivity
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.payment.PaymentRepository
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.AppDispatchers
import unnamed.ApplyDebitCardReq
import unnamed.ActiveSetPinReq
import unnamed.CardApplyInfoRsp
import unnamed.CardApplyRsp
import unnamed.DebitCardIntroduceRsp
import unnamed.DebitCardListResponse
import unnamed.DebitCardManagerReq
import unnamed.LoadingViewModel
import unnamed.LockCardRequest
import unnamed.SettingsStore
import unnamed.ViewUtils
import unnamed.observe
import unnamed.readAssetFile
import androidx.lifecycle.LifecycleOwner

@HiltViewModel
class CardViewModel @Inject constructor(
    repository: CardRepository,
    private val repositoryPayment: PaymentRepository
) : LoadingViewModel(repository) {

    /**
     * The constructor parameter is not a property because it goes to the superclass, so it is kept
     * here for the action objects below.
     */
    private val cardRepository: CardRepository = repository
    val debitCardIntroduce = MutableLiveData<DebitCardIntroduceRsp>()
    val debitCardList = MutableLiveData<DebitCardListResponse>()
    val applyDebitCardResult = MutableLiveData<CardApplyRsp>()
    val setPinResult = MutableLiveData<String>()

    val lockCardError = MutableLiveData<String>()
    /**
     * Shared by setCardPin and applyDebitCard. The first value is a flag that setCardPin always
     * sends as false.
     */
    val applyCardFailure = MutableLiveData<Pair<Boolean, String?>>()
    val cardLockedState = MutableLiveData<Boolean>()
    val applyStatusResult = MutableLiveData<Pair<Boolean, CardApplyInfoRsp?>>()
    /**
     * Not read in this class. onApplyCardClick takes a parameter with the same name, and that
     * parameter shadows this field.
     */
    var needRefresh = false
    val debitIntroduceError = MutableLiveData<String>()
    val cardManagerList = MutableLiveData<ArrayList<CardItemOperatorInfo>>()
    val cardManagerError = MutableLiveData<String>()

    val applyStatus = MutableLiveData<CardApplyInfoRsp>()
    val applyStatusError = MutableLiveData<String>()

    /**
     * cardNumber, pendingValue, customerId and phoneNumber start empty and are filled in by
     * callers. An empty value is sent as is in the request bodies.
     */
    var cardNumber = ""
    var pendingValue = ""
    var customerId = ""
    var phoneNumber = ""

    fun setCardPin(lifecycleOwner: LifecycleOwner, password: String) {
        showLoading()
        // The request is built from the cardNumber, phoneNumber and customerId fields, so callers
        // must assign them before calling.
        val activeSetPinRequestBody = ActiveSetPinReq(cardNumber, password, phoneNumber, customerId)
        observe(
            lifecycleOwner,
            ActiveCardSetPinAction(cardRepository, activeSetPinRequestBody).liveData
        ) { result ->
            if (null == result) {
                // A null emission returns before hideLoading, so the loader stays up until a real
                // result arrives.
                return@observe
            }
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    // A success with no data still publishes, as an empty string, so observers
                    // always see the completion.
                    setPinResult.value = result.data ?: ""

                }
                Status.ERROR -> {
                    applyCardFailure.value = Pair(false, result.message())
                }
            }

        }
    }

    /**
     * 申请借记卡
     */
    fun applyDebitCard(lifecycleOwner: LifecycleOwner, applyDebitCardReq: ApplyDebitCardReq) {
        // The outcome goes to applyDebitCardResult on success and to applyCardFailure on error.
        showLoading()
        observe(
            lifecycleOwner,
            ApplyDebitCardAction(cardRepository, applyDebitCardReq).liveData
        ) { result ->
            if (null == result) {
                return@observe
            }
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    applyDebitCardResult.value = result.data
                }
                Status.ERROR -> {
                    // The flag is true only when the error code is exactly "C.10019". Any other
                    // code, or a null code, gives false.
                    applyCardFailure.value =
                        Pair(result.code() == "C.10019", result.message())
                }
            }
        }
    }
    /**
     * Posts the card manager menu without a network call. It first tries the cached JSON for the
     * type, then falls back to the bundled asset of the same name.
     */
    fun getCacheIfNeed(cardType: String){
        // File and asset reads run on the IO dispatcher, which is why the result is sent with
        // postValue and not by setting value.
        viewModelScope.launch(AppDispatchers.IO) {
            var cacheData: ArrayList<CardItemOperatorInfo>? = null
            if(cardType == "VIRTUAL"){
                // Any exception while reading or parsing the cache, such as a corrupt file, gives
                // null, and the asset fallback is used instead.
                cacheData = try {
                    val gson = CacheFileUtil.gson
                    val type = object : TypeToken<ArrayList<CardItemOperatorInfo>>() {}.type
                    if(CacheFileUtil.hasCacheFile("virtual_card_manager.json")) {
                        gson.fromJson(JsonReader(FileReader(CacheFileUtil.getCacheDir().toString() + "/virtual_card_manager.json")), type)
                    }else null
                } catch (e: Exception) {
                    null
                }
            }else if(cardType == "PHYSICAL"){
                cacheData = try {
                    val gson = CacheFileUtil.gson
                    val type = object : TypeToken<ArrayList<CardItemOperatorInfo>>() {}.type
                    if(CacheFileUtil.hasCacheFile("physical_card_manager.json")) {
                        gson.fromJson(JsonReader(FileReader(CacheFileUtil.getCacheDir().toString() + "/physical_card_manager.json")), type)
                    }else null
                } catch (e: Exception) {
                    null
                }
            }
            // A card type other than "VIRTUAL" or "PHYSICAL" skips both cache reads and falls
            // through to the physical asset. For example, "X" loads "physical_card_manager.json".
            if(null == cacheData){
                val assetFileName =
                    if(cardType == "VIRTUAL"){
                        "virtual_card_manager.json"
                    }else "physical_card_manager.json"
                cacheData  = try {
                    val json = readAssetFile(assetFileName)
                    val type = object : TypeToken<ArrayList<CardItemOperatorInfo>>() {}.type
                    Gson().fromJson(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // Null or empty results post nothing, so observers keep whatever list they already
            // had.
            if(null != cacheData && cacheData.isNotEmpty()){
                cardManagerList.postValue(cacheData!!)
            }
        }
    }

    fun getCardManagerList(lifecycleOwner: LifecycleOwner, cardType: String, cardSchema: String) {
        showLoading()
        val debitCardManagerReq = DebitCardManagerReq(cardType, cardSchema)
        observe(
            lifecycleOwner,
            GetCardManagerListAction(cardRepository, debitCardManagerReq).liveData
        ) { result ->
            if (null == result) {
                return@observe
            }
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    // The rows may be null here, and they are published anyway.
                    cardManagerList.value = result.data?.rows
                    if(cardType == "PHYSICAL"){
                        // Any type other than "PHYSICAL" is saved through the virtual card cache.
                        CacheFileUtil.savePhysicalCardCache(viewModelScope, result.data?.rows)
                    }else{
                        CacheFileUtil.saveVirtualCardCache(viewModelScope, result.data?.rows)
                    }
                }
                Status.ERROR -> {
                    cardManagerError.value = result.message()
                }
            }
        }
    }

    /**
     * 获取借记卡说明
     */
    fun getDebitCardIntroduce(lifecycleOwner: LifecycleOwner, needLoading: Boolean) {
        // With needLoading false, the request runs silently and neither showLoading nor
        // hideLoading is called.
        if(needLoading) {
            showLoading()
        }
        observe(
            lifecycleOwner,
            GetDebitCardIntroduceAction(cardRepository).liveData
        ) { result ->
            if (null == result) {
                return@observe
            }
            if(needLoading) {
                hideLoading()
            }
            when (result.status) {
                Status.SUCCESS -> {
                    debitCardIntroduce.value = result.data
                    result.data?.applyStatus?.let {
                        // onApplyCardClick and loadBornCityList branch on this stored status. A
                        // null applyStatus leaves the previous value in place.
                        SettingsStore.getInstance().applyCardStatus = it
                    }

                }
                Status.ERROR -> {
                    debitIntroduceError.value = result.message()
                }
            }
        }
    }


    /**
     * 获取借记卡列表
     */
    fun getDebitCardList(lifecycleOwner: LifecycleOwner,needLoading: Boolean) {
        if(needLoading) {
            showLoading()
        }
        observe(
            lifecycleOwner,
            GetDebitCardListAction(cardRepository).liveData
        ) { result ->
            if (null == result) {
                return@observe
            }
            if(needLoading) {
                hideLoading()
            }
            when (result.status) {
                Status.SUCCESS -> {
                    debitCardList.value = result.data
                }
                Status.ERROR -> {
                    // Errors go to lockCardError, the same field that lockOrUnlockCard uses, so
                    // one observer handles both.
                    lockCardError.value = result.message()
                }
            }
        }
    }

    fun onApplyCardClick(activity: BaseActivity<*>, needRefresh:Boolean,cardFeeInfo:DebitCardIntroduceItem?) {
        // A status other than the three handled strings, including one never set, does nothing.
        when (SettingsStore.getInstance().applyCardStatus) {
            "INIT", "FAIL" -> {
                //升级版本的dialog
                if (cardFeeInfo?.upgradeVersion?:false) {
                    val dialogTitle = activity.getString(R.string.card_apply_version_dialog_title)
                    val content = activity.getString(R.string.card_apply_version_dialog_content)
                    val cancelText = activity.getString(R.string.card_apply_version_dialog_cancel)
                    val confirmText = activity.getString(R.string.card_apply_version_dialog_confirm)
                    BaseCommonTwoDialog.newInstance(
                        dialogTitle,
                        content,
                        cancelText,
                        confirmText,
                        positiveCallBack = {
                            HomeNavigator.navigateToUpgrade(activity)
                        }
                    ).show(activity.supportFragmentManager, "RiskRefuseErrorDialog")
                    // Returns so that the upgrade dialog is the only outcome. Neither the KYC
                    // check nor the address screen runs.
                    return
                }

                //申请借记卡
                if(!(debitCardIntroduce.value?.isNotUpgradeKyc?:false) && SettingsStore.getInstance().userKycLevel < 0){
                    KycLevelInsufficient.start(activity, null)
                    return
                }
                ApplyCardAddressActivity.start(activity,debitCardIntroduce.value?.marketingTips,cardFeeInfo)
            }
            "PENDING" -> {
                SettingsStore.getInstance().applyCardStatus = "PENDING"
                if(needRefresh) {
                    // autoRequest true marks the published applyStatusResult as coming from this
                    // click path, not from a manual query.
                    queryCardApplyStatus(activity, activity, autoRequest = true)
                }else{
                    val intent = Intent(activity, ApplyCardPendingActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            "SUCCESS" -> {
                SettingsStore.getInstance().applyCardStatus = "SUCCESS"
                CommonWebViewActivity.Launcher.openWithTitle(
                    activity,
                    ViewUtils.buildCardUrl(debitCardIntroduce.value?.logisticsTime, cardFeeInfo?.cardSchema ?: ""),
                    activity.getString(R.string.card_success_title)
                )
            }
        }
    }

    fun lockOrUnlockCard(lifecycleOwner: LifecycleOwner, cardId: String, lockCardOperator: Boolean) {
        showLoading()
        val lockCardRequest = LockCardRequest(
            cardId,
            if (lockCardOperator) "1" else "0",
            customerId,
        )

        observe(
            lifecycleOwner,
            LockCardAction(cardRepository, lockCardRequest).liveData
        ) { result ->
            if (null == result) {
                return@observe
            }
            hideLoading()
            when (result.status) {
                Status.SUCCESS -> {
                    // The card is now in the state asked for: a lock request (true, as the card
                    // manager's switch passes it) publishes locked.
                    cardLockedState.value = lockCardOperator
                }
                Status.ERROR -> {
                    lockCardError.value = result.message()
                }

            }
        }
    }

    fun loadBornCityList(needLoading: Boolean,showDialogCallBack:(() -> Unit)?){
        // Returns at once when a card is applied for or issued. In that case showDialogCallBack is
        // never invoked.
        if(SettingsStore.getInstance().applyCardStatus == "SUCCESS" || SettingsStore.getInstance().applyCardStatus == "PENDING")return
        if(needLoading) {
            showLoading()
        }
        BornCityListManager.getBarnCityListList(viewModelScope,repositoryPayment,false) {
            // hideLoading runs even when needLoading was false, then the optional dialog callback
            // fires.
            hideLoading()
            showDialogCallBack?.invoke()
        }
    }

    /**
     *  查询借记卡申请状态
     */
    fun queryCardApplyStatus(lifecycleOwner: LifecycleOwner, fragmentActivity: Activity, fromInitStatus: Boolean = false,autoRequest:Boolean = false,showLoading:Boolean = true,
                                     refreshFailureCallBack:(()->Unit)? = null) {
        // Loading is shown by default. showLoading is qualified with this@CardViewModel because
        // the parameter of the same name shadows the method.
        if(showLoading) {
            this@CardViewModel.showLoading()
        }
        observe(
            lifecycleOwner,
            QueryCardApplyStatusAction(cardRepository).liveData
        ) { result ->
            if (null == result) {
                return@observe
            }
            if(showLoading) {
                this@CardViewModel.hideLoading()
            }
            when (result.status) {
                Status.SUCCESS -> {
                    // fromInitStatus sends results to applyStatus and applyStatusError. Other
                    // callers get applyStatusResult, paired with autoRequest, and on error a
                    // toast.
                    if (fromInitStatus) {
                        applyStatus.value = result.data
                    } else {
                        applyStatusResult.value = Pair(autoRequest,result.data)
                    }
                }
                Status.ERROR -> {
                    if (fromInitStatus) {
                        applyStatusError.value = result.message() ?: ""
                    } else {
                        // A null message becomes an empty toast. refreshFailureCallBack is then
                        // invoked only on this non-init error path.
                        showToast(fragmentActivity, result.message() ?: "")
                        refreshFailureCallBack?.invoke()
                    }
                }
            }
        }
    }

}
