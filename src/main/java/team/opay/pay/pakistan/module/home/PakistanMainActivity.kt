/*
 * Hosts the bottom-bar tabs in a non-swipeable pager. Its pages are created once in onCreate and
 * kept in MainViewModel's bottomTabs and tabList, two lists that must stay the same length and
 * order. A tab can be chosen from the launch intent, from later intents through onNewIntent, or
 * from the view model's tabEvent; all of these go through selectTab, which ignores tabs that are
 * not in the bar. The same intents may carry a KYC result that opens a follow-up screen.
 * Service-registered delegates receive each lifecycle and state callback after the activity's own
 * handling.
 */
package team.opay.pay.pakistan.module.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import dagger.hilt.android.AndroidEntryPoint

import team.opay.pay.home.MainActivityDelegate
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityMainBinding
import team.opay.pay.pakistan.module.home.bean.BottomTabBean
import team.opay.pay.pakistan.module.home.card.fragment.HomeCardFragment
import team.opay.pay.pakistan.module.home.hometab.PakistanHomeFragment
import team.opay.pay.pakistan.module.home.me.MeFragment
import team.opay.pay.pakistan.module.home.reward.RewardsFragment
import team.opay.pay.pakistan.module.home.saving.SavingFragment
import team.opay.pay.pakistan.module.kyc.AfterIdCardAndPhotoActivity
import team.opay.pay.pakistan.module.kyc.Kyc0Helper
import team.opay.pay.pakistan.module.kyc.Kyc0SuccessActivity
import team.opay.pay.pakistan.module.kyc.KycUpgradeInfoBean

import unnamed.AppConfigStore
import unnamed.FloatingView
import unnamed.HomeTabRoutes
import unnamed.ServiceHub

/**
 * The main screen: a pager of tab fragments under the bottom bar. Home, Savings and Me are always
 * there; Card and Rewards only when the app or login configuration enables them. A tab link
 * (opay://home|home_card|home_reward|home_me/entrance) opens its tab. Every MainActivityDelegate
 * registered as a service follows this activity's lifecycle.
 */
@AndroidEntryPoint
class PakistanMainActivity : Hilt_PakistanMainActivity<PakistanActivityMainBinding>() {

    /**
     * Created through the Hilt factory and kept across configuration changes, so its tab lists
     * outlive a single activity instance.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Resolved on first use in onCreate and then fixed for the activity's life. Services
     * registered later are not picked up.
     */
    private val delegates: List<MainActivityDelegate> by lazy {
        ServiceHub.Lookup.listServices(MainActivityDelegate::class.java).asSequence().toList()
    }

