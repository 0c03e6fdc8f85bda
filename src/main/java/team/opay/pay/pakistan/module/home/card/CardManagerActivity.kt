/*
 * Shows the management actions for one card. The card's id, type, schema, lock flag and cashback
 * flag come from query parameters on the launching intent's data URI. CardViewModel loads the
 * action list and locks or unlocks the card, and CardInfoViewModel toggles cashback. The activity
 * observes their LiveData and patches the matching adapter rows. Locking, unlocking and changing
 * the PIN first pass through OTP validation, and onActivityResult resumes whichever operation
 * operatorCode names. Confirmed changes post a CardRefreshEvent on LiveDataBus, and failures
 * restore rows from cardLockStatus and cardUseSwitch.
 */
package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityCardManagerBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.account.bean.CardParams
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo
import team.opay.pay.pakistan.module.home.card.adapter.CardManagerListAdapter
import team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import unnamed.AnalyticsTracker2
import unnamed.CardRefreshEvent
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils

@AndroidEntryPoint
class CardManagerActivity : Hilt_CardManagerActivity<PakistanActivityCardManagerBinding>() {

    override fun getViewModel(): LoadingViewModel = viewModel

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> =
        arrayListOf<LoadingViewModel>(mCardInfoViewModel)

    override fun getTitleBarText(): Int = ResourceIds4.card_manager_title

    private val viewModel by viewModels<CardViewModel>()
    private val mCardInfoViewModel by viewModels<CardInfoViewModel>()

    private var cardId: String = ""
    private var cardType: String = ""
    private var cardSchema: String = ""
    /**
     * Last confirmed lock state. It is seeded from the intent and changed only by cardLockedState,
     * so resetLockStatus can roll the row back to it.
     */
    private var cardLockStatus = false
    private var cardUseSwitch = false
    /**
     * The status passed to cardLockOperator, kept while the validation screen is open until
     * cardLockUnLock sends it.
     */
    private var mCardStatusParams = false
    /**
     * Names the protected operation ("blockCard" or "changePin") that started validation, so
     * onActivityResult knows what to resume. It stays empty until the first such operation.
     */
    private var operatorCode: String = ""
    /**
     * The adapter reports lock toggles, cashback toggles and plain row clicks through these three
     * callbacks.
     */
    private val adapter by lazy {
        CardManagerListAdapter(
            this,
            this::cardLockOperator,
            this::cashBackSwitchOperator,
            this::clickItem
        )
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // A missing parameter or a null URI gives an empty string, and the boolean flags below
        // fall back to false.
        cardId = intent?.data?.getQueryParameter(KEY_CARD_ID).orEmpty()
        cardType = intent?.data?.getQueryParameter(KEY_CARD_TYPE).orEmpty()
        cardSchema = intent?.data?.getQueryParameter(KEY_CARD_SCHEMA).orEmpty()
        cardLockStatus = intent?.data?.getBooleanQueryParameter(KEY_CARD_LOCK, false) ?: false
        cardUseSwitch = intent?.data?.getBooleanQueryParameter(KEY_CARD_SWITCH, false) ?: false
    }

    override fun loadData() {
        super.loadData()
        viewModel.getCardManagerList(this, cardType, cardSchema)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData hands its latest value to a new observer, so a cached list set here still
        // reaches the adapter once initObserve registers.
        viewModel.getCacheIfNeed(cardType)
        initObserve()
        initView()
        AnalyticsTracker2.trackEvent("card_manage_manage_card_page")
    }


    private fun initObserve() {
        viewModel.cardManagerList.observe(this) {
            // The lock and switch values in the loaded list are overwritten with the intent-seeded
            // state. For example, cardLock=true in the URI makes the blockCard row show locked
            // whatever the list says. A null or empty list shows the empty view instead.
            if (!it.isNullOrEmpty()) {
                val first = it.find { item -> item.code == "blockCard" }
                first?.cardLock = cardLockStatus
                val second = it.find { item -> item.code == "setCashbackSwitch" }
                second?.switch = cardUseSwitch
                adapter.setData(it)
            } else {
                showEmptyView()
            }
        }

        viewModel.cardManagerError.observe(this) {
            // A full error view is used only while no rows are shown. Otherwise the message goes
            // to a toast, and a null message is ignored.
            if (adapter.itemCount <= 0) {
                showErrorView(it.orEmpty(), true)
            } else {
                it ?: return@observe
                ToastUtils.show(this, it)
            }
        }

        viewModel.lockCardError.observe(this) {
            ToastUtils.show(this, it.orEmpty())
            // On a failed lock call the row returns to cardLockStatus, the last confirmed state.
            resetLockStatus()
        }


        // The row and cardLockStatus are updated together so that later rollbacks use the new
        // value. Without a blockCard row, nothing is recorded and no refresh event is posted.
        viewModel.cardLockedState.observe(this) {
            val blockCardItem = adapter.findBlockCardItem()
            if (blockCardItem != null) {
                val (index, item) = blockCardItem
                item?.cardLock=it
                cardLockStatus=it
                adapter.notifyItemChanged(index)
                val event = CardRefreshEvent()
                LiveDataBus.getLiveData(CardRefreshEvent::class.java).postValue(event)
            }
        }

        // This mirrors the lock handling: cardUseSwitch changes only here, and only when a
        // cashback row exists.
        mCardInfoViewModel.cashBackEnabled.observe(this) {
            val switchItem = adapter.findCashbackSwitchItem()
            if (switchItem != null) {
                val (index, item) = switchItem
                item?.switch = it
                cardUseSwitch = it
                adapter.notifyItemChanged(index)
                val event = CardRefreshEvent()
                LiveDataBus.getLiveData(CardRefreshEvent::class.java).postValue(event)
            }
        }

        mCardInfoViewModel.errorMessage.observe(this) {
            ToastUtils.show(this, it.orEmpty())
            resetCardSwitch()
        }
    }

