package team.opay.pay.pakistan.module.balance

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityWalletBalanceBinding
import team.opay.pay.pakistan.module.balance.adapter.BalanceHistoryAdapter
import team.opay.pay.pakistan.module.balance.adapter.BalanceMenuAdapter
import team.opay.pay.pakistan.module.balance.dialog.WalletMoreDialog
import team.opay.pay.pakistan.module.balance.vm.WalletBalanceViewModel
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.widget.appbar.AppBarLayoutStateChangeListener
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.ResourceIds4
import unnamed.SpaceItemDecoration
import unnamed.ToastUtils
import unnamed.TradeRecord
import unnamed.ViewBindings
import unnamed.formatCentsOrZero
import unnamed.hide
import unnamed.setBackgroundColorRes
import unnamed.setClickListener
import unnamed.setTextColorFromRes
import unnamed.show
import unnamed.toSpannableWithSmallDecimals

@AndroidEntryPoint
class WalletBalanceActivity : Hilt_WalletBalanceActivity<PakistanActivityWalletBalanceBinding>(){

    private var accountAmount: AccountAmountBean? = null
    private var hideBalance = false
    private val viewModel: WalletBalanceViewModel by viewModels()

    override fun getTitleBarText(): Int = ResourceIds4.zXvzSsRjFg


    private val mAdapter: BalanceHistoryAdapter by lazy { BalanceHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        refreshFromSwipe()
        AnalyticsTracker2.instance.trackEvent("wallet_home_page_show")
    }

    private fun observe() {
        // first means loading is active. When second is true the progress indicator is hidden
        // while the loading view stays shown. The swipe spinner is stopped only once loading ends.
        viewModel.loadingState.observe(this) { state ->
            if (state.first) {
                if (state.second == true)
                    loadingView?.setProgressVisible(false) else loadingView?.setProgressVisible(
                    true
                )
                showLoading(false)
            } else {
                hideLoading()
            }

            if (!state.first) binding.swipeRefresh.isRefreshing = false
        }
        viewModel.menuError.observe(this) {
            if (!it.isNullOrBlank()) ToastUtils.showToast(this, it)
        }
        viewModel.menuItems.observe(this) {
            if (!it.isNullOrEmpty()) setMenuView(it)
        }
        viewModel.accountAmount.observe(this) {
            accountAmount = it
            setAmountView()
        }
        viewModel.transactionItems.observe(this) {
            updateRecordsList(it)
        }
        viewModel.placeholderItems.observe(this) {
            updateRecordsList(it)
        }
        viewModel.endOfListSignal.observe(this) {
            mAdapter.loadMoreEnd(true)
        }
        viewModel.pageError.observe(this) {
            mAdapter.loadMoreFail()
        }
    }


    /**
     * The filter is set and paging reset before the list is cleared and reloaded, so the request
     * starts from the first page with the new filter. null means all records, "OUT" expenditure,
     * "IN" income.
     */
    private fun refresh(state: String?) {
        viewModel.transactionFilter = state
        viewModel.resetPaging()
        mAdapter.setNewData(null)
        loadServerData()
    }

