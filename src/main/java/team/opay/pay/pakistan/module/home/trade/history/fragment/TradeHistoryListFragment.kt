/*
 * Shows a paged list of transaction history with filters for business type, status and date range,
 * backed by a TradeHistoryViewModel shared with the host activity. Each filter change stores the
 * filter in the view model, resets pageIndex to 1, clears the adapter and calls loadServerData.
 * loadServerData hides the empty view and asks the view model to load. Results return through
 * observers that fill the adapter, the income and outlay summary lines, and the empty or error
 * view. onViewCreated registers listeners and observers, builds the adapter in initView, then
 * makes the first load in initLoadData, which may apply a deeplink filter first.
 */
package team.opay.pay.pakistan.module.home.trade.history.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.BaseInjectFragment
import team.opay.pay.pakistan.databinding.PakistanFragmentTradeHistoryListBinding
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.home.trade.history.SendTradeEmailActivity
import team.opay.pay.pakistan.module.home.trade.history.TradeHistoryViewModel
import team.opay.pay.pakistan.module.home.trade.history.adapter.TradeHistoryAdapter
import team.opay.pay.pakistan.module.home.trade.history.bean.HistoryListData
import team.opay.pay.pakistan.module.home.trade.history.bean.OrderService
import team.opay.pay.pakistan.module.home.trade.history.popwindow.BusinessFilterPopWindow
import team.opay.pay.pakistan.module.home.trade.history.popwindow.StatusFilterPopWindow
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AppConfigStore
import unnamed.Analytics2
import unnamed.ColorCompat
import unnamed.DateFormatUtils
import unnamed.LoadingViewModel
import unnamed.UriFilter
import unnamed.SettingsStore
import unnamed.SpaceItemDecoration
import unnamed.SpanTextBuilder
import unnamed.TransactionListItem
import unnamed.TransactionListRsp
import unnamed.ToastUtils
import unnamed.clickWithTrigger
import unnamed.dpToPx
import unnamed.formatCentsToAmount
import unnamed.setTextColorFromRes

@AndroidEntryPoint
class TradeHistoryListFragment : Hilt_TradeHistoryListFragment() {

    /**
     * Scoped to the host activity, so the filters written here (pageIndex, times, services,
     * plainList) are the state loadHistoryList reads.
     */
    private val thisViewModel: TradeHistoryViewModel by activityViewModels()

    private lateinit var mAdapter: TradeHistoryAdapter

    private var timePickerUtil: TimePickerHelper? = null
    /**
     * A value of 0 means no range is picked; popResetConfirmClick checks startTime > 0 to decide
     * whether to show the date row.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * Built on first access, whether from a deeplink, the category observer or a click, so
     * requireContext() needs the fragment to be attached by then. Dismissing the popup resets the
     * arrow, and a selection runs businessItemClick.
     */
    private val businessPop: BusinessFilterPopWindow
            by lazy {
                BusinessFilterPopWindow(requireContext()).apply {
                    setOnDismissListener {
                        arrow(false)
                    }
                    onSelected = this@TradeHistoryListFragment::businessItemClick
                }
            }

    /**
     * Same lazy pattern as businessPop: dismissing the popup resets the status arrow, and a
     * selection runs statusItemClick.
     */
    private val statusPop: StatusFilterPopWindow
            by lazy {
                StatusFilterPopWindow(requireContext()).apply {
                    setOnDismissListener {
                        statusArrow(false)
                    }
                    onSelected = this@TradeHistoryListFragment::statusItemClick
                }
            }

    @SuppressLint("NotifyDataSetChanged")
    private fun businessItemClick() {
        selectBusinessType()
        thisViewModel.pageIndex = 1
        // Clearing the rows makes showLoading use the full-screen loader instead of the swipe
        // spinner while page 1 loads.
        mAdapter.setNewData(arrayListOf())
        loadServerData()
    }

    /**
     * Falls back to an unfiltered load when there is no deeplink, or when it has no service and
     * either time is not positive. Otherwise it applies the service if present and then loads
     * exactly once through popResetConfirmClick(false). Example: service set with times 0 and 0
     * selects the service and loads with no date range. Times greater than 0 with no service pass
     * the range to the view model, but the date row stays hidden.
     */
    private fun initLoadData() {
        val deeplinkData = arguments?.getParcelable<HistoryListData>(DEEPLINK_PARAM)
        if (deeplinkData == null || (deeplinkData.service == null && (deeplinkData.startTime <= 0L || deeplinkData.endTime <= 0L))) {
            loadServerData()
            return
        }

        if (deeplinkData.service != null) {
            businessPop.selectedService = deeplinkData.service
            selectBusinessType()
        }

        startTime = deeplinkData.startTime
        endTime = deeplinkData.endTime
        popResetConfirmClick(false)
    }

