package team.opay.pay.pakistan.module.home.reward

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.databinding.PakistanActivityCashbackBillBinding
import team.opay.pay.pakistan.module.home.reward.adapter.CashBackBillAdapter
import team.opay.pay.pakistan.module.recharge.adapter.PackageTypeAdapter
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.LoadingViewModel
import unnamed.AppUtils
import unnamed.GridSpaceItemDecoration
import unnamed.PackageTypeItem
import unnamed.SpaceItemDecoration
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.onClick

/**
 * CashBack bill details page
 */
@AndroidEntryPoint
class CashBackBillActivity : Hilt_CashBackBillActivity<PakistanActivityCashbackBillBinding>() {
    private val viewModel: RewardViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel = viewModel
    private var curType = 0
    private val adapter: CashBackBillAdapter by lazy { CashBackBillAdapter() }


    /**
     * An empty lastCursor means no page has been loaded yet, so a stale empty view is hidden
     * before the first request goes out.
     */
    private fun getData(isFirstPage: Boolean = true) {
        if(viewModel.lastCursor == ""){
            ViewUtils.hide(binding.emptyV)
        }

        viewModel.getCashbackBillInfo(this, isFirstPage)
    }

    private fun initView() {
        titleBarView?.getActionButton()?.onClick {
            CommonWebViewActivity.Launcher.openUrl(this@CashBackBillActivity, "${ViewUtils.h5Host()}/rewards")
        }

        binding.recycleView.adapter = adapter
        binding.recycleView.addItemDecoration(
            SpaceItemDecoration(
                SpaceItemDecoration.SpaceItemDecorationBuilder(RecyclerView.VERTICAL)
            )
        )

        // Load-more always asks for a following page, continuing from the cursor the view model
        // keeps.
        adapter.setOnLoadMoreListener({ getData(false) }, binding.recycleView)

        binding.swipeRefresh.setOnRefreshListener { resetAndReload() }

        // The "All" tab starts selected, matching curType 0.
        tabAdapter.selectedPosition = 0
        val tabsRecyclerView = binding.rvTabs
        val spanCount = 3
        tabsRecyclerView.layoutManager = GridLayoutManager(this, spanCount)
        val horizontalSpacing = AppUtils.dpToPxInt(4)
        val verticalSpacing = AppUtils.dpToPxInt(4)
        tabsRecyclerView.addItemDecoration(GridSpaceItemDecoration(horizontalSpacing, verticalSpacing, spanCount))
        tabAdapter.bindToRecyclerView(tabsRecyclerView)
        tabAdapter.setOnItemClickListener { _, _, position ->
            // Mark the clicked tab as selected
            tabAdapter.selectedPosition = position
            // The whole tab grid is redrawn so the old selection loses its highlight.
            tabAdapter.notifyDataSetChanged()

            // Filter the data based on the selected tab
            curType = position

            // Apply the filter to the bills
            val filteredBills = viewModel.filterBills(curType)

            // Update the empty view based on the filter result
            if (filteredBills.isEmpty()) {
                // An empty filter result with isEmptyResult set means the server has no bills, so
                // the empty view is shown instead of fetching again.
                if(viewModel.isEmptyResult){
                    showEmptyView(getString(R.string.y4XpHwSM6a), true)
                }else{
                    // Otherwise no bills may have loaded yet for this tab, so a first page is
                    // requested.
                    getData()
                    ViewUtils.hide(binding.emptyV)
                }
            } else {
                ViewUtils.hide(binding.emptyV)
            }
            // Set the new data
            adapter.setNewData(filteredBills)
        }


        // Default tab types
        val packageTypes = mutableListOf<Any>()
        // The third argument matches the tab position and curType, so the list order here must
        // stay All, earnings, expenses.
        packageTypes.add(PackageTypeItem(getString(R.string.all), null, 0, null))

        packageTypes.add(PackageTypeItem(getString(R.string.earnings), null, 1, null))
        packageTypes.add(PackageTypeItem(getString(R.string.expenses), null, 2, null))

        // Set data to adapter
        tabAdapter.setNewData(packageTypes)
    }

    private fun observe() {
        // Observe paged bills from ViewModel
        viewModel.pagedBills.observe(this) { pair ->
            val filteredData = if (curType == 0) {
                pair.second
            } else {
                viewModel.filterBills(curType)
            }

            adapter.setNewData(filteredData)
            binding.swipeRefresh.isRefreshing = false

        }

        viewModel.billError.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            // A bill error ends paging, so the list stops asking for more instead of offering a
            // retry.
            adapter.loadMoreEnd()
        }
        viewModel.cashbackError.observe(this){
            ToastUtils.show(this, it)
            binding.swipeRefresh.isRefreshing = false
            // Unlike a bill error, a cashback error leaves load-more in a failed state so it can
            // be tried again.
            adapter.loadMoreFail()
        }

        viewModel.billPage.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            // Every value on this stream is handled as an empty result.
            showEmptyView(getString(R.string.y4XpHwSM6a), true)
        }

        viewModel.billInfoError.observe(this) {
            binding.swipeRefresh.isRefreshing = false
            // A null message falls back to an empty string for the error view.
            showErrorView(it ?: "", true)
        }
    }

    /**
     * Declared after initView but lazy, so it is only built the first time initView touches it.
     */
    private val tabAdapter: PackageTypeAdapter by lazy { PackageTypeAdapter() }


    /**
     * The cursor is cleared so the following request starts over, but isFirstPage is passed as
     * false here, unlike clickRetryRefresh.
     */
    private fun resetAndReload() {
        viewModel.lastCursor = ""
        getData(false)
    }

    override fun clickRetryRefresh() {
        viewModel.lastCursor = ""
        getData()
    }

    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView = binding.emptyV


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and listeners are set up before observing and before the first fetch, so the first
        // results find the adapter attached.
        initView()
        observe()
        getData()
    }

    /**
     * False is returned here, so the shared empty/error handling stays off and this page shows
     * binding.emptyV itself.
     */
    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    override fun getTitleBarText(): Int = R.string.cashback_details
    override fun getTitleBarRightImage(): Int? = R.drawable.pakistan_faq

    companion object

}
