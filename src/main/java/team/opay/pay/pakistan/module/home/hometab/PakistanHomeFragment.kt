/*
 * A home screen fragment that fills a RecyclerView adapter from an activity-scoped HomeV2ViewModel
 * and a fragment-scoped MarqueeViewModel, sends taps on list items to HomeNavigator or to fixed
 * screens, and manages the notification bell dot, a marquee strip and a queue of pop-up dialogs.
 * When the view is created it wires click handlers, attaches the adapter, subscribes to LiveData,
 * and then asks for cached modules, fresh home data and pop-up data. A fresh module list replaces
 * the cached one, and each new top card takes over the balance state and amounts from the card
 * already shown. The marquee is built only after both the merged account/KYC result and the
 * marquee data have arrived; two request flags track this and are reset after each build.
 * setUserVisibleHint and onResume send analytics, refresh the top card, and pause or resume
 * marquee scrolling and operation autoplay, while EventBus registration from onCreate to onDestroy
 * delivers bell-dot updates.
 */
package team.opay.pay.pakistan.module.home.hometab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.showToast
import kotlinx.coroutines.launch
import team.opay.olog.OLogger
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentHomeBinding
import team.opay.pay.pakistan.module.account.bean.KycCheckRsq
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.addmoney.AddMoneyEntranceActivity
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.dialog.NewUserGuideDialog
import team.opay.pay.pakistan.module.home.hometab.adapter.HomeAdapter
import team.opay.pay.pakistan.module.home.hometab.bean.AccountAmountBean
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import team.opay.pay.pakistan.module.home.trade.history.HistoryActivity
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.marquee.MarqueeBean
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.service.PaymentServiceActivity
import team.opay.pay.pakistan.widget.HorizontalScrollTextView
import team.opay.pay.pakistan.widget.MarqueeView
import team.opay.pay.pakistan.widget.ModifyPassWordData
import team.opay.pay.pakistan.widget.TwoBtnModifyPassWordDialog
import unnamed.AnalyticsTracker2
import unnamed.AppPreferences
import unnamed.MessageClickEvent
import unnamed.CardInfo
import unnamed.HomeAdapterBean
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ViewBindings
import unnamed.gone
import unnamed.setOnClick
import unnamed.showDialog
import unnamed.visible
import org.greenrobot.eventbus.EventBus

/**
 * Hilt generates Hilt_PakistanHomeFragment as the superclass; its type argument is the view
 * binding reached through binding.
 */
@AndroidEntryPoint
class PakistanHomeFragment : Hilt_PakistanHomeFragment<PakistanFragmentHomeBinding>() {

    /**
     * Activity-scoped, so its state (balanceVisible, requestingFlag, kycCheckResult) outlives this
     * fragment's view and is shared with anything else in the host activity that requests
     * HomeV2ViewModel.
     */
    private val viewModel: HomeV2ViewModel by activityViewModels()
    /**
     * Stays null until setMarqueeView first inflates the stub; it is then kept, so later updates
     * only show or hide the same view.
     */
    private var marqueeView: MarqueeView? = null
    private val marqueeViewModel: MarqueeViewModel by viewModels()


    /**
     * Created once per fragment instance and kept when the view is recreated, so adapter.data may
     * already be non-empty when observe runs again, which selects the merge branch there.
     */
    private val adapter: HomeAdapter by lazy { HomeAdapter() }

    /**
     * Updated by setUserVisibleHint; it starts true so that a fragment never given a hint counts
     * as visible.
     */
    private var isCurrentPageVisible = true