    override fun needContainer() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabs()
        // Links from tabEvent are looked up in the same map as intent links. An unknown link gives
        // null, and selectTab then does nothing.
        mainViewModel.tabEvent.observe(this) { link -> selectTab(HomeTabRoutes.tabsByDeepLink[link]) }
        // With no data or an unknown link the bar opens on Home, which is always present.
        selectTab(tabOf(intent) ?: Tab.HOME)
        openKycResult(intent)
        // Delegates start after the tabs are built and the first tab is chosen. Both onCreate
        // overloads are called on each delegate.
        delegates.forEach {
            it.onCreate(savedInstanceState)
            it.onCreate(savedInstanceState, this)
        }
        mainViewModel.fetchUserInfo()
        mainViewModel.getSupportBankList()
        mainViewModel.updateLocation()
        MainViewModel.showNotificationDialog(supportFragmentManager, this)
    }

    private fun initTabs() {
        val tabs = mainViewModel.bottomTabs
        val pages = mainViewModel.tabList
        // The view model survives recreation, so both lists are emptied first. Without this, a
        // rotation would append a second set of tabs and pages.
        tabs.clear()
        pages.clear()
        // Adds a bar entry and its page together, so index i in both lists is always the same tab.
        fun add(tag: Tab, name: Int, page: Fragment) {
            tabs.add(BottomTabBean(tag, getString(name), true, R.drawable.start_ic_tab_normal, R.drawable.start_ic_tab_selected))
            pages.add(page)
        }
        add(Tab.HOME, R.string.start_tab_home, PakistanHomeFragment())
        add(Tab.SAVINGS, R.string.start_tab_savings, SavingFragment())
        // The conditional tabs shift the later indexes. For example, with Card hidden and Rewards
        // shown, Rewards is index 2 and Me is index 3.
        if (AppConfigStore.isLoggedIn) add(Tab.CARD, R.string.start_tab_card, HomeCardFragment())
        if (AppConfigStore.isAuthorized()) add(Tab.REWARD, R.string.start_tab_rewards, RewardsFragment())
        add(Tab.ME, R.string.start_tab_me, MeFragment())

        binding.contentPager.enableSwipe = false
        // A limit equal to the page count keeps every page loaded, so switching tabs never
        // destroys a fragment. With all five tabs the limit is 5.
        binding.contentPager.offscreenPageLimit = pages.size
        binding.contentPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT // the tabs load when their page is shown (setUserVisibleHint)
        ) {
            override fun getCount() = pages.size
            // Returns the instance built in initTabs. After recreation the FragmentManager may
            // restore its own copy instead of calling getItem.
            override fun getItem(position: Int): Fragment = pages[position]!!
        }
        // The bar reports a position, and the pager uses the same index because both are filled
        // from the same lists.
        binding.bottomBar.onTabSelected = { binding.contentPager.currentItem = it }
        binding.bottomBar.setTabs(tabs)
    }

    /** Opens the tab if it is shown; a tab that is not shown leaves the current one. */
    private fun selectTab(tab: Tab?) {
        // A null tab matches no entry, so the index is -1 and nothing changes.
        val index = mainViewModel.bottomTabs.indexOfFirst { it.tag == tab }
        if (index >= 0) binding.bottomBar.select(index)
    }

    private fun tabOf(intent: Intent?): Tab? {
        val uri = intent?.data ?: return null
        return HomeTabRoutes.tabsByDeepLink["${uri.scheme}://${uri.host}${uri.path.orEmpty()}"]
    }

    /** The Rewards item of the bottom bar, or null when that tab is not shown. */
    fun getRewardView(): View? = binding.bottomBar.getTabView(mainViewModel.bottomTabRewardIndex)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later getIntent calls see the newest intent rather than the one that
        // first launched the activity.
        setIntent(intent)
        // Unlike onCreate, an intent without a tab link keeps the current tab instead of returning
        // to Home.
        tabOf(intent)?.let { selectTab(it) }
        openKycResult(intent)
        delegates.forEach { it.onNewIntent(intent) }
    }

    /** The KYC level 0 result page hands back a pass (its success page opens) or a retake (the capture starts again). */
    private fun openKycResult(intent: Intent?) {
        // The two extras are checked independently. One intent carrying both would open the
        // success page and also restart the capture.
        intent?.getParcelableExtra<KycUpgradeInfoBean>(AfterIdCardAndPhotoActivity.KEY_KYC_SUCCESS_DATA)?.let {
            startActivity(Intent(this, Kyc0SuccessActivity::class.java).putExtra("param", it))
        }
        // Compared with == true because the intent may be null.
        if (intent?.getBooleanExtra(AfterIdCardAndPhotoActivity.KEY_RETAKE_KYC, false) == true) Kyc0Helper.startIdCardFlow(this)
    }

    /**
     * Each forwarding override calls super first and then the delegates, in lookup order.
     */
    override fun onStart() {
        super.onStart()
        delegates.forEach { it.onStart() }
    }

    override fun onRestart() {
        super.onRestart()
        delegates.forEach { it.onRestart() }
    }

    override fun onResume() {
        super.onResume()
        delegates.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        delegates.forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        delegates.forEach { it.onStop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        delegates.forEach { it.onDestroy() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegates.forEach { it.onSaveInstanceState(outState) }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        delegates.forEach { it.onSaveInstanceState(outState, outPersistentState) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        delegates.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        delegates.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    companion object {
        /** Brings the main screen back to the front, closing the screens above it. */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PakistanMainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing instance and
                // delivers the intent to its onNewIntent instead of recreating it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // A non-activity context has no task to start into, so startActivity needs
                // NEW_TASK there.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        /**
         * Shows the text of view as a bubble over the Card tab; nothing when that tab is not
         * shown or the text is empty.
         */
        @JvmStatic
        fun postCardMarkPopup(activity: PakistanMainActivity, view: View) {
            val tabs = activity.mainViewModel.bottomTabs
            // The tab is found by tag rather than by a fixed index, because Card is absent while
            // isLoggedIn is false.
            val index = tabs.indexOfFirst { it.tag == Tab.CARD }
            // A view that is not a TextView, or whose text is null, gives an empty string and so
            // no bubble.
            val text = (view as? TextView)?.text?.toString().orEmpty()
            if (index < 0 || text.isEmpty()) return
            // FloatingView receives the tab index and the tab count. For example, it gets 2 of 5
            // when all tabs are shown.
            FloatingView(activity).show(activity.binding.root, index, tabs.size, text)
        }
    }
}
