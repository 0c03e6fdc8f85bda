/*
 * Drives a savings home screen that shows either a list of plans to subscribe to or, for a
 * subscribed user, a summary card with balance and paged income records. onViewCreated wires
 * views, click handlers and LiveData observers in that order. The first time the page becomes
 * visible with a view, refreshFromSwipe asks the view model for the homepage. The observers then
 * route results: home items to setHomeModule, plans to showPlanList, subscription info to
 * updateSubscribedInfo (which chains the income-record load), and record pages to
 * updateRecordsList. subscribedInfo, hideBalance, isShowPlanList and currentSavingPlan carry state
 * between these callbacks.
 */
package team.opay.pay.pakistan.module.home.saving

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.showToast
import team.opay.pay.pakistan.databinding.PakistanFragmentSavingBinding
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.saving.adapter.SavingHomeAdapter
import team.opay.pay.pakistan.module.home.saving.adapter.SavingRecordsAdapter
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.MarqueeView
import team.opay.pay.pakistan.widget.appbar.AppBarLayoutStateChangeListener
import unnamed.AnalyticsTracker2
import unnamed.DrawableIds2
import unnamed.PlanSubscribeReq
import unnamed.ResourceIds4
import unnamed.SavingRecord
import unnamed.SavingsHomeAdapterBean
import unnamed.SettingsStore
import unnamed.SpaceItemDecoration
import unnamed.SubscribedInfoRsp
import unnamed.applyStatusBarPadding
import unnamed.click
import unnamed.formatCentsOrZero
import unnamed.hide
import unnamed.isFastClick
import unnamed.setVisible
import unnamed.showSheet
import unnamed.toSpannableWithSmallDecimals

@AndroidEntryPoint
class SavingFragment : Hilt_SavingFragment<PakistanFragmentSavingBinding>() {

    override fun needContainer() = false

    private val viewModel: SavingViewModel by viewModels()
    private val marqueeViewModel by viewModels<MarqueeViewModel>()
    private var marqueeView: MarqueeView? = null
    /**
     * Last subscription info received; setAmountView and the more-options button read it, so it
     * must be assigned before either runs.
     */
    private var subscribedInfo: SubscribedInfoRsp? = null
    /**
     * Toggled by the balance switch; when true, setAmountView shows a masked text instead of the
     * income.
     */
    private var hideBalance = false
    /**
     * Tri-state used by visibleAction: null means no home items (no page-show event), true means
     * the plan list page, false means the subscribed page.
     */
    private var isShowPlanList: Boolean? = null
    /**
     * Guards setUserVisibleHint so the initial marquee and homepage load runs once per fragment
     * instance.
     */
    private var hasLoadData = false
    /**
     * Starts true, so onResume can log page-show before any visibility hint arrives;
     * setUserVisibleHint overwrites it.
     */
    private var isCurrentPageVisible = true
    /**
     * Filled by the homepage observer. It stays empty until a non-blank homepage name arrives, and
     * the menu is hidden until then.
     */
    private var topMenuDeeplink: String = ""
    private val adapter by lazy {
        SavingHomeAdapter()
    }

    private val recordsAdapter by lazy {
        SavingRecordsAdapter()
    }

    /**
     * Remembered when a plan is tapped, so the success dialog can show that plan's minimum
     * interest amount after the asynchronous subscribe returns.
     */
    private var currentSavingPlan: SavingPlanBean? = null

