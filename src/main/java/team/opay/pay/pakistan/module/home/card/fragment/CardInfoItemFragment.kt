/*
 * Shows one debit card, taken from the fragment arguments, as a vertical list of rows: one row
 * built with the constant 2, then one row per entry of the card's bizList. The adapter calls back
 * into this class for three actions: revealing or hiding the card number through
 * CardInfoViewModel, starting phone validation before the CVV screen, and reading the parent's
 * refresh state. While a card-number query runs, the parent CardListFragment's refresh is switched
 * off, and the view model's result or error switches it back on. Each update of the shared
 * DebitCardItemList on LiveDataBus picks this page's card by its index and rebuilds the rows.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentCardApplyItemBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean
import team.opay.pay.pakistan.module.home.card.CardCvvActivity
import team.opay.pay.pakistan.module.home.card.adapter.CardItemInfoAdapter
import team.opay.pay.pakistan.module.home.card.vm.CardInfoViewModel
import unnamed.AnalyticsTracker2
import unnamed.CardItemInfoItemBean
import unnamed.DebitCardItemList
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.getOrNull
import unnamed.nullToDefault

@AndroidEntryPoint
internal class CardInfoItemFragment : Hilt_CardInfoItemFragment<PakistanFragmentCardApplyItemBinding>() {

    /**
     * Returns the card view model as this screen's only loading view model.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)
    private val viewModel: CardInfoViewModel by viewModels()

    /**
     * Null until initVariables reads the arguments; later replaced by refreshPageData when the
     * shared list changes.
     */
    private var mDebitCardItemBean: DebitCardItemBean? = null
    /**
     * This page's position in the shared card list, used to pick its card from each LiveDataBus
     * update.
     */
    private var mFragmentIndex: Int = 0

    /**
     * Lazy, so the first row list is built on first access in initView, after initVariables has
     * set the card; with no card the list starts empty.
     */
    private val mAdapter by lazy {
        CardItemInfoAdapter(this, ::queryCardNumber, ::queryCardCvv, ::obtainRefreshStatus, createListData())
    }

    override fun initVariables(intent: Bundle?) {
        super.initVariables(intent)
        // API 33 and above use the typed getParcelable overload; older versions use the untyped
        // one.
        mDebitCardItemBean = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(PARAMS_CARD_INFO_ITEM, DebitCardItemBean::class.java)
        } else arguments?.getParcelable(PARAMS_CARD_INFO_ITEM)
        // Falls back to 0 when there are no arguments.
        mFragmentIndex = arguments?.getInt(PARAMS_CARD_INFO_INDEX).nullToDefault(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        AnalyticsTracker2.trackKeyPageEvent("card_manage_page_show", "param" to getCardTypeDotName())
    }

    private fun initObserve() {
        viewModel.debitCardNo.observe(viewLifecycleOwner) { debitCardNo ->
            switchRefreshEnable(true)
            if (debitCardNo == null) return@observe
            mAdapter.toggleCardInfo(debitCardNo.cvv2, debitCardNo.cardNo)
            switchCardDetail()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            switchRefreshEnable(true)
            if (it != null) ToastUtils.showToast(this, it)
        }
        // 刷新当前bean
        ViewUtils.observeData(viewLifecycleOwner, LiveDataBus.getLiveData(DebitCardItemList::class.java)) {
            val allItems = it?.debitCardItems ?: return@observeData
            if (mFragmentIndex < 0) return@observeData
            // An index past the end falls back to the first card, e.g. index 3 with 2 cards shows
            // card 0.
            val needIndex = if (mFragmentIndex >= allItems.size) 0 else mFragmentIndex
            val needRefreshBean = allItems.getOrNull(needIndex)
            refreshPageData(needRefreshBean)
        }
    }

    private fun refreshPageData(newItem: DebitCardItemBean?) {
        // Ignores updates that arrive after the fragment is detached.
        if (isDetached) return
        if (newItem == null) return
        if (mDebitCardItemBean?.isCardActive == true) {
            // an active card only takes over data from an inactive one or one of the same type
            if (!newItem.isCardUnActive && newItem.cardType != mDebitCardItemBean?.cardType) return
            // The new item copies the number and CVV already fetched for the current active card,
            // plus the adapter's show state, so revealed details survive a list refresh.
            viewModel.debitCardNo.value?.let {
                newItem.cvv2 = it.cvv2
                newItem.cardNumberNo = it.cardNo
            }
            newItem.cardInfoShow = mAdapter.isCardInfoShow()
        }
        mDebitCardItemBean = newItem
        mAdapter.setItems(createListData())
    }

    private fun createListData(): ArrayList<CardItemInfoItemBean> {
        val itemList = arrayListOf<CardItemInfoItemBean>()
        val debitCardItem = mDebitCardItemBean ?: return itemList
        // The constant-2 row always comes first; a bizList of 3 entries gives 4 rows, and a null
        // bizList gives just this one.
        itemList.add(CardItemInfoItemBean(debitCardItem, 2))
        val bizList = debitCardItem.bizList
        if (bizList != null) bizList.forEach { itemList.add(CardItemInfoItemBean(debitCardItem, it)) }
        return itemList
    }

    /**
     * Builds the analytics label. PayPak is checked before MasterCard, and any other card gives an
     * empty string.
     */
    private fun getCardTypeDotName(): String {
        return when {
            mDebitCardItemBean?.isPayPakCard.nullToDefault() -> "paypak卡"
            (mDebitCardItemBean?.isMasterCard.nullToDefault() && mDebitCardItemBean?.isPhysicalCard.nullToDefault()) -> "MC 实体卡"
            (mDebitCardItemBean?.isMasterCard.nullToDefault() && mDebitCardItemBean?.isVirtualCard.nullToDefault()) -> "MC 虚拟卡"
            else -> ""
        }
    }

    override fun needTitleBarView() = false

    override fun needEmptyOrErrorView() = false

    private fun initView() {
        ViewUtils.initButton(binding.btnGet)
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            addItemDecoration(CardItemSpacingDecoration())
        }
    }

    private fun queryCardNumber() {
        // Once a number has been fetched, toggleCardInfo is called with nulls instead of querying
        // again.
        viewModel.debitCardNo.value?.run {
            mAdapter.toggleCardInfo(null, null)
            switchCardDetail()
        } ?: let {
            // Refresh stays off until one of the initObserve observers switches it back on; the
            // card id is empty when there is no card.
            switchRefreshEnable(false)
            viewModel.queryDebitCardNo(viewLifecycleOwner, mDebitCardItemBean?.cardId.orEmpty())
        }
    }

    private fun queryCardCvv(item: DebitCardItemBean) {
        // A locked virtual card only shows a toast; every other case goes to validation.
        if (item.isCardLock && item.isVirtualCard) {
            ToastUtils.showToast(this, getString(ResourceIds4.your_card_locked_error_prompt))
        } else {
            jumpValidatePoolPage()
        }
    }

    private fun jumpValidatePoolPage() {
        StartValidationPoolActivity.startFromFragmentNoParams(this, "queryCardCVV", null, null, SettingsStore.phone, "QUERY_CARD_CVV")
    }

    /**
     * Uses nullToDefault's value when the parent is not a CardListFragment.
     */
    private fun obtainRefreshStatus() = (parentFragment as? CardListFragment)?.isNotRefreshing().nullToDefault()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful validation result carries a token, which is passed with the card id to
        // CardCvvActivity; nothing opens when baseActivity is null.
        if (requestCode == 10017 && resultCode == Activity.RESULT_OK) {
            val successToken = data?.getStringExtra("success_token").orEmpty()
            baseActivity?.run {
                val cardId = mDebitCardItemBean?.cardId.orEmpty()
                startActivity(Intent(this, CardCvvActivity::class.java).apply {
                    putExtra("key_card_id", cardId)
                    putExtra("key_card_token", successToken)
                })
            }
        }
    }

    private fun switchCardDetail() {
        // Checked after the adapter toggled, so the event names the state now shown.
        if (mAdapter.isCardInfoShow()) AnalyticsTracker2.trackKeyPageEvent("card_manage_show_details_click")
        else AnalyticsTracker2.trackKeyPageEvent("card_manage_hide_details_click")
    }

    private fun switchRefreshEnable(isRefresh: Boolean) {
        val cardFragment = parentFragment as? CardListFragment
        cardFragment?.setRefreshStatus(isRefresh)
    }

    class CardItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildLayoutPosition(view)
            val density = Resources.getSystem().displayMetrics.density
            // Spacing goes below each item: 24dp under the first row and 16dp under the others,
            // using the system density. For example, at density 2.75 that is 66px and 44px, with
            // toInt truncating any fraction.
            val spaceHeardInt = if (position == 0) 24f * density else 16f * density
            val spaceFooterInt = 16f * density
            if (position == 0) { // 第一个
                outRect.set(0, 0, 0, spaceHeardInt.toInt())
            } else {
                outRect.set(0, 0, 0, spaceFooterInt.toInt())
            }
        }
    }

    companion object {
        const val PARAMS_CARD_INFO_ITEM = "params_card_info_item"
        const val PARAMS_CARD_INFO_INDEX = "params_card_info_index"
    }
}