    private fun setHistoryView() {
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val builder = SpaceItemDecoration.SpaceItemDecorationBuilder(331)
            addItemDecoration(SpaceItemDecoration(builder))
            mAdapter.setOnLoadMoreListener( { loadMoreData() }, this)
            mAdapter.setOnItemClickListener { _, view, position ->
                mAdapter.getItem(position)?.let { itemClick(it, view) }
            }
            mAdapter.onEmptyClick = { refreshFromSwipe() }
            adapter = mAdapter
        }
    }

    /**
     * first is true for a fresh first page, which replaces the list; false appends a later page. A
     * null page appends nothing, but loadMoreComplete still runs so the footer leaves its loading
     * state.
     */
    private fun updateRecordsList(result: Pair<Boolean, List<TradeRecord>?>) {
        if (result.first)
            // After a replace, load-more is turned off when the first page does not fill the
            // screen, so the footer never asks for a page the user cannot scroll to.
            mAdapter.setNewData(result.second).run { mAdapter.disableLoadMoreIfNotFullPage() } else
            mAdapter.addData(result.second ?: emptyList())

        mAdapter.loadMoreComplete()
    }


    private fun initAmountView() {
        setAmountView()

        binding.llCard.ivBalanceSwitch.setClickListener {
            // The event records the new state, true when the balance is now visible.
            hideBalance = !hideBalance
            setAmountView()
            AnalyticsTracker2.instance.trackEvent(
                "wallet_balance_view_button_click",
                "state" to !hideBalance
            )
        }
    }

    private fun initView() {
        initAmountView()
        setHistoryView()
        binding.swipeRefresh.setOnRefreshListener { refreshFromSwipe(true) }

        binding.btAll.setClickListener {
            setBtnSelected(binding.btAll, true)
            setBtnSelected(binding.btExpenditure, false)
            setBtnSelected(binding.btIncome, false)
            binding.btExpenditure.setIconResource(DrawableIds2.pakistan_ic_expenditure)
            binding.btIncome.setIconResource(DrawableIds2.pakistan_ic_income)
            refresh(null)
            AnalyticsTracker2.instance.trackEvent("wallet_balance_change_all_button_click")
        }
        binding.btExpenditure.setClickListener {
            setBtnSelected(binding.btAll, false)
            setBtnSelected(binding.btExpenditure, true)
            setBtnSelected(binding.btIncome, false)
            binding.btExpenditure.setIconResource(DrawableIds2.pakistan_ic_expenditure_select)
            binding.btIncome.setIconResource(DrawableIds2.pakistan_ic_income)
            refresh("OUT")
            AnalyticsTracker2.instance.trackEvent("wallet_balance_change_ex_button_click")
        }
        binding.btIncome.setClickListener {
            setBtnSelected(binding.btAll, false)
            setBtnSelected(binding.btExpenditure, false)
            setBtnSelected(binding.btIncome, true)
            binding.btExpenditure.setIconResource(DrawableIds2.pakistan_ic_expenditure)
            binding.btIncome.setIconResource(DrawableIds2.pakistan_ic_income_select)
            refresh("IN")
            AnalyticsTracker2.instance.trackEvent("wallet_balance_change_in_button_click")
        }

       // Swipe refresh is enabled only while the app bar is fully expanded, so pulling down inside
       // a collapsed header scrolls the content instead of triggering a reload.
       binding.appBar.addOnOffsetChangedListener(object :
           AppBarLayoutStateChangeListener() {
            override fun onStateChanged(state: State) {
                binding.swipeRefresh.isEnabled = when (state) {
                    State.EXPANDED -> true
                    else -> false
                }
            }
        })

        // The behavior is read after layout because CoordinatorLayout may not have attached it
        // yet; a null behavior skips the callback. canDrag returning true lets the app bar be
        // dragged directly even when the list below is empty or short.
        binding.appBar.post {
            val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            (params.behavior as AppBarLayout.Behavior?)?.setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }

    }


    /**
     * Items without detail are ignored, and fast repeat taps are dropped so only one detail screen
     * opens. A null tradeId is passed as an empty string.
     */
    private fun itemClick(item: TradeRecord, view: View) {
        if (!item.isDetailEnabled()) return
        if (ViewBindings.isFastClick()) return
        AnalyticsTracker2.instance.trackEvent("wallet_balance_change_cell_button_click")
        PakistanTradeDetailActivity.start(this, null, item.tradeId ?: "", false, null)

    }

    private fun loadMoreData() {
        loadServerData()
    }

    private fun loadServerData(isRefresh: Boolean = false) {
        viewModel.loadTransactions(this,isRefresh)
    }

    /**
     * Swipe passes isRefresh true; onCreate and the empty-view click pass false. Paging is reset
     * before the transaction load so a refresh always starts at page one, keeping the current
     * filter.
     */
    private fun refreshFromSwipe(isRefresh: Boolean = false) {
        viewModel.loadBalanceMenu(this,isRefresh)
        viewModel.loadAccountAmount(this)
        viewModel.resetPaging()
        loadServerData(isRefresh)
    }


    private fun setAmountView() {
        // Hidden mode masks the amount and the currency label whatever the account data, so the
        // toggle works before the amount has loaded.
        if (hideBalance) {
            binding.llCard.tvCardBalance.text = getString(ResourceIds4.s3cygkcmlK)
            binding.llCard.tvEgp.hide()
            binding.llCard.ivBalanceSwitch.setImageResource(DrawableIds2.pakistan_ic_home_balance_hide)
        } else {
            binding.llCard.ivBalanceSwitch.setImageResource(DrawableIds2.pakistan_ic_home_balance_show)
            // A null general account shows the placeholder text with the currency label hidden;
            // otherwise the amount goes through formatCentsOrZero with "0.00" as a fallback, and
            // its decimals are drawn smaller.
            when (val amount = accountAmount?.generalAccount) {
                null -> {
                    binding.llCard.tvEgp.hide()

                    binding.llCard.tvCardBalance.text = getString(ResourceIds4.Gsd1XgSOoH)
                }
                else -> {
                    binding.llCard.tvEgp.show()
                    binding.llCard.tvCardBalance.text = (amount.formatCentsOrZero() ?: "0.00").toSpannableWithSmallDecimals()
                }
            }
        }
    }

    private fun setBtnSelected(bt: MaterialButton, selected: Boolean) {
        bt.apply {
            if (selected) {
                setStrokeColorResource(ColorRes.pakistan_1DCE9F)
                setBackgroundColorRes(ColorRes.pakistan_EFFBF7)
                setTextColorFromRes(ColorRes.pakistan_1DCE9F)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                setStrokeColorResource(ColorRes.black_9)
                setBackgroundColorRes(ColorRes.white)
                setTextColorFromRes(ColorRes.black_65)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

        }
    }

    private fun setMenuView(list: ArrayList<HomeSubModuleBean>?) {

        // The observer already filters empty lists, so this branch matters only for other callers;
        // it hides the menu and builds no adapter.
        if (list.isNullOrEmpty()) {
            binding.rvMenu.hide()
            return
        } else {
            binding.rvMenu.show()
        }

        val menuAdapter = BalanceMenuAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as HomeSubModuleBean? ?: return@setOnItemClickListener
                AnalyticsTracker2.instance.trackEvent("wallet_icon_button_click",
                    "id" to (item.id ?: ""),
                    "icon_name" to (item.name ?: ""),
                    "icon_link" to (item.action ?: ""))
                // "more" opens the sheet in place; any other action, with null as empty, goes to
                // HomeNavigator.
                if (item.action == "more") {
                    AppUtils.showSheet(supportFragmentManager, WalletMoreDialog())
                } else {
                    HomeNavigator.instance.navigate(this@WalletBalanceActivity, item.action ?: "", null)
                }
            }
            setNewData(list)
        }

        // Three items fill a three-column grid exactly; any other count uses four columns, so with
        // HORIZONTAL orientation the columns become rows and extra items scroll sideways.
        val gridColumns = if (list.size == 3) 3 else 4
        binding.rvMenu.let {
            // Nested scrolling is off so a drag on the menu does not move the collapsing app bar
            // or start a swipe refresh.
            it.isNestedScrollingEnabled = false
            it.layoutManager = GridLayoutManager(it.context, gridColumns, RecyclerView.HORIZONTAL, false)
            it.adapter = menuAdapter
        }
    }

    companion object
}
