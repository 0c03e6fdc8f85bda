/*
 * Shows the transfer entry screen as a list of business config rows, with a marquee strip shown
 * above it when marquee data arrives. onCreate builds the views, registers the LiveData observers,
 * asks businessViewModel for config rows of its transferType through getCacheIfNeed and asks
 * marqueeViewModel for marquee data. loadData requests the config rows through getConfigBusiness,
 * and the configList and errorMessage observers then switch the screen between the list, an empty
 * view and an error view. Tapping a row hands its tabName to HomeNavigator, and the title bar
 * action opens TransferHistoryActivity.
 */
package team.opay.pay.pakistan.module.transfer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityTransferEntranceBinding
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.transfer.adapter.TransferConfigAdapter
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.AnalyticsTracker2
import unnamed.BusinessConfigRow
import unnamed.ClickUtils
import unnamed.ColorRes
import unnamed.ConfigBusinessReq
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.ToastUtils

/**
 * Transfer入口页
 */
@AndroidEntryPoint
class TransferEntranceActivity : Hilt_TransferEntranceActivity<PakistanActivityTransferEntranceBinding>() {

    companion object {
        const val KEY_FROM_ADD_FAVORITE_TYPE = "key_from_add_favorite_type"
        const val AA_TRANSFER_TYPE = "aa_transfer"
    }
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and are kept
     * across configuration changes.
     */
    private val businessViewModel: BusinessConfigViewModel by viewModels()
    private val marqueeViewModel: MarqueeViewModel by viewModels()

    override fun getTitleBarText(): Int = ResourceIds4.str_transfer_entrance
    override fun getTitleBarRightColor(): Int = ColorRes.pakistan_1DCE9F

//=====================================初始化变量=====================================
    /**
     * view model
     */
    override fun getViewModel(): LoadingViewModel = businessViewModel

    /**
     * adapter
     */
    private val mAdapter: TransferConfigAdapter by lazy { TransferConfigAdapter(null, null) }


    private fun initObserve() {
        marqueeViewModel.marqueeData.observe(this) {
            // The stub can be inflated only once, so a later non-empty emission, as when a rebuilt
            // screen gets the kept list and then its own query's, leaves the shown marquee as it
            // is; an empty or null list leaves the marquee area uninflated.
            if (!it.isNullOrEmpty() && binding.vStub.parent != null) {
                (binding.vStub.inflate() as MarqueeView).setData(it, supportFragmentManager)
            }
        }
        // On an error the list is cleared before the error view is shown, so rows from an earlier
        // load are not left visible behind it; a null message becomes an empty string for
        // showErrorView.
        businessViewModel.errorMessage.observe(this) {
            ToastUtils.showToast(this, it)
            mAdapter.setNewData(null)
            showErrorView(it ?: "", true)
        }
        // A null or empty list shows the empty view, and any other list hides both the empty and
        // error views.
        businessViewModel.configList.observe(this) {
            mAdapter.setNewData(it)
            if (it.isNullOrEmpty()) {
                showEmptyView()
            } else {
                hideEmptyOrErrorView()
            }
        }

    }

    override fun loadData() {
        // The request carries the view model's own transferType, the same value that onCreate
        // passes to getCacheIfNeed.
        businessViewModel.getConfigBusiness(ConfigBusinessReq(businessViewModel.transferType), this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initView()
        initObserve()
        businessViewModel.getCacheIfNeed(businessViewModel.transferType)
        // initObserve runs before these requests, so their results have observers registered with
        // this activity as lifecycle owner.
        marqueeViewModel.obtainMarqueeData(this, 3)
        //埋点
        AnalyticsTracker2.instance.trackEvent("transfer_homepage_page_show")

    }


    private fun initView() {
        // getTitleBarView may return null, and then no history action is added; the history screen
        // is opened with an empty transfer type.
        getTitleBarView()?.setActionText(getString(ResourceIds4.ovT2uyA9ua)) {
            TransferHistoryActivity.start(this,"")
            AnalyticsTracker2.instance.trackEvent("transfer_homepage_history_button_click")
        }


        binding.rvList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // The row is cast to a nullable BusinessConfigRow, so a null item ends the handler
            // without navigating or tracking.
            val temp = mAdapter.getItem(position) as BusinessConfigRow? ?: return@setOnItemClickListener
            HomeNavigator.instance.navigate(this, temp.tabName, null)
            //埋点
            AnalyticsTracker2.instance.trackEvent("transfer_homepage_button_click", Pair("tabName", temp.tabName))

        }
    }

}
