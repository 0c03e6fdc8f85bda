/*
 * Drives the main screen's home tab after a PIN login. newInstall resets the state that tests in
 * one process share: the guide flag in SettingsStore and PakistanDialogQueueManager's queue, flag,
 * status and observers. This makes each test begin as a first launch. home() opens the main screen
 * and returns its single PakistanHomeFragment, and shown() tells the guide and the pop-up apart by
 * a view each dialog contains. The last test builds HomeV2ViewModel by itself and reads the cached
 * modules it posts before any server reply.
 */
package team.opay.pay.pakistan.module.home.hometab

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.addmoney.AddMoneyEntranceActivity
import team.opay.pay.pakistan.module.balance.WalletBalanceActivity
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.service.PaymentServiceActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt
import team.opay.pay.pakistan.module.transfer.MoneyScreens.texts
import team.opay.pay.pakistan.module.web.CustomWebActivity
import unnamed.HomeAdapterBean
import unnamed.SettingsStore
import unnamed.TradeRecord

/**
 * The home tab after a new user's PIN login: the new-user guide once, then the server's pop-up; the balance card
 * leading through the KYC level-0 gate to the wallet page and its statement, its Add to the ways to add money; the services grid's "view all" tile
 * opening the page of all services; the customer-service icon opening the chat; and the bundled layout shown
 * before the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private val backend = HomeBackend()

    @Before
    fun newInstall() { // no guide seen yet, and a new process's pop-up queue: empty, and no earlier test's home observing it
        // Removing the flag makes the guide count as never seen.
        SettingsStore.prefs.edit().remove("key_new_user_guide_show").apply()
        PakistanDialogQueueManager.run {
            dialogQueue.clear()
            isShowing = false
            dialogStatus.value = 0
            // Homes from earlier tests stay registered on these process-wide LiveData objects.
            // Their owners are not at hand, so reflection reads LiveData's private mObservers map
            // to find them.
            listOf(dialogStatus, hideDialogLiveData).forEach { live ->
                @Suppress("UNCHECKED_CAST")
                val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
                    .get(live) as Iterable<Map.Entry<Observer<Any?>, *>>
                // The keys are copied into a list first, so the map is not changed while it is
                // being iterated.
                observers.map { it.key }.forEach { (live as LiveData<Any?>).removeObserver(it) }
            }
        }
    }

    @After
    fun tearDown() = backend.stop()

    private fun home(main: PakistanMainActivity = open(PakistanMainActivity::class.java, backend.pinLoginToMain())) =
        main.supportFragmentManager.fragments.filterIsInstance<PakistanHomeFragment>().single()

    /** The guide's or the pop-up's window now shown (the pop-up queue is one for the process: any live home may host it). */
    private fun shown(id: Int) = ShadowDialog.getShownDialogs().singleOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun aNewUserSeesTheGuideOnceThenTheServersPopUp() {
        // The controller is kept so that this home can be paused, stopped and destroyed later in
        // the test.
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, backend.pinLoginToMain()).setup()
        home(main.get())
        assertTrue(idleUntil { shown(R.id.btn_skip) != null })
        // Only one "Next" may appear, which shows that just the first step of the guide is drawn.
        assertEquals(1, texts(shown(R.id.btn_skip)!!.window!!.decorView).count { it == "Next" }) // the first step's own button only
        assertNull(shown(R.id.iv_home_activity)) // the pop-up waits behind the guide
        // The flag is written once the guide shows, and it keeps the guide from showing on the
        // next start.
        assertTrue(SettingsStore.prefs.getBoolean("key_new_user_guide_show", false))

        shown(R.id.btn_skip)!!.findViewById<View>(R.id.btn_skip).performClick()
        assertTrue(idleUntil { shown(R.id.iv_home_activity) != null })
        shown(R.id.iv_home_activity)!!.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(idleUntil { shown(R.id.iv_home_activity) == null })

        // the next start's home shows the pop-up without the guide
        main.pause().stop().destroy()
        home(open(PakistanMainActivity::class.java))
        assertTrue(idleUntil { shown(R.id.iv_home_activity) != null })
        assertNull(shown(R.id.btn_skip))
    }

    @Test
    fun aNewUsersBalanceCardLeadsThroughKycLevel0ToTheWalletPage() {
        // addMoney returns the order number, and the wallet's records are later searched for it.
        val orderNo = backend.addMoney(100000)
        val home = home()
        // The test waits until the first item has its KYC check answer before it taps the card.
        assertTrue(idleUntil { ((home.binding.recycleView.adapter as BaseQuickAdapter<*, *>).data[0] as HomeAdapterBean).kycCheckRsq != null })
        val tapCard = {
            assertTrue(idleUntil { home.binding.recycleView.findViewHolderForAdapterPosition(0) != null })
            home.binding.recycleView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_card).performClick()
            follow() as KycLevelInsufficient
        }
        // the user, not yet verified, is asked to verify first
        val gate = tapCard()
        // A home without KYC level 0 is stopped by the gate page, which shows its dialog.
        assertTrue(idleUntil { gate.supportFragmentManager.findFragmentByTag("KycLevelInsufficientDialog") != null })

        // once KYC level 0 has passed (its screens: Kyc0ScreensTest), the card leads through the gate to the wallet
        backend.post("/api/v1/kyc0/confirmIDFrontInfo", """{"name":"Ayesha Khan","cnic":"3520212345671"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", "{}")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
        Thread.sleep(600) // a second tap, not a double tap
        tapCard()
        val wallet = follow() as WalletBalanceActivity
        // The wallet's records must include the order from the money added at the start.
        assertTrue(idleUntil { wallet.binding.recycleView.adapter?.let { (it as BaseQuickAdapter<*, *>).data }
            ?.any { (it as TradeRecord).tradeId == orderNo } == true })

        // the card's Add opens the ways to add money
        Thread.sleep(600)
        tapAt(home.binding.recycleView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.vCLickAddMoney))
        assertEquals(AddMoneyEntranceActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun viewAllOpensThePageOfAllServices() {
        val list = home().binding.recycleView
        var tiles: RecyclerView? = null
        assertTrue(idleUntil { // the services row, under the balance card
            // The list scrolls on every pass, because row 1 may not be bound until the list has
            // laid it out.
            list.scrollToPosition(1)
            tiles = list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.rv_services)
            (tiles?.childCount ?: 0) == 12
        })
        val onHome = (tiles!!.adapter as BaseQuickAdapter<*, *>).data.map { it as HomeSubModuleBean }
        // The last tile on the home screen is the view-all tile.
        assertEquals(true, onHome.last().isDefaultViewAll)

        // Child 11 is the twelfth tile, the view-all tile.
        tiles!!.getChildAt(11).performClick()
        val all = follow() as PaymentServiceActivity
        var allTiles: RecyclerView? = null
        assertTrue(idleUntil { allTiles = all.findViewById(R.id.rv_services); (allTiles?.childCount ?: 0) > 0 })
        val names = (allTiles!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as HomeSubModuleBean).name }
        // The all-services page must hold more than twelve entries and every home tile except
        // view-all.
        assertTrue(names.toString(), names.size > 12 && names.containsAll(onHome.dropLast(1).map { it.name }))
    }

    @Test
    fun customerServiceIconOpensTheChatOfTheHomePage() {
        home().binding.icCustomerService.performClick()
        assertTrue(follow() is CustomerServiceActivity)
        val chat = nextScreen()!!
        assertEquals(CustomWebActivity::class.java.name, chat.component!!.className)
        // The chat url names the home page as the place it was opened from.
        assertTrue(chat.getStringExtra("extra_url")!!.endsWith("page=home_page"))
    }

    @Test
    @Config(application = Application::class)
    fun withNoSavedPageTheBundledLayoutShowsTheBalanceCardUntilTheServerAnswers() {
        val vm = HomeV2ViewModel(HomeV2Repository(backend.api), Gson())
        // getHomeCacheData runs in viewModelScope, and backend.await waits for the modules it
        // posts.
        vm.viewModelScope.launch { vm.getHomeCacheData() }
        val modules = backend.await(vm.cacheModulesLiveData)!!
        // With no saved page, the bundled layout gives only the top-card module, and its amount
        // stays null until the server answers.
        assertEquals(listOf("top-card"), modules.map { it.module?.code })
        assertEquals(null, modules[0].accountAmount)
    }
}