    override fun needContainer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // repeated onCreate calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: observers are attached before the requests so no result is missed,
        // and the cache is requested before fresh data so an empty list can show cached modules
        // first.
        binding.apply {
            click()
            initView()
            observe()
            getCacheData()
            getHomeData()
            initFirst()
        }
    }

    private fun click() {
        binding.apply {
            // Pull-to-refresh reuses getHomeData, which stops the spinner at once when a load is
            // already in progress.
            homeSwipeRefresh.setOnRefreshListener {
                getHomeData()
            }
        }

        // isFastClick drops rapid repeat taps; the event is logged only for taps that get through.
        adapter.onServiceClick = { context, bean, position ->
            if (!ViewBindings.isFastClick()) {
                AnalyticsTracker2.trackEvent("app_home_operator_button_click", "operator" to bean.name)
                HomeNavigator.navigate(context, bean.action, null)
            }

        }
        // Unlike the other handlers, this path passes bean.name to HomeNavigator as the third
        // argument, through clickDomesticServices.
        adapter.onMenuClick = { context: Context, bean: HomeSubModuleBean, position: Int ->
            AnalyticsTracker2.trackEvent("app_home_bill_payment_click", "bill_type" to bean.name)
            clickDomesticServices(context, bean)
        }
        adapter.onOperationClick = { context, bean, position ->
            AnalyticsTracker2.trackEvent("app_home_function_button_click", "id" to bean.id, "name" to bean.name)
            clickItem(context, bean)
        }

        // getItem can return null for a stale position, and then the click is ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            val information = adapter.getItem(position) ?: return@setOnItemChildClickListener
            itemChildClick(information, position, view)
        }
        binding.payBell.setOnClick {
            AnalyticsTracker2.trackEvent("app_home_notice_icon_click")
            onNotificationsClick()
        }
        binding.icCustomerService.setOnClick {
            onCustomerServiceClick()
            AnalyticsTracker2.trackEvent("app_home_customer_service_icon_click")
        }
        // All arguments are ignored; any USSD tap opens PaymentServiceActivity.
        adapter.onUssdClick = { _: Context, _: HomeAdapterBean, _: String ->
            if (!ViewBindings.isFastClick()) {
                activity?.let { it.startActivity(Intent(it, PaymentServiceActivity::class.java)) }
            }
        }
        adapter.onItemClickWithPosition = { it: Context, sub: HomeSubModuleBean, parentPosition: Int, childPosition: Int ->
            if (!ViewBindings.isFastClick()) {
                HomeNavigator.navigate(it, sub.action, null)
            }
        }
        adapter.onBannerClick = { context, bean ->
            if (!ViewBindings.isFastClick()) {
                // When HomeNavigator reports that it could not handle the banner link, the home
                // data is reloaded instead.
                if (HomeNavigator.navigate(context, bean.jumpLink, null).not()) {
                    getHomeData()
                }
            }
        }

    }

    private fun getCacheData() {
        lifecycleScope.launch { viewModel.getHomeCacheData() }
    }

    private fun getHomeData() {
        // If the view model reports a load already running, no second request is made and the
        // refresh spinner is cleared.
        val loading = viewModel.loadingLiveData.value
        if (loading == true) {
            binding.homeSwipeRefresh.isRefreshing = false
            return
        }
        val observer = viewLifecycleOwner

        // viewLifecycleOwner ties whatever the view model observes to this view's lifecycle rather
        // than the fragment's.
        viewModel.getHomeData(observer)


        marqueeViewModel.obtainMarqueeData(this,1)


    }


    /**
     * The red dot state is stored per user id under a BellRedState key and is hidden when the key
     * is absent.
     */
    private fun initShowBell() {
        val preferences = AppPreferences()
        val showBell = preferences.prefs.getBoolean("BellRedState_${preferences.userId}", false)
        if (showBell) {
            binding.payBellNotice.visible()
        } else {
            binding.payBellNotice.gone()
        }
    }

    /**
     * Dispatches on the id of the tapped child view; ids not listed here do nothing.
     */
    private fun itemChildClick(bean: HomeAdapterBean, position: Int, view: View) {
        when (view.id) {
            R.id.iv_balance_switch -> {
                AnalyticsTracker2.trackEvent("app_home_look_icon_click")
                toggleShowHideBalance(bean, position)
            }
            // If the KYC level is unset, the card tap opens the KYC-insufficient screen instead of
            // the history screen.
            R.id.cl_card -> {
                if (ViewBindings.isFastClick()) return else {
                    AnalyticsTracker2.trackEvent("app_home_detail_icon_click")
                    if (SettingsStore.isKycLevelUnset()) {
                        AnalyticsTracker2.logEvent("home_head_home_create_wallet_click")
                        getWalletState()
                        return
                    }
                    AnalyticsTracker2.logEvent("home_head_th_home_head_click")
                    view.context?.startActivity(Intent(view.context, HistoryActivity::class.java))
                }

            }
            R.id.vCLickAddMoney -> {
                if (ViewBindings.isFastClick()) return else {
                    AnalyticsTracker2.trackEvent("home_head_add_home_head_click")
                    if (SettingsStore.isKycLevelUnset()) {
                        getWalletState()
                        return
                    }
                    activity?.startActivity(
                        Intent(
                            activity,
                            AddMoneyEntranceActivity::class.java
                        )
                    )
                }

            }
        }
    }

    private fun observe() {
        binding.apply {

            // A fresh list is stored as it is when nothing is shown yet; otherwise it is rebuilt
            // so that already-known card and cashback state survives the replacement.
            viewModel.homeModulesLiveData.observe(viewLifecycleOwner) {
                viewModel.run {
                    if (!it.isNullOrEmpty()) {
                        if (adapter.data.isEmpty()) {
                            adapter.setNewData(it)
                            saveHomeCache(it)
                        } else {
                            val beans = arrayListOf<HomeAdapterBean>()
                            it.forEach { new ->
                                if (new.isTopCard()) {
                                    // carry the card state of the shown top card over to the new one
                                    var oldPair = adapter.data.firstOrNull { old -> old.isTopCard() && old.module?.code != null && old.module?.code == (new.module?.code ?: "") }
                                    // When nothing matches, the new top card keeps the values it
                                    // arrived with.
                                    oldPair?.run {
                                        new.isBalanceHidden = isBalanceHidden
                                        new.accountAmount = accountAmount
                                        new.rewardCashback = rewardCashback
                                    }
                                } else if (new.isGridItem()) {
                                    // For grid items, the view model's cash-back amount is copied
                                    // into each service that asks for it, but only when that
                                    // amount is non-empty.
                                    val cashBackAccount = cashBackAccount
                                    if (!cashBackAccount.isNullOrEmpty()) {
                                        new.serviceList?.forEach { service ->
                                            if (service.isNeedShowCashBack()) {
                                                service.cashBackAccount = cashBackAccount
                                            }
                                        }
                                    }
                                }
                                beans.add(new)
                            }
                            // The rebuilt list replaces the adapter data and is also saved as the
                            // new home cache.
                            adapter.setNewData(beans)
                            saveHomeCache(beans)
                        }
                    }
                }

            }
            viewModel.messageLiveData.observe(viewLifecycleOwner) {
                // Blank or null messages are ignored.
                if (!it.isNullOrBlank()) fragmentActivity.showToast(it)
            }

            // The merged value carries the account amount pair, a pair whose second item is the
            // KYC check result, and the reward pair; when all three are null there is nothing to
            // show.
            viewModel.mergedLiveData.observe(viewLifecycleOwner) {
                if (it?.first == null && it?.second == null && it?.third == null) {
                    OLogger.error("zh", "amountAndKycStateLiveData first == null && it?.second == null && it?.third == null")
                    return@observe
                }
                OLogger.error("zh", "iamountAndKycStateLiveData ===============================")
                OLogger.error("zh","it.first： ${it.first}  it.second:${it?.second}  it.third:${it?.third}")
                // Marks the account side as ready; setMarqueeView builds only when the marquee
                // side is ready as well.
                viewModel.requestingFlag.set(true)
                // The KYC result is kept on the view model because setMarqueeView reads its tip.
                it.second?.second?.let { kycCheckResult -> viewModel.kycCheckResult = kycCheckResult }
                showTopCard(it.first, it.second?.second, it.third)
                setMarqueeView()
                // Cashback is pushed to the list only when the view model asks for it and the
                // amount pair's flag is true.
                if (viewModel.needCashBackShow){
                    it.first?.apply {
                        if (this.first) {
                            showCashBack(this.second)
                        }

                    }
                }

            }

            viewModel.unreadCountLiveData.observe(viewLifecycleOwner) {
                // The value is used as an adapter position, and only that row is redrawn.
                if (it != null) adapter.notifyItemChanged(it)
            }
            viewModel.cacheModulesLiveData.observe(viewLifecycleOwner) {
                // Cached modules are applied only to an empty adapter, so they never overwrite
                // data that is already shown.
                if (!it.isNullOrEmpty() && adapter.data.isEmpty()) {
                    adapter.setNewData(it)
                }
            }
            viewModel.shouldShowLiveData.observe(viewLifecycleOwner) {
                // Any result ends the refresh spinner; only true opens the modify-password dialog.
                binding.homeSwipeRefresh.isRefreshing = false
                if (it == true) {
                    showModifyDialog()
                }
            }
            viewModel.popListData.observe(viewLifecycleOwner) {
                // A user who hasn't seen the new-user guide gets it once, first in the queue; the
                // flag it sets lets the pop-ups queue behind it.
                if (!SettingsStore.prefs.getBoolean("key_new_user_guide_show", false)) {
                    SettingsStore.prefs.edit().putBoolean("key_new_user_guide_show", true).apply()
                    PakistanDialogQueueManager.enqueueDialog(NewUserGuideDialog())
                }
                // This read follows the write above, and SharedPreferences.apply updates the
                // in-memory value at once, so after the first run the pop-ups are queued each
                // time.
                val guideIsShow = SettingsStore.prefs.getBoolean("key_new_user_guide_show", false)
                if (guideIsShow) {
                    PakistanDialogQueueManager.enqueuePopUps(it?.filterNotNull())
                }
            }

            marqueeViewModel.marqueeData.observe(viewLifecycleOwner) { list ->
                marqueeViewModel.requesting.set(true)
                setMarqueeView()
            }

            // Any status change asks the queue to show a dialog on this fragment; a hide event
            // shows the next one through childFragmentManager, so the queue moves one dialog at a
            // time.
            PakistanDialogQueueManager.dialogStatus.observe(viewLifecycleOwner) { _: Int ->
                PakistanDialogQueueManager.postShowDialog(this@PakistanHomeFragment)
            }

            PakistanDialogQueueManager.hideDialogLiveData.observe(viewLifecycleOwner) { _: Unit ->
                PakistanDialogQueueManager.showNextDialog(childFragmentManager)
            }

        }

    }

    private fun onNotificationsClick() {
        // A non-empty access token counts as logged in.
        val isLoggedIn = SettingsStore.getAccess().isNotEmpty()
        if (isLoggedIn) {
            OLogger.debug(TAG,"onNotificationsClick message count = 0")
            binding.payBellNotice.gone()
            context?.let { context ->
                val activity = requireActivity()
                val title = getString(R.string.OcSflUztGv)
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // The deep link is restricted to this app's own package and started only if an
                    // activity resolves it, which avoids ActivityNotFoundException.
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("otravel://omessage/entrance?title=$title")
                        setPackage(activity.packageName)
                    }
                    val canJump = intent.resolveActivity(activity.packageManager) != null
                    if (canJump) {
                        activity.startActivity(intent)
                    }
                }
            }
        } else {
            LoginActivity.start(context)
        }

    }

    // Shows the marquee only once both the account data and the marquee data have arrived
    private fun setMarqueeView() {
        // Both flags must be set, so the build happens once per pair of account and marquee
        // results, whichever arrives last.
        if (viewModel.requestingFlag.get() && marqueeViewModel.requesting.get()) {
            val dataList = arrayListOf<MarqueeBean>()
            val tip = viewModel.kycCheckResult?.tip
            // A non-empty KYC tip takes priority: the marquee then shows only that tip, and the
            // fetched marquee items are left out.
            if (tip.isNullOrEmpty()) {
                if (!marqueeViewModel.marqueeData.value.isNullOrEmpty()) {
                    marqueeViewModel.marqueeData.value?.let { it1 -> dataList.addAll(it1) }
                }
            } else {
                val marqueeBean = MarqueeBean(adText = viewModel.kycCheckResult?.tip)
                dataList.add(marqueeBean)
            }
            val mv = binding.vStub

            var view = marqueeView

            val `fm` = childFragmentManager
            if (dataList.isNotEmpty()) {
                // A ViewStub has a parent only until it is inflated; inflating removes it, so
                // later calls take the else branch and reuse marqueeView.
                if (mv.parent != null) {
                    view = mv.inflate() as MarqueeView
                } else if (view != null) {
                    view.visibility = View.VISIBLE
                }
                view?.setData(dataList, `fm`)
            } else if (view != null) {
                view.visibility = View.GONE
            }

            marqueeView = view

            marqueeView.let {
                it?.setBackgroundResource(R.drawable.pakistan_bg_fef3e5_radius_8)
            }
            // Both flags are cleared so the next build again waits for both results.
            viewModel.requestingFlag.set(false)
            marqueeViewModel.requesting.set(false)

        }
    }

    /**
     * Scans every row; rows whose module id is listed in cashBackModuleIds get the amount,
     * possibly null, written into each service and are redrawn.
     */
    private fun showCashBack(accountAmountBean: AccountAmountBean?) {
        val size = adapter.data.size
        for (i in 0 until size) {
            val homeAdapterBean = adapter.getItem(i)
            val homeModuleBean = homeAdapterBean?.module
            val moduleId = homeModuleBean?.id
            if (!moduleId.isNullOrEmpty() && viewModel.cashBackModuleIds.contains(moduleId)) {
                homeAdapterBean?.serviceList?.forEach {
                    it.cashBackAccount = accountAmountBean?.cashBackAccount
                }
                adapter.notifyItemChanged(i)
            }
        }
    }

    private fun showModifyDialog() {

        val content = resources.getString(R.string.ZkuCeSc1Mw)
        val cancel = resources.getString(R.string.HOdUBcM1fK)
        val positive = resources.getString(R.string.Hx7EjcjM2s)
        val title = resources.getString(R.string.NH7XTsfx28)
        val modifyPassWordData = ModifyPassWordData(content, cancel, positive, title)
        // The texts reach the dialog as a Parcelable argument under key_data; the modify button
        // opens ForgetOtpActivity with the stored phone number.
        val bundle = Bundle().apply {
            putParcelable("key_data", modifyPassWordData)
        }
        TwoBtnModifyPassWordDialog().apply {
            arguments = bundle
            onModifyButtonClick = {
                this@PakistanHomeFragment.activity?.let {
                    ForgetOtpActivity.start(it, SettingsStore.getPhone())
                }
            }
            showDialog(this@PakistanHomeFragment.fragmentActivity, this)
        }
    }

    private fun toggleShowHideBalance(bean: HomeAdapterBean, position: Int) {
        activity ?: return
        // The same Boolean is stored as viewModel.balanceVisible and as bean.isBalanceHidden, and
        // updateHomeSomeData and the merge in observe later copy it onto top cards; for example,
        // false becomes true and the card is marked hidden.
        val toggledState = !viewModel.balanceVisible
        viewModel.balanceVisible = toggledState
        bean.isBalanceHidden = toggledState
        adapter.notifyItemChanged(position)
    }

    private fun updateHomeSomeData() {
        val isLoggedIn = SettingsStore.getAccess().isNotEmpty()
        // Runs only for a logged-in user while the page is visible, and only if the list holds a
        // top card.
        if (isLoggedIn && isCurrentPageVisible) {
            findAdapterData { it.isTopCard() }?.apply {
                if (second == null) return
                if (first > -1) {
                    second?.isBalanceHidden = viewModel.balanceVisible
                    adapter.notifyItemChanged(first)
                    viewModel.apply {
                        // The three cached results are cleared before observeHomeAmounts is called
                        // with the view's lifecycle owner.
                        accountAmountLiveData.value = null
                        kycResultLiveData.value = null
                        rewardLiveData.value = null
                        observeHomeAmounts(viewLifecycleOwner)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the bell view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageClickEvent) {
        OLogger.debug(TAG, "event = $event")
        if (event.show) binding.payBellNotice.visible() else binding.payBellNotice.gone()
    }

    override fun onResume() {
        super.onResume()
        // Both steps need the fragment added and visible; the top-card refresh is skipped while a
        // pull-to-refresh is running.
        if (isAdded && isCurrentPageVisible) {
            homePageShowAction()
        }

        if (isAdded && isCurrentPageVisible) {
            if (!binding.homeSwipeRefresh.isRefreshing) {
                updateHomeSomeData()
            }
        }

    }

    /**
     * Pager adapters can call this before the view exists, so each view-dependent step checks view
     * first.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isCurrentPageVisible = isVisibleToUser
        if (isCurrentPageVisible && view != null) {
            homePageShowAction()
            updateHomeSomeData()
        }
        // Scrolling of the marquee title, when it auto-scrolls, starts or stops with page
        // visibility; invalidate makes it draw again so scrolling resumes.
        marqueeView?.apply {
            if (view != null && visibility == View.VISIBLE) {
                val marqueeTitleTV = this.findViewById<HorizontalScrollTextView>(R.id.tv_marquee_title)
                if (isCurrentPageVisible) {
                    if (marqueeTitleTV != null && !marqueeTitleTV.scrolling && marqueeTitleTV.autoScroll) {
                        marqueeTitleTV.scrolling = true
                        marqueeTitleTV.invalidate() // trigger a redraw
                    }
                } else {
                    if (marqueeTitleTV != null && marqueeTitleTV.scrolling && marqueeTitleTV.autoScroll) {
                        marqueeTitleTV.scrolling = false
                    }

                }

            }
        }
        if (view != null) {
            // Operation autoplay follows page visibility, and the operation row is redrawn so the
            // change takes effect.
            findAdapterData { it.isOperation() }?.apply {
                adapter.autoPlay = isCurrentPageVisible
                adapter.notifyItemChanged(first)
            }
        }

    }

    private fun clickDomesticServices(context: Context, bean: HomeSubModuleBean) {
        if (ViewBindings.isFastClick()) return
        HomeNavigator.navigate(context, bean.action, bean.name)
    }

    private fun clickItem(context: Context, bean: HomeSubModuleBean) {
        if (ViewBindings.isFastClick()) return
        HomeNavigator.navigate(context, bean.action, null)
    }

    /**
     * A linear scan that returns the index and item of the first match, or null when no row
     * matches.
     */
    private fun findAdapterData(predicate: (HomeAdapterBean) -> Boolean): Pair<Int, HomeAdapterBean>? {
        for (index in 0 until adapter.data.size) {
            val item = adapter.getItem(index)
            if (item != null && predicate(item)) {
                return Pair(index, item)
            }
        }
        return null
    }

    private fun getWalletState() {
        // Sends the user to the KYC-insufficient screen with the "wallet" source.
        activity?.let {
            KycLevelInsufficient.start(it, "wallet")
        }
    }

    private fun homePageShowAction() {
        AnalyticsTracker2.trackEvent("app_home_page_show")
    }

    private fun initFirst() {
        lifecycleScope.launch { viewModel.getPopUpData(3) }
    }

    private fun initView() {
        ToastUtils.addStatusBarPadding(binding.titleContainer)
        binding.recycleView.apply {
            // Removing the item animator disables the change animation that each notifyItemChanged
            // call would otherwise run.
            itemAnimator = null
            setItemViewCacheSize(5)
            adapter = this@PakistanHomeFragment.adapter
        }

        initShowBell()

    }

    private fun onCustomerServiceClick() {
        CustomerServiceActivity.start(requireContext(), "home_page", null)
    }

    /**
     * The amount and reward are applied only when their pair's flag is true, the KYC result only
     * when it is non-null; one redraw of the top card follows.
     */
    private fun showTopCard(accountAmountPair: Pair<Boolean, AccountAmountBean?>?, kycCheckRsq: KycCheckRsq?, rewardCashBackPair: Pair<Boolean, CardInfo?>?) {
        findAdapterData { it.isTopCard() }?.apply {
            if (second == null) return
            if (first > -1) {
                if (accountAmountPair?.first == true) {
                    second?.accountAmount = accountAmountPair.second
                }
                kycCheckRsq?.let { second?.kycCheckRsq = it }
                if (rewardCashBackPair?.first == true) {
                    second?.rewardCashback = rewardCashBackPair.second
                }
                adapter.notifyItemChanged(first)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
