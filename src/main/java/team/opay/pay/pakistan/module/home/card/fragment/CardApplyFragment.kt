/*
 * Shows the debit card application screen: a ViewPager2 of CardApplyItemFragment pages with tabs,
 * an optional marquee banner, a title-right action and swipe-to-refresh. loadData locks paging and
 * requests marquee data and card introduce data from the activity-scoped CardViewModel. The first
 * introduce response builds the pager; once an adapter exists, later responses are broadcast
 * through LiveDataBus as a DebitCardIntroduceList instead. Pull-to-refresh queries apply status: a
 * stored "SUCCESS" posts a CardApplyEvent, and any other status reloads the page. Observers and
 * listeners are wired in onViewCreated.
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
import team.opay.pay.pakistan.base.BaseFragment
import team.opay.pay.pakistan.base.BaseInjectFragment
import team.opay.pay.pakistan.databinding.PakistanFragmentHomeApplyCardBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.bean.DebitCardIntroduceItem
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.AnalyticsTracker2
import unnamed.CardApplyEvent
import unnamed.DebitCardIntroduceList
import unnamed.DebitCardIntroduceRsp
import unnamed.EventMessage
import unnamed.LoadingViewModel
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.observeLiveData
import unnamed.onClick
import unnamed.setVisible
import unnamed.toast

/**
 * CardApplyFragment，承载ViewPager2+TabLayout，以及attach到ViewPager2的CardApplyItemFragment
 */
@AndroidEntryPoint
class CardApplyFragment : Hilt_CardApplyFragment() {

    //需要viewpage滚动的adapter
    class CardPagerAdapter (private val list: ArrayList<BaseFragment>, manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
        /**
         * The page count follows the fragment list, which is fixed when the adapter is
         * constructed.
         */
        override fun getItemCount(): Int = list.size
        /**
         * Returns the prebuilt instance at that position, so each page is the fragment that
         * already carries its bundle from createViewPagerAdapter.
         */
        override fun createFragment(position: Int): Fragment = list[position]
    }