    private fun initView() {
        binding.titleContainer.applyStatusBarPadding()
        binding.tvTopMenu.click {
            context?.let { HomeNavigator.instance.navigate(it, topMenuDeeplink, null) }
            AnalyticsTracker2.trackEvent("Saving_calculator_button_click")
        }
        // Removing the animator makes setNewData and notifyItemChanged redraw rows without change
        // animations.
        binding.recycleView.itemAnimator = null
        binding.recycleView.adapter = adapter
        binding.recycleViewRecords.run {
            this.itemAnimator = null
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.SpaceItemDecorationBuilder(3)))
            // Each time the list reaches its end, the adapter calls loadRecordsData. The outcome
            // returns through the nextPageIncomeRecords, nextPageError or nextPageEmpty observers.
            recordsAdapter.setOnLoadMoreListener({
                loadRecordsData()
            }, this)
            recordsAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    val item = recordsAdapter.getItem(position)
                    // getItem can yield null for a stale position; such taps are ignored.
                    item?.let { itemClick(it, view) }
                }
            adapter = recordsAdapter
        }

        binding.appBar.run {
            val stateChangeListener = object : AppBarLayoutStateChangeListener() {
                override fun onStateChanged(state: State) {
                    // Pull-to-refresh is allowed only while the app bar is fully expanded, so a
                    // swipe down on a collapsed bar scrolls instead of refreshing.
                    binding.swipeRefresh.isEnabled = state == State.EXPANDED
                }
            }
            this.addOnOffsetChangedListener(stateChangeListener)
            // Posted so the view is attached to its CoordinatorLayout and has a behavior. The
            // nullable cast tolerates a missing behavior, and canDrag returning true lets the bar
            // be dragged directly.
            post {
                val behavior = ((layoutParams as CoordinatorLayout.LayoutParams)
                    .behavior as AppBarLayout.Behavior?)
                behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {

                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return true
                    }
                })
            }
        }
    }

    private fun observe() {
        // The ViewStub is inflated on the first non-empty data. Later emissions only toggle
        // visibility, and the resulting view is stored back in marqueeView for the next call.
        marqueeViewModel.marqueeData.observe(viewLifecycleOwner) {
            val vStub = binding.vStub
            val manager = childFragmentManager
            var tempMarqueeView = marqueeView
            val marqueeData = marqueeViewModel.marqueeData.value
            if (marqueeData.isNullOrEmpty()) {
                tempMarqueeView?.run { visibility = View.GONE }
            } else {
                // A ViewStub loses its parent once inflated, so a non-null parent marks the first
                // inflation.
                if (vStub.parent != null) {
                    tempMarqueeView = vStub.inflate() as MarqueeView
                } else {
                    tempMarqueeView?.run { visibility = View.VISIBLE }
                }
                tempMarqueeView?.setData(marqueeData, manager)
            }
            marqueeView = tempMarqueeView
        }
        viewModel.homepage.observe(viewLifecycleOwner) { homepage ->
            if (homepage?.name.isNullOrBlank()) {
                binding.tvTopMenu.visibility = View.GONE
            } else {
                binding.tvTopMenu.visibility = View.VISIBLE
                binding.tvTopMenu.text = homepage?.name ?: ""
                topMenuDeeplink = homepage?.deeplink ?: ""
            }
        }
        viewModel.loading.observe(viewLifecycleOwner, {
            if (it) {
                // When a swipe started the load, the swipe spinner is already showing, so the
                // overlay's progress is hidden. For a load started any other way, isRefreshing is
                // false and the progress is shown.
                val loadingTooSlow = !binding.swipeRefresh.isRefreshing
                binding.loadingView.setProgressVisible(loadingTooSlow)
                binding.loadingView.setVisible(it)
            } else {
                // Stops both the swipe spinner and the overlay when loading ends.
                binding.swipeRefresh.isRefreshing = false
                binding.loadingView.setVisible(false)
            }
        })
        viewModel.planListError.observe(viewLifecycleOwner, { message ->
            if (!message.isNullOrBlank()) {
                fragmentActivity.showToast(message)
            }
        })
        viewModel.homeItems.observe(viewLifecycleOwner, { setHomeModule(it) })

        viewModel.homepageError.observe(viewLifecycleOwner, { showErrorStateView(it) })

        viewModel.planList.observe(viewLifecycleOwner, { showPlanList(it) })
        viewModel.planListLoadError.observe(viewLifecycleOwner, { showErrorStateView(it) })
        viewModel.subscribedInfo.observe(viewLifecycleOwner, {
            updateSubscribedInfo(it)
            // Income records are requested only after subscription info arrives, so the records
            // list always follows the summary card.
            viewModel.loadIncomeRecords(this@SavingFragment.viewLifecycleOwner)
        })
        viewModel.subscribedInfoError.observe(viewLifecycleOwner, { showErrorStateView(it) })
        viewModel.nextPageIncomeRecords.observe(
            viewLifecycleOwner,
            { updateRecordsList(false, it) })
        viewModel.firstPageIncomeRecords.observe(
            viewLifecycleOwner,
            { updateRecordsList(true, it) })
        // loadMoreFail leaves the adapter able to retry the next page, and loadMoreEnd marks that
        // no further pages remain.
        viewModel.nextPageError.observe(viewLifecycleOwner, { recordsAdapter.loadMoreFail() })
        viewModel.nextPageEmpty.observe(viewLifecycleOwner, { recordsAdapter.loadMoreEnd(true) })

        // Any event on this bus channel reloads the whole page.
        LiveDataBus.getChannel<String>("saving_plan_update")
            .observe(viewLifecycleOwner) {
                refreshFromSwipe()
            }

        viewModel.subscribeSuccess.observe(viewLifecycleOwner) {
            // The dialog text embeds the amount of the plan tapped in onPlanClickListener,
            // formatted through formatCentsOrZero. Dismissing the dialog reloads the page so the
            // subscribed view appears.
            val planSubscribeStateDialog = PlanSubscribeStateDialog.newInstance(
                title = getString(ResourceIds4.fK7GkZvsWe),
                content = getString(
                    ResourceIds4.k5PMF2RFDS,
                    getString(
                        ResourceIds4.QEXpN2mrFb,
                        currentSavingPlan?.minInterestAmount?.value.formatCentsOrZero()
                    )
                ),
                isSuccess = true
            ).apply {
                setDismissListener {
                    refreshFromSwipe()
                    AnalyticsTracker2.trackEvent("Saving_subscribe_suc_pop_close_button_click")
                }
                okCallback = {
                    AnalyticsTracker2.trackEvent("Saving_subscribe_suc_pop_ok_button_click")
                }
            }
            childFragmentManager.showSheet(planSubscribeStateDialog)
            AnalyticsTracker2.trackEvent("Saving_subscribe_suc_pop_page_show")
        }

        viewModel.subscribeError.observe(viewLifecycleOwner) {
            val planSubscribeStateDialog = PlanSubscribeStateDialog.newInstance(
                title = getString(ResourceIds4.v5oUEwnQth),
                content = it,
                isSuccess = false
            )
            childFragmentManager.showSheet(planSubscribeStateDialog)
        }

        // A null plan or id does nothing. An unset KYC level opens the KYC screen instead of
        // subscribing, and currentSavingPlan is left unchanged in that case.
        adapter.onPlanClickListener = {
            it?.id?.let { id ->
                if (SettingsStore.isKycLevelUnset()) {
                    activity?.let { it1 -> KycLevelInsufficient.start(it1, null) }
                } else {
                    currentSavingPlan = it
                    AnalyticsTracker2.trackEvent(
                        "Saving_subscribe_button_click",
                        "plan_id" to id
                    )
                    viewModel.subscribePlan(PlanSubscribeReq(id), this)
                }
            }
        }
    }

    /**
     * If a load is already running, only the swipe spinner is stopped, so overlapping homepage
     * requests are not started. The state view is hidden first so a retry clears a shown error.
     */
    private fun refreshFromSwipe() {
        binding.viewState.hide()
        if (viewModel.loading.value == true) {
            binding.swipeRefresh.isRefreshing = false
        } else {
            viewModel.loadSavingsHomepage(viewLifecycleOwner)
        }
    }

    /**
     * An empty or null list shows the empty state and clears isShowPlanList. Otherwise, sections
     * are only hidden here according to view model flags; updateSubscribedInfo, updateRecordsList
     * and showPlanList make them visible.
     */
    private fun setHomeModule(list: ArrayList<SavingsHomeAdapterBean>?) {
        when {
            list.isNullOrEmpty() -> {
                isShowPlanList = null
                showEmptyStateView()
            }
            else -> {
                if (!viewModel.isSubscribed) {
                    binding.llRecordsInfo.clContent.visibility = View.GONE
                }

                if (!viewModel.hasIncomeRecords) {
                    binding.llRecordsTitle.clContent.visibility = View.GONE
                    // Without records, the top layout gets no scroll flag, so the app bar stays
                    // fixed. With records, it scrolls away over the list.
                    binding.recycleViewRecords.visibility = View.GONE
                    (binding.clTopLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                } else {
                    (binding.clTopLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                }

                if (!viewModel.hasPlanList) {
                    binding.recycleView.visibility = View.GONE
                }

                // Set before visibleAction so the correct page-show event is logged.
                isShowPlanList = viewModel.hasPlanList
                visibleAction()
            }
        }
    }

    /**
     * In the pair, the first element chooses between replacing the list (true) and appending
     * (false). The second element is the records, where null appends nothing.
     */
    private fun updateRecordsList(
        firstPage: Boolean,
        paris: Pair<Boolean, List<SavingRecord>?>
    ) {
        if (paris.first) {
            binding.llRecordsTitle.clContent.visibility =
                if (firstPage) View.GONE else View.VISIBLE
            binding.clSavingLayout.visibility = View.VISIBLE
            binding.recycleViewRecords.visibility = View.VISIBLE
            recordsAdapter.setNewData(paris.second)
            // If the first page does not fill the screen, load-more is turned off for it.
            recordsAdapter.disableLoadMoreIfNotFullPage()
        } else {
            // Clears the last-item flag on the current tail row and redraws it before the new rows
            // are appended.
            updateLastRecordItem()
            recordsAdapter.addData(paris.second ?: emptyList())
        }
        // Called in both branches so the adapter can request another page.
        recordsAdapter.loadMoreComplete()
    }

    private fun click() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshFromSwipe()
        }
        binding.llRecordsInfo.btChangePlan.click {
            AnalyticsTracker2.trackEvent("Saving_sub_home_changeplan_button_click")
            requireActivity().run {
                startActivity(Intent(this, ChangePlanActivity::class.java))
            }
        }
        binding.llRecordsInfo.btMoreOptions.click {
            // Without a current plan, the tap is ignored and no event is logged.
            val currentPlan = this.subscribedInfo?.currentPlan ?: return@click
            AnalyticsTracker2.trackEvent("Saving_sub_home_more_options_button_click")
            requireActivity().run {
                val intent = Intent(this, MoreOptionActivity::class.java)
                intent.putExtra("key_plan_info", currentPlan)
                startActivity(intent)
            }
        }
        binding.llRecordsInfo.ivBalanceSwitch.click {
            // Flips the state, then redraws the balance and icon from it.
            hideBalance = !hideBalance
            setAmountView()
        }
        recordsAdapter.onEmptyActionListener = {
            refreshFromSwipe()
        }
    }

    private fun hideContentView() {
        binding.recycleView.visibility = View.GONE
        binding.clSavingLayout.visibility = View.GONE
    }

    /**
     * Non-clickable records and rapid repeat taps are ignored. A record without order data passes
     * an empty order number.
     */
    private fun itemClick(item: SavingRecord, view: View) {
        if (item.isClickable) {
            if (isFastClick()) return
            PakistanTradeDetailActivity.start(
                requireActivity(), "",
                item.record?.orderNo ?: "",
                true, null
            )
        }
    }

    private fun loadRecordsData() {
        viewModel.loadIncomeRecords(viewLifecycleOwner)
    }

    /**
     * In the shown state, a null total income displays a placeholder string. A non-null income is
     * formatted with smaller decimals, falling back to "0.00" only when its formatAmount is null.
     */
    private fun setAmountView() {
        if (hideBalance) {
            binding.llRecordsInfo.tvBalance.text = getString(ResourceIds4.s3cygkcmlK)
            binding.llRecordsInfo.ivBalanceSwitch.setImageResource(DrawableIds2.pakistan_ic_saving_balance_hide)
        } else {
            binding.llRecordsInfo.ivBalanceSwitch.setImageResource(DrawableIds2.pakistan_ic_saving_balance_show)
            val income = subscribedInfo?.userProfile?.totalIncome
            val amount: String = subscribedInfo?.userProfile?.totalIncome?.formatAmount ?: "0.00"
            binding.llRecordsInfo.tvBalance.text =
                if (income == null) getString(ResourceIds4.Gsd1XgSOoH) else {
                    getString(ResourceIds4.QEXpN2mrFb, amount).toSpannableWithSmallDecimals()
                }
        }
    }

    private fun showEmptyStateView() {
        hideContentView()
        binding.viewState.showNoData()
        // The image sizes are given in dp and scaled by the system density; for example, at
        // density 2.0 the 125 becomes 250 px.
        val scale = Resources.getSystem().displayMetrics.density
        binding.viewState.setEmptyImage(
            DrawableIds2.pakistan_ic_no_data_rectangle,
            (125 * scale).toInt(),
            (84 * scale).toInt(),
            (88 * scale).toInt()
        )
    }

    /**
     * The toast appears only for a non-blank message, but the error state with a retry action is
     * always shown, and the retry calls refreshFromSwipe.
     */
    private fun showErrorStateView(errorMessage: String?) {
        if (!errorMessage.isNullOrBlank()) {
            fragmentActivity.showToast(errorMessage)
        }
        binding.loadingView.setVisible(false)
        hideContentView()
        binding.viewState.showError(errorMessage) { refreshFromSwipe() }
    }

    /**
     * An empty list is still handed to the adapter so old plans are cleared before the empty state
     * shows. A non-empty list hides the subscribed layout and the state view.
     */
    private fun showPlanList(list: ArrayList<SavingsHomeAdapterBean>?) {
        if (list.isNullOrEmpty()) {
            adapter.setNewData(list)
            showEmptyStateView()
        } else {
            binding.clSavingLayout.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            binding.viewState.visibility = View.GONE
            adapter.setNewData(list)
        }
    }

    private fun updateLastRecordItem() {
        // The size check prevents indexing -1 on an empty adapter.
        if (recordsAdapter.data.size > 0) {
            val item = recordsAdapter.getItem(recordsAdapter.data.size - 1)
            if (item?.isLastItem == true) {
                item.isLastItem = false
                recordsAdapter.notifyItemChanged(recordsAdapter.data.size - 1)
            }
        }
    }

    /**
     * The field is stored before setAmountView, which reads it. The current-plan label shows only
     * when subscribeStatus is true, and a null rate leaves tvRate empty.
     */
    private fun updateSubscribedInfo(subscribedInfo: SubscribedInfoRsp?) {
        this.subscribedInfo = subscribedInfo
        binding.viewState.visibility = View.GONE
        binding.clSavingLayout.visibility = View.VISIBLE
        binding.llRecordsInfo.clContent.visibility = View.VISIBLE
        binding.llRecordsInfo.tvPlanName.text = subscribedInfo?.currentPlan?.planName ?: ""
        binding.llRecordsInfo.tvRate.text = subscribedInfo?.currentPlan?.profitRateStr
        binding.llRecordsInfo.tvAmount.text = this.getString(
            ResourceIds4.QEXpN2mrFb,
            subscribedInfo?.currentPlan?.minInterestAmount?.value.formatCentsOrZero()
        )
        binding.llRecordsInfo.tvCurrentPlan.visibility =
            if (subscribedInfo?.currentPlan?.subscribeStatus == true) View.VISIBLE else View.GONE
        this.setAmountView()
    }

    private fun visibleAction() {
        // Logs only while the fragment is attached and visible; a null isShowPlanList logs
        // nothing.
        if (this.isAdded && isCurrentPageVisible) {
            if (isShowPlanList == true) {
                AnalyticsTracker2.trackEvent("Saving_home_page_show")
            } else if (isShowPlanList == false) {
                AnalyticsTracker2.trackEvent("Saving_sub_home_page_show")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a page-show event on every resume, subject to the checks in visibleAction.
        this.visibleAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and layout managers are attached before observe registers observers, so data
        // delivered to them lands in a wired list.
        initView()
        click()
        observe()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isCurrentPageVisible = isVisibleToUser
        // Loading needs both visibility and a created view. A hint that arrives before the view
        // exists loads nothing, and loading waits for a later visible hint.
        if (isVisibleToUser && view != null && !hasLoadData) {
            hasLoadData = true
            marqueeViewModel.obtainMarqueeData(this@SavingFragment, 10)
            // Core Data Fetching
            refreshFromSwipe()
            this.visibleAction()
        }
    }
}