    private fun initView() {
        // The email icon shows only when a KYC level is set and the config switch returns true; a
        // null config hides it.
        binding.ivSendEmail.visibility =
            if (SettingsStore.isKycLevelUnset()) {
                View.GONE
            } else {
                if (AppConfigStore.getConfig()?.accountStatementReq?.isEmailEnterSwitch() == true) View.VISIBLE else View.GONE
            }

        // Created once per fragment instance, so when the view is recreated the existing picker
        // and its callback are kept. The callback stores the picked range and then applies it.
        if (timePickerUtil == null) {
            timePickerUtil = TimePickerHelper()
            context?.let { context ->
                timePickerUtil?.init(context) { isPickerChecked, start, end ->
                    startTime = start
                    endTime = end
                    popResetConfirmClick(isPickerChecked)
                }
            }
        }

        mAdapter = TradeHistoryAdapter()
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            if (adapter.getItemViewType(position) == 332) {
                val obj: TransactionListItem = adapter.data[position] as TransactionListItem
                jumpDetail(obj.flowNo)
                Analytics2.trackEvent("transaction_history_details_btn_click", "order_no" to obj.flowNo)
            }
        }
        // Load-more calls loadServerData without touching pageIndex. Paging forward is left to the
        // view model; this fragment only ever resets pageIndex to 1.
        mAdapter.setOnLoadMoreListener({ loadServerData() }, binding.egyptCardRecyclerview)

        // Closes the date picker when a header title is tapped; SpaceItemDecoration routes those
        // taps here.
        val titleClickListener = UriFilter { viewId, _ ->
            if (viewId == R.id.tv_item_title) {
                timePickerUtil?.pickerView?.dismiss()
            }
        }