    private fun clickItem(it: CardItemOperatorInfo) {
        if (it.code == "changePin") {
            // Starts OTP validation; the PIN screen opens only after a successful result comes
            // back.
            jumpValidationPoolActivity("resetCardPin","RESET_CARD_PIN")
            AnalyticsTracker2.trackEvent("card_manage_change_pin_click")
            operatorCode = "changePin"
        } else {
            // Any other row is routed by its operate value through HomeNavigator.
            HomeNavigator.navigate(this, it.operate, null)
            onItemLickDotEvent(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 10017 are handled. A cancelled PIN change needs no row
        // reset.
        if (requestCode == 10017) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned success_token is stored on the view model before use; the lock call
                // reads it from there, and the PIN screen receives it directly.
                viewModel.customerId = data?.getStringExtra("success_token").orEmpty()
                if (operatorCode == "blockCard") {
                    cardLockUnLock()
                } else if (operatorCode == "changePin") {
                    jumpModifyCardPin(viewModel.customerId)
                }
            } else {
                //验证页面用户主动退出，需要重置switch
                if (operatorCode == "blockCard") {
                    resetLockStatus()
                }
            }
        }
    }

    private fun cardLockOperator(status: Boolean) {

        // Mapping: status true gives "unlockCard" / "USER_UNLOCK_CARD", and false gives "lockCard"
        // / "USER_LOCK_CARD". The actual call waits for validation.
        val event = if (status) "unlockCard" else "lockCard"
        operatorCode = "blockCard"
        mCardStatusParams = status
        val orderType = if (status) "USER_UNLOCK_CARD" else "USER_LOCK_CARD"
        jumpValidationPoolActivity(event,orderType)

    }


    private fun cardLockUnLock() {
        viewModel.lockOrUnlockCard(this, cardId, mCardStatusParams)
        if (mCardStatusParams) {
            AnalyticsTracker2.trackEvent("card_manage_unblock_card_click")
        } else {
            AnalyticsTracker2.trackEvent("card_manage_block_card_click")
        }
    }

    private fun cashBackSwitchOperator(status: Boolean) {
        // status is the state asked for; the view model takes the state before the toggle.
        mCardInfoViewModel.cardUseCashBackSwitch(this, cardId, !status)
    }

    private fun initView() {
        binding.recycleView.adapter = adapter
        binding.recycleView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
        )
        binding.recycleView.addItemDecoration(SpacingItemDecoration())
    }

    /**
     * Adds 16dp on the left, top and right of every row, converted with the system density. For
     * example, density 2.75 gives 44px. The bottom is 0, so the gap between rows comes from the
     * next row's top offset.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val displayMetrics = Resources.getSystem().displayMetrics
            val padding =
                ((16).toFloat() * displayMetrics.density).toInt()
            outRect.set(padding, padding, padding, 0)
        }
    }


    /**
     * A null token is sent as an empty string.
     */
    private fun jumpModifyCardPin(token: String?) {
        ChangeCardPinActivity.launchActivity(this, cardId, token.orEmpty())
    }

    /**
     * Every call in this class passes an explicit orderType. The stored phone number and the
     * cardId go with the OTP request.
     */
    private fun jumpValidationPoolActivity(operation: String,orderType: String = "") {
        val phone = SettingsStore.phone
        StartValidationPoolActivity.startWithOtp(
            this,
            operation,
            null,
            phone,
            orderType,
            OptionalParameters(cardParams = CardParams(cardId)),
        )
    }


    /**
     * Query-parameter names for the launch URI; initVariables reads five of them.
     */
    companion object {
        const val KEY_CARD_ID = "cardId"
        const val KEY_CARD_TYPE = "cardType"
        const val KEY_CARD_NUMBER = "cardNumber"
        const val KEY_CARD_EXPIRE_DATE = "expireDate"
        const val KEY_CARD_LOCK = "cardLock"
        const val KEY_CARD_SWITCH = "switch"
        const val KEY_CARD_SCHEMA = "cardSchema"
    }

    /**
     * Analytics is sent only for the two codes below; clicks on other codes are not tracked here.
     */
    private fun onItemLickDotEvent(item: CardItemOperatorInfo) {
        when (item.code) {
            "setTransactionLimit" -> {
                AnalyticsTracker2.trackEvent("card_manage_transaction_limit_click")
            }
            "trackCard" -> {
                AnalyticsTracker2.trackEvent("card_logistics_page_show")
            }
        }
    }
    
    /**
     * Restores the cashback row to the last confirmed switch state after a failed toggle. The list
     * is left unchanged when that row is absent.
     */
    private fun resetCardSwitch() {
        val switchItem = adapter.findCashbackSwitchItem()
        if (switchItem != null) {
            val (index, item) = switchItem
            item?.switch = cardUseSwitch
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Restores the block row to cardLockStatus after a failed call or a cancelled validation.
     */
    private fun resetLockStatus() {
        val blockCardItem = adapter.findBlockCardItem()
        if (blockCardItem != null) {
            val (index, item) = blockCardItem
            item?.cardLock = cardLockStatus
            adapter.notifyItemChanged(index)
        }
    }




}