    /**
     * Set only once the ViewStub is inflated; while it is null, the hide branch does nothing.
     */
    private var marqueeView: MarqueeView? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share it; it is the only
     * model returned by getViewModels.
     */
    private val viewModel: CardViewModel by activityViewModels()
    private val marqueeViewModel: MarqueeViewModel by viewModels()

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(viewModel)
    }

    /**
     * (01) addObserve
     */
    private fun addObserve() {
        //01.1 marquee
        marqueeViewModel.marqueeData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // A ViewStub leaves its parent once inflated, so inflation happens only on the
                // first non-empty emission and later emissions reuse marqueeView.
                if (binding.vStub.parent != null) {
                    marqueeView = binding.vStub.inflate() as MarqueeView
                }
                marqueeView?.setData(it, childFragmentManager)
            } else {
                marqueeView?.visibility = View.GONE
            }
        }

        //01.2 debitCardIntroduce
        viewLifecycleOwner.observeLiveData(viewModel.debitCardIntroduce) {
            //here two fine section
            //（a）hide swipe refresh state
            binding.swipeRefresh.isRefreshing = false
            //（b）process debit card introduce
            processServiceData(it)
        }
        // Shows the full error view only when no rows were ever loaded; with earlier rows the
        // pages stay and a toast appears instead. A null message becomes an empty string.
        viewLifecycleOwner.observeLiveData(viewModel.debitIntroduceError) {
            binding.swipeRefresh.isRefreshing = false
            val rows = viewModel.debitCardIntroduce.value?.rows
            if (rows.isNullOrEmpty()) {
                showErrorView(it ?: "", true)
            } else {
                toast(it ?: "")
            }
            switchViewPageEnable(true)
        }

        //01.3 applyStatusResult
        viewLifecycleOwner.observeLiveData(viewModel.applyStatusResult) {
            // Only pairs whose first is false are handled: a non-null second carries the status,
            // and a null second just ends the refresh.
            if (!it.first) {
                if (it.second != null) {
                    // second was checked non-null just above.
                    val applyStatus = it.second!!.applyStatus
                    //01.3.a save apply status
                    SettingsStore.setApplyCardStatus(applyStatus)
                    //01.3.b process apply status result
                    if (SettingsStore.getApplyCardStatus() == "SUCCESS") {
                        binding.swipeRefresh.isRefreshing = false
                        val bn = CardApplyEvent()
                        // Posts the event to the bus and does not reload; paging stays as it was.
                        LiveDataBus.getLiveData(CardApplyEvent::class.java).postValue(bn)
                    } else {
                        //如果不是申请卡成功状态，则要重刷页面
                        loadData()
                    }
                } else {
                    //fail process
                    binding.swipeRefresh.isRefreshing = false
                    // Re-enables swiping here because loadData does not run on this path.
                    switchViewPageEnable(true)
                }
            }
        }

        //01.4 EventMessage
        val eventBusLiveData = LiveDataBus.getLiveData(EventMessage::class.java)
        // Any EventMessage on the bus triggers a full reload, whatever its content.
        viewLifecycleOwner.observeLiveData(eventBusLiveData) {
            loadData()
        }
    }

    /**
     * 创建viewPagerAdapter，内部有个采用Fragment集合创建的viewpagerAdapter
     */
    private fun createViewPagerAdapter(list: ArrayList<DebitCardIntroduceItem>?): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        // Builds one CardApplyItemFragment per item, in list order; a null list yields an adapter
        // with zero pages.
        val fragmentList = ArrayList<BaseFragment>()
        list?.forEachIndexed { index, cardIntroduceItem ->
            val fragment = CardApplyItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("params_card_introduce_item", cardIntroduceItem)
            // The index tells each page its position, e.g. the second item gets index 1.
            bundle.putInt("params_card_introduce_index", index)
            fragment.arguments = bundle
            fragmentList.add((fragment))
        }
        return CardPagerAdapter(fragmentList, childFragmentManager, lifecycle)
    }

    override fun loadData() {
        // Paging stays locked until processServiceData or the error observer re-enables it.
        switchViewPageEnable(false)
        marqueeViewModel.obtainMarqueeData(this, 8)
        // The second argument is true only when the swipe indicator is not showing.
        viewModel.getDebitCardIntroduce(this, !binding.swipeRefresh.isRefreshing)
    }

    private fun handleRefresh() {
        // Ignores the gesture while a loading indicator is shown.
        if (isLoadingShow()) {
            return
        }
        // Does nothing when there is no host activity.
        val baseActivity = this.baseActivity ?: return
        //需要先关闭viewPager的滑动
        switchViewPageEnable(false)
        // The callback clears the spinner and re-enables paging.
        viewModel.queryCardApplyStatus(viewLifecycleOwner, baseActivity, showLoading = false, autoRequest = false) {
            binding.swipeRefresh.isRefreshing = false
            switchViewPageEnable(true)
        }
    }

    /**
     * The title-right view is shown only with a non-empty name, and tabs only with more than one
     * row, e.g. 2 rows show tabs while 1 or null rows hide them.
     */
    private fun initTitleView(py1: DebitCardIntroduceRsp?) {
        py1?.run {
            val name = rightTop?.name
            binding.titleRight.setVisible(!name.isNullOrEmpty())
            binding.titleRight.text = name ?: ""
            //tab layout visibility
            binding.cardTabLayout.setVisible(rows?.size?:0 > 1)
        }
    }

    private fun processServiceData(py1: DebitCardIntroduceRsp?) {
        if (py1 != null) {
            hideEmptyOrErrorView()
            //(a) init title view
            initTitleView(py1)
            //(b) store info
            viewModel.needRefresh = py1.switchFlag ?: false
            val applyStatus = py1.applyStatus
            // A null or empty status keeps the one already stored.
            if (!applyStatus.isNullOrEmpty()) {
                SettingsStore.setApplyCardStatus(applyStatus)
            }
            //(c) init or refresh view pager
            if (binding.viewPager.adapter != null) {
                refreshApplyItemFragment(py1.rows)
            } else {
                initViewPage(py1.rows)
            }
        }
        // Runs even when the response is null.
        switchViewPageEnable(true)
    }

    private fun initViewPage(list: ArrayList<DebitCardIntroduceItem>?) {
        binding.viewPager.adapter = createViewPagerAdapter(list)
        val tabTitles = obtainTabTitles(list)
        // Titles are matched by index, so an item of neither card type adds no title and later
        // titles move one position earlier; positions past the title list get empty text.
        if (tabTitles.isNotEmpty()) {
            TabLayoutMediator(binding.cardTabLayout, binding.viewPager) { tab, position ->
                tab.text = tabTitles.getOrNull(position) ?: ""
            }.attach()
        }
    }

    private fun obtainTabTitles(list: ArrayList<DebitCardIntroduceItem>?): ArrayList<String> {
        val titles = ArrayList<String>()
        list?.forEach {
            when {
                // The PayPak check wins when an item matches both types.
                it.isCardPayPakType() -> {
                    titles.add(getString(ResourceIds4.card_apply_tab_title_paypak))
                }
                it.isCardMasterType() -> {
                    titles.add(getString(ResourceIds4.card_apply_tab_title_master_card))
                }
                else -> {}
            }
        }
        return titles
    }

    private fun refreshApplyItemFragment(list: ArrayList<DebitCardIntroduceItem>?) {
       // Skipped when detached or when the list is empty, so an empty refresh leaves the old pages
       // as they are.
       if (!isDetached && !list.isNullOrEmpty()) {
           val list = DebitCardIntroduceList(list)
           LiveDataBus.getLiveData(DebitCardIntroduceList::class.java).postValue(list)
       }
    }

    /**
     * This only blocks swipe gestures; programmatic page changes, such as tab clicks through the
     * mediator, still work.
     */
    fun switchViewPageEnable(enable: Boolean) {
        binding.viewPager.isUserInputEnabled = enable
    }

    override fun needTitleBarView(): Boolean {
        return false
    }

    companion object {
        /**
         * The argument key read in initVariables.
         */
        const val KEY_PARAM_LAZY_LOAD = "need_lazy_load"
    }

    override fun getEmptyViewPaddingTop(): Int {
        return 50
    }

    fun initListener() {
        binding.titleRight.onClick {
            // Uses the last cached response, and navigation is skipped when it or rightTop is
            // null; the analytics event is tracked on every click.
            val debitCardIntroduceRsp = viewModel.debitCardIntroduce.value
            debitCardIntroduceRsp?.rightTop?.let {
                baseActivity?.apply {
                    HomeNavigator.navigate(this, it.operate, null)
                }
            }
            AnalyticsTracker2.trackEvent("card_home_FAQ_click")
        }
        binding.swipeRefresh.setOnRefreshListener {
            handleRefresh()
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // A missing key reads as false, so lazy loading is off unless the caller sets it.
        arguments?.let { bundle ->
            setSupportLazyLoad(bundle.getBoolean(KEY_PARAM_LAZY_LOAD))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they are tied to the view rather than to the
        // fragment instance.
        addObserve()
        initListener()
    }
}
