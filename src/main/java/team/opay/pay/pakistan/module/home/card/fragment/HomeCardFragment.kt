/*
 * Shows the card home page by asking CardViewModel for the card application status, saving it in
 * SettingsStore, and swapping CardApplyFragment or CardListFragment into the card container to
 * match it. The status observer and any CardApplyEvent from LiveDataBus both lead into
 * switchCardFragment. The first time the page becomes visible with a view, the current child is
 * refreshed at once, or after 500 ms if the status has loaded but no child is attached yet.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.databinding.PakistanFragmentCardContainerBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import unnamed.CardApplyEvent
import unnamed.LoadingViewModel
import unnamed.MainThreadPoster
import unnamed.SettingsStore
import unnamed.ViewIds3
import unnamed.observeEvent
import unnamed.replaceFragment

/**
 * desc : 普通卡首页 概要
 */
@AndroidEntryPoint
class HomeCardFragment : Hilt_HomeCardFragment<PakistanFragmentCardContainerBinding>() {

    private val viewModelCard: CardViewModel by viewModels()
    /**
     * Set once, on the first visible call that has a view, and never reset.
     */
    private var hasLoadData = false
    /**
     * Set after the first status result; setUserVisibleHint uses it to choose the refresh delay.
     */
    private var mLoadDataSuccess = false

    private fun initObserve() {
        // 申请的状态
        viewModelCard.applyStatus.observe(viewLifecycleOwner) {
            val applyStatus = it?.status
            SettingsStore.setApplyCardStatus(applyStatus)
            // 获取结果加载UI
            val isApplyError = viewModelCard.applyStatusError.value != null
            // Before the first visible call and with no error this passes false, so the child gets
            // need_lazy_load = true.
            switchCardFragment(isApplyError || hasLoadData)
            mLoadDataSuccess = true
            // The city list is requested only when the KYC level is zero or more.
            if (SettingsStore.getKycLevel() >= 0) {
                // 请求国籍城市列表
                viewModelCard.loadBornCityList(false, null)
            }
        }
        // 申请错误
        viewModelCard.applyStatusError.observe(viewLifecycleOwner) {
            // A null error message is shown as an empty string.
            showErrorView(it ?: "", true)
        }
        // 事件监听
        observeEvent(LiveDataBus.getLiveData(CardApplyEvent::class.java)) {
            // 加载页面
            switchCardFragment(true)
        }
    }

    /**
     * 切换卡容器Fragment
     */
    private fun switchCardFragment(needLazyLoad: Boolean = false) {
        val applyStatus = SettingsStore.getApplyCardStatus()
        val target: Fragment
        val holderId: Int
        // For example "PENDING" picks the apply page and "SUCCESS" the list page; a null or empty
        // status returns without replacing, so any existing child stays.
        if (applyStatus.isNullOrEmpty().not() && applyStatus != "SUCCESS") {
            // Apply into
            holderId = ViewIds3.fragment_container_card
            target = CardApplyFragment().apply {
                // The stored flag is the inverse of needLazyLoad.
                arguments = Bundle().apply { putBoolean("need_lazy_load", needLazyLoad.not()) }
            }
        } else if (applyStatus == "SUCCESS") {
            // Card list into
            holderId = ViewIds3.fragment_container_card
            target = CardListFragment().apply {
                arguments = Bundle().apply { putBoolean("need_lazy_load", needLazyLoad.not()) }
            }
        } else return
        replaceFragment(target, holderId)
    }

    private fun executeFragmentRefresh(fragment: Fragment?) {
        when (fragment) {
            is CardApplyFragment -> {
                fragment.loadData()
            }
            is CardListFragment -> {
                fragment.loadData()
            }
            else -> {
                // Do nothing.
                noOpAction
            }
        }
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(viewModelCard)
    }

    override fun needTitleBarView(): Boolean {
        return false
    }

    override fun getLoadingViewMarginTop(): Int {
        return 30
    }

    override fun loadData() {
        baseActivity?.run {
            // Nothing is queried while baseActivity is null.
            viewModelCard.queryCardApplyStatus(viewLifecycleOwner, this, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed refresh, so mRunnable cannot reach childFragmentManager after
        // destroy.
        MainThreadPoster.removeCallbacks(mRunnable)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null && hasLoadData.not()) {
            hasLoadData = true
            var loadDelayed = 0L
            val fragment = childFragmentManager.findFragmentById(ViewIds3.fragment_container_card)
            // 请求数据成功, fragment不存在, 需延时500ms处理refresh
            if (mLoadDataSuccess.not() || fragment != null) {
                loadDelayed = 0L
            } else {
                loadDelayed = 500L
            }
            // 直接refresh
            if (loadDelayed <= 0L) {
                executeFragmentRefresh(fragment)
            } else {
                MainThreadPoster.postDelayed(mRunnable, loadDelayed)
            }
        }
    }

    /**
     * Looks the child up again when it runs, so a fragment attached during the delay is the one
     * refreshed.
     */
    private val mRunnable: () -> Unit = {
        // 延时处理refresh
        val fragment = childFragmentManager.findFragmentById(ViewIds3.fragment_container_card)
        executeFragmentRefresh(fragment)
    }
}
