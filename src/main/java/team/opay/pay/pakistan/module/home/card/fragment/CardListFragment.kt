/*
 * Shows a card list screen made of a pager of per-card child fragments with tabs, a title action,
 * pull-to-refresh and an optional scrolling message banner. Card data comes from the
 * activity-scoped CardViewModel's debitCardList and goes to processServiceData. That method either
 * builds a new pager adapter or, when the current adapter already has enough pages, posts the new
 * rows over LiveDataBus to the existing child fragments. Pull-to-refresh first queries the card
 * application status, and only a "SUCCESS" status leads to loadData. Pager swiping is turned off
 * while requests run and is turned back on only when there is more than one card row.
 */
package team.opay.pay.pakistan.module.home.card.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.BaseInjectFragment
import team.opay.pay.pakistan.databinding.PakistanFragmentHomeCardListBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.BaseViewModel
import unnamed.LoadingViewModel
import unnamed.CardApplyEvent
import unnamed.CardRefreshEvent
import unnamed.DebitCardItemList
import unnamed.DebitCardListResponse
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.click
import unnamed.observeNotNull
import unnamed.showOrGone

@AndroidEntryPoint
class CardListFragment :
    Hilt_CardListFragment() {

    private var marqueeView: MarqueeView? = null

    /**
     * Scoped to the hosting activity, so the card list and apply status outlive this fragment's
     * view and are shared with other fragments of that activity.
     */
    private val viewModel: CardViewModel by activityViewModels()

    /**
     * 滚动消息
     */
    private val marqueeViewModel: MarqueeViewModel by viewModels()

    /**
     * Only the card view model is handed to the base class, so marquee requests take no part in
     * its loading handling.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)
    override fun getEmptyViewPaddingTop() = 50

    override fun needTitleBarView() = false

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // With no arguments the lazy-load setting is left at the base class default.
        arguments?.let {
            setSupportLazyLoad(it.getBoolean(KEY_PARAM_LAZY_LOAD))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserve()
        binding.titleRight.click { _ ->
            baseActivity?.let { activity ->
                val operate = viewModel.debitCardList.value?.rightTop?.operate
                // Uses the operate value from the top-right entry of the current list, or an empty
                // string if no list has arrived yet.
                HomeNavigator.navigate(activity, operate ?: "", null)
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // A refresh gesture starts no request while the loading view is showing.
            if (!isLoadingShow()) {
                baseActivity?.let { activity ->
                    switchViewPageEnable(false)
                    // The trailing lambda stops the spinner and turns paging back on; the status
                    // result itself is handled by the applyStatusResult observer.
                    viewModel.queryCardApplyStatus(
                        viewLifecycleOwner,
                        activity,
                        autoRequest = false
                    ) {
                        binding.swipeRefresh.isRefreshing = false
                        switchViewPageEnable(true)
                    }
                }
            }
        }
    }

    private fun addObserve() {
        //滚动消息
        marqueeViewModel.marqueeData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // A non-null parent means the stub is not yet inflated; inflate() replaces it, so
                // the banner is inflated once and reused afterwards.
                if (binding.vStub.parent != null) {
                    marqueeView = binding.vStub.inflate() as MarqueeView
                }
                marqueeView?.setData(it, childFragmentManager)
            } else {
                // Only an already inflated banner needs hiding; an uninflated stub shows nothing.
                if (binding.vStub.parent == null) {
                    marqueeView?.visibility = View.GONE
                }
            }
        }
        //进行卡列表结果处理
        viewLifecycleOwner.observeNotNull(viewModel.debitCardList) { info ->
            binding.swipeRefresh.isRefreshing = false
            processServiceData(info)
        }
        viewLifecycleOwner.observeNotNull(viewModel.lockCardError) { errMsg ->
            binding.swipeRefresh.isRefreshing = false
            // With no cards on screen the error replaces the content; otherwise the cards stay
            // visible and the error is only toasted.
            if (viewModel.debitCardList.value?.rows.isNullOrEmpty()) {
                showErrorView(errMsg ?: "", true)
            } else {
                ToastUtils.show(this, errMsg ?: "")
            }
            switchViewPageEnable(true)
        }
        //查询申请卡状态结果处理
        viewLifecycleOwner.observeNotNull(viewModel.applyStatusResult) { (error, result) ->
            if (!error) {
                result?.run {
                    SettingsStore.applyCardStatus = status
                    // For any status other than "SUCCESS", the spinner stops and a CardApplyEvent
                    // is broadcast instead of reloading the card list.
                    if (SettingsStore.applyCardStatus != "SUCCESS") {
                        binding.swipeRefresh.isRefreshing = false
                        CardApplyEvent().run {
                            LiveDataBus.getLiveData(CardApplyEvent::class.java)
                                .postValue(this)
                        }
                    } else {
                        // The spinner is still running here, so loadData asks for no extra loading
                        // view.
                        loadData()
                    }
                } ?: run {
                    binding.swipeRefresh.isRefreshing = false
                    switchViewPageEnable(true)
                }
            }
        }
        // Tied to the fragment's own lifecycle rather than the view's; the bus entry is removed in
        // onDestroy.
        observeNotNull(LiveDataBus.getLiveData(CardRefreshEvent::class.java)) {
            loadData()
        }
    }

    private fun createViewPagerAdapter(
        cardInfos: ArrayList<DebitCardItemBean>?
    ): RecyclerView.Adapter<*> {
        val fragments = ArrayList<Fragment>()
        // One child fragment is built up front per card and given its card and position; two cards
        // give fragments with indices 0 and 1.
        cardInfos?.forEachIndexed { index, item ->
            val fragment = CardInfoItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("params_card_info_item", item)
                    putInt("params_card_info_index", index)
                }
            }
            fragments.add(fragment)
        }
        return CardPagerAdapter(
            fragments,
            childFragmentManager,
            lifecycle
        )
    }

    private class CardPagerAdapter(
        private val fragments: List<Fragment>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Lets the host turn pull-to-refresh on or off.
     */
    fun setRefreshStatus(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    fun isNotRefreshing() = !binding.swipeRefresh.isRefreshing

    private fun switchViewPageEnable(show: Boolean) {
        // With one row paging stays off even when show is true; with three rows and show true it
        // is on.
        binding.viewPager.isUserInputEnabled =
            show && ((viewModel.debitCardList.value?.rows?.size ?: 0) > 1)
    }

    override fun loadData() {
        switchViewPageEnable(false)
        viewModel.getDebitCardList(
            this,
            needLoading = !binding.swipeRefresh.isRefreshing
        )
        marqueeViewModel.obtainMarqueeData(
            this,
            8
        )//请求滚动消息内容
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.remove(CardRefreshEvent::class.java)
    }

    private fun initTitleView(cardList: DebitCardListResponse) {
        val name = cardList.rightTop?.name
        binding.titleRight.showOrGone(!name.isNullOrEmpty())
        binding.titleRight.text = name ?: ""
        // Tabs appear only when there is more than one card.
        binding.cardTabLayout.showOrGone((cardList.rows?.size ?: 0) > 1)
    }

    private fun initViewPageView(cards: ArrayList<DebitCardItemBean>?) {
        binding.viewPager.adapter = createViewPagerAdapter(cards)
        val tabNames = obtainTabTitles(cards)
        // Cards that are neither virtual nor physical get no title, so titles can fall behind
        // pages: for rows [virtual, other, physical] the titles are [virtual, physical], and page
        // 2 gets "" through getOrNull.
        if (tabNames.isNotEmpty()) {
            TabLayoutMediator(
                binding.cardTabLayout,
                binding.viewPager
            ) { tab, position -> tab.text = tabNames.getOrNull(position) ?: "" }.attach()
        }
    }

    private fun obtainTabTitles(cards: ArrayList<DebitCardItemBean>?): ArrayList<String> {
        val result = arrayListOf<String>()
        cards?.forEach {
            val titleRes = when {
                it.isVirtualCard -> R.string.card_list_tab_title_virtual
                it.isPhysicalCard -> R.string.card_list_tab_title_physical
                else -> return@forEach
            }
            result.add(getString(titleRes))
        }
        return result
    }

    private fun processServiceData(info: DebitCardListResponse?) {
        info?.run {
            hideEmptyOrErrorView()
            initTitleView(this)
            // If the adapter has 2 pages, a new list of 2 rows refreshes the existing pages and a
            // list of 3 rows rebuilds the adapter; a list of 1 row keeps the existing 2 pages.
            if (binding.viewPager.adapter != null && binding.viewPager.adapter!!.itemCount >= (rows?.size
                    ?: 0)
            ) {
                //刷新fragment的信息
                refreshCardItemFragment(this.rows)
            } else {//添加页面fragment
                initViewPageView(rows)
            }
        }
        // Runs even when info is null, and paging turns on only if more than one row is held.
        switchViewPageEnable(true)
    }

    private fun refreshCardItemFragment(list: ArrayList<DebitCardItemBean>?) {
        // The rows reach the child fragments only through the bus; a null list posts nothing.
        list?.run {
            DebitCardItemList(this).also {
                LiveDataBus.getLiveData(DebitCardItemList::class.java)
                    .postValue(it)
            }
        }
    }

    companion object {
        /**
         * Read from the arguments in initVariables to set lazy loading.
         */
        const val KEY_PARAM_LAZY_LOAD = "need_lazy_load"
    }

}