        binding.egyptCardRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Items of view type 331 forward clicks on tv_item_title to titleClickListener
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.SpaceItemDecorationBuilder(331).apply {
                headerIds = intArrayOf(R.id.tv_item_title)
                callback = titleClickListener
            }))
            adapter = mAdapter
        }
        // A child click is handled only when the adapter returns an item for that position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val cardData = mAdapter.getItem(position) as TransactionListItem?
            if (cardData != null) {
                itemChildClick(view)
            }
        }
    }

    private fun itemChildClick(view: View) {
        if (view.id == R.id.tv_item_title) {
            timePickerUtil?.pickerView?.dismiss()
        }
    }

    /**
     * Unlike the filter handlers, this keeps the current rows, so a refresh with rows on screen
     * shows the swipe spinner instead of the full loader.
     */
    private fun loadFirstPage() {
        thisViewModel.pageIndex = 1
        loadServerData()
    }

    private fun observer() {
        // Any event on this channel reloads from page 1, whatever its payload.
        LiveDataBus.getChannel<String>("refresh_order_detail").observe(viewLifecycleOwner) {
            loadFirstPage()
        }
        thisViewModel.loadMoreResult.observe(viewLifecycleOwner) {
            // Passing true to loadMoreEnd hides the load-more footer once no further pages remain.
            mAdapter.loadMoreEnd(true)
        }

        thisViewModel.errorMessage.observe(viewLifecycleOwner) {
            ToastUtils.showToast(requireContext(), it)
            // Marks load-more as failed so the footer lets the user retry the page.
            mAdapter.loadMoreFail()
        }

        thisViewModel.historyResult.observe(viewLifecycleOwner) { pair ->

            if (pair.first) {
                mAdapter.setNewData(pair.second?.rows).apply {
                    mAdapter.disableLoadMoreIfNotFullPage()
                }
            } else {
                mAdapter.setNewData(pair.second?.rows ?: emptyList())
            }

            context?.let { context ->
                val in1 = pair.second?.income?.formatAmount ?: "0.00"
                val tvIn = SpanTextBuilder()
                tvIn.setContent(resources.getString(R.string.hNFeL3LgIY, in1))
                val primaryColor = ColorCompat.getColor(context, R.color.primary)

                tvIn.highlight(primaryColor, in1)
                binding.tvIn.text = tvIn.build()

                val out1 = pair.second?.outlay?.formatAmount ?: "0.00"
                val tvOut = SpanTextBuilder()
                tvOut.setContent(resources.getString(R.string.FebuCQPUqV, out1))
                val blackColor = ColorCompat.getColor(context, R.color.black_85)

                tvOut.highlight(blackColor, out1)
                binding.tvOut.text = tvOut.build()
            }

            // Runs after every result so the load-more footer leaves its loading state.
            mAdapter.loadMoreComplete()
        }

        thisViewModel.emptyHistoryResult.observe(viewLifecycleOwner) {
            // An empty result clears the list and shows the non-error empty view with the totals
            // from that response.
            showEmptyOrError(false, it)
        }

        thisViewModel.resetEvent.observe(viewLifecycleOwner) {
            // A reset shows the error state with both totals at "0.00".
            showEmptyOrError(true, null)
        }

        thisViewModel.refreshEvent.observe(viewLifecycleOwner) {
            loadFirstPage()
        }

        thisViewModel.categoryServices
            .observe(viewLifecycleOwner) {
                // Refills the business popup only with a non-empty list and keeps the current
                // selection highlighted. The code is "" when nothing is selected.
                if (!it.isNullOrEmpty()) {
                    businessPop.apply {
                        businessAdapter.selectedCode = selectedService?.code ?: ""
                        businessAdapter.setNewData(it)
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun popResetConfirmClick(isPickerChecked: Boolean) {
        thisViewModel.plainList = isPickerChecked

        var showDualLine = false

        if (isPickerChecked) {
            if (startTime > 0) {
                binding.filterSelectTime.visibility = View.VISIBLE
                binding.tvIn.visibility = View.VISIBLE
                binding.tvOut.visibility = View.VISIBLE
                binding.filterSelectTime.text =
                    "${DateFormatUtils.formatDate(startTime)}~${DateFormatUtils.formatDate(endTime)}"
            }else{
                binding.filterSelectTime.visibility = View.GONE
                binding.tvIn.visibility = View.GONE
                binding.tvOut.visibility = View.GONE
            }

            // The second divider follows the date row, so it shows only when a range is displayed.
            showDualLine = binding.filterSelectTime.visibility == View.VISIBLE
        } else {
            binding.filterSelectTime.visibility = View.GONE
            binding.tvIn.visibility = View.GONE
            binding.tvOut.visibility = View.GONE
        }

        binding.vLine2.visibility = if (showDualLine) View.VISIBLE else View.GONE

        thisViewModel.endTime = endTime
        thisViewModel.startTime = startTime
        thisViewModel.pageIndex = 1
        mAdapter.setNewData(arrayListOf())
        Analytics2.trackEvent("transaction_history_date_sift_click", "range_dates" to "$startTime-$endTime")
        loadServerData()
    }

    private fun selectBusinessType() {

        val businessType: OrderService? = businessPop.selectedService

        // Only a code equal to "" gets the default colour. Any other code, or no selected service
        // at all, gets the highlight colour.
        if (businessType?.code != "") {
            binding.egyptTradeType.setTextColorFromRes(R.color.pakistan_1DCE9F)
        } else {
            binding.egyptTradeType.setTextColorFromRes(R.color.pakistan_color_222f3f)
        }

        binding.egyptTradeType.text = businessPop.selectedService?.name
        thisViewModel.fromService = businessPop.selectedService
        Analytics2.trackEvent("transaction_history_businesstype_sift_click", "business_type" to "${businessPop.selectedService?.name}")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun statusItemClick() {
        binding.egyptTradeStatus.text = statusPop.selectedService?.name
        // Uses the same colour rule as selectBusinessType: only a code of "" falls back to the
        // default colour.
        if (statusPop.selectedService?.code != "") {
            binding.egyptTradeStatus.setTextColorFromRes(R.color.pakistan_1DCE9F)
        } else {
            binding.egyptTradeStatus.setTextColorFromRes(R.color.pakistan_color_222f3f)
        }

        thisViewModel.toService = statusPop.selectedService
        Analytics2.trackEvent("transaction_history_status_sift_click", "order_status" to statusPop.selectedService?.name.toString())
        thisViewModel.pageIndex = 1
        mAdapter.setNewData(arrayListOf())
        loadServerData()
    }

    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView {
        return binding.emptyV
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(thisViewModel)
    }

    /**
     * With an empty list the base full-screen loader is used. Otherwise the pull-to-refresh
     * spinner is switched on, and only if it isn't already spinning.
     */
    override fun showLoading(isShow: Boolean) {
        if (mAdapter.data.isEmpty()) {
            super.showLoading(isShow)
        } else if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also stops the swipe spinner, since showLoading may have started it instead of the base
        // loader.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * Arrow up with the highlight colour while the popup is open; arrow down with the default
     * colour once it is dismissed.
     */
    fun arrow(isShow: Boolean) {
        binding.egyptTradeType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            (ColorCompat.getDrawable(binding.egyptTradeType.context,
                if (isShow) R.drawable.pakistan_ic_arrow_drop_up else R.drawable.pakistan_ic_arrow_drop_down)),
        null)
        if (isShow) {
            binding.egyptTradeType.setTextColorFromRes(R.color.pakistan_1DCE9F)
        } else {
            binding.egyptTradeType.setTextColorFromRes(R.color.pakistan_color_222f3f)
        }
    }

    private fun jumpDetail(flowNo: String?) {
        // Only the flow number varies; the other detail arguments are fixed.
        PakistanTradeDetailActivity.start(context, flowNo, "", false, null)
    }

    /**
     * listener() and observer() run before initView() assigns mAdapter. Observers and handlers use
     * mAdapter, so initView must finish before any of them fires or any load starts. Categories
     * are requested after the first history load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        observer()
        initView()
        initLoadData()
        loadBusiness()
        Analytics2.trackEvent("transaction_history_page_show")
    }

    private fun listener() {
        binding.ivSendEmail.clickWithTrigger {
            context?.let { ctx ->
                Intent(ctx, SendTradeEmailActivity::class.java).apply {
                    ctx.startActivity(this)
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadFirstPage()
        }

        binding.titleBar.setNavigationOnClickListener {
            Analytics2.trackEvent("transaction_history_back_btn_click")
            activity?.onBackPressed()
        }

        // Reloads categories only when none are loading and none are cached. The popup opens
        // either way and is filled by the categoryServices observer when the data arrives.
        binding.egyptTradeType.clickWithTrigger {
            if (thisViewModel.categoryLoading.value != true) {
                if (thisViewModel.categoryServices.value.isNullOrEmpty()) {
                    loadBusiness()
                }
            }
            arrow(true)
            businessPop.apply {
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
                elevation = dpToPx(10f)
                showAsDropDown(this@TradeHistoryListFragment.binding.egyptTradeType)
            }
        }

        binding.egyptTradeStatus.clickWithTrigger {
            statusArrow(true)
            statusPop.apply {
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(Color.WHITE))
                elevation = dpToPx(10f)
                showAsDropDown(this@TradeHistoryListFragment.binding.egyptTradeStatus)
            }
        }

        binding.filterSelectTime.clickWithTrigger {
            // Reopens the picker from the date row; its callback re-applies the range as a
            // picker-checked filter.
            timePickerUtil?.pickerView?.show()
        }
    }

    private fun loadBusiness() {
        thisViewModel.loadTransactionCategories(this)
    }

    private fun loadServerData() {
        // Clears any empty or error view first so it doesn't cover the results of the new load.
        hideEmptyOrErrorView()
        thisViewModel.loadHistoryList(this)
    }

    /**
     * Always clears the rows. Totals come from the response's cent values through
     * formatCentsToAmount, or "0.00" when there is no response, and are set as plain text without
     * the highlight used for list results. isError picks the error or the empty style.
     */
    private fun showEmptyOrError(
        isError: Boolean,
        data: TransactionListRsp?
    ) {
        mAdapter.setNewData(arrayListOf())

        binding.apply {
            if (data != null) {
                tvIn.text = getString(R.string.hNFeL3LgIY, data.income?.value?.formatCentsToAmount() ?: "0.00")
                tvOut.text = getString(R.string.FebuCQPUqV, data.outlay?.value?.formatCentsToAmount()
                    ?: "0.00")
            } else {
                tvIn.text = getString(R.string.hNFeL3LgIY, "0.00")
                tvOut.text = getString(R.string.FebuCQPUqV, "0.00")
            }
        }

        getEmptyOrErrorViewLayout().showEmptyError(getString(R.string.gAH5INHOOk), getString(R.string.NwJXCZopiB), isError)
    }

    override fun clickRetryRefresh() {
        // Retry closes any open picker, then reloads from page 1 with the current filters.
        timePickerUtil?.pickerView?.dismiss()
        loadFirstPage()
    }

    fun statusArrow(isShow: Boolean) {
        binding.egyptTradeStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            (ColorCompat.getDrawable(binding.egyptTradeStatus.context,
                if (isShow) R.drawable.pakistan_ic_arrow_drop_up else R.drawable.pakistan_ic_arrow_drop_down)),
            null)
        if (isShow) {
            binding.egyptTradeStatus.setTextColorFromRes(R.color.pakistan_1DCE9F)
        } else {
            binding.egyptTradeStatus.setTextColorFromRes(R.color.pakistan_color_222f3f)
        }
    }

    companion object {
        /**
         * Key under which initLoadData reads the HistoryListData deeplink from the fragment
         * arguments.
         */
        private const val DEEPLINK_PARAM = "deeplink_param"
        const val BUSINESS_NAME = "business_name"
        const val BUSINESS_CODE = "business_code"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
    }
}
