package team.opay.pay.pakistan.module.home.hometab

import android.app.Application
import android.view.View
import androidx.fragment.app.DialogFragment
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
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.dialog.HomeActivityDialog
import team.opay.pay.pakistan.module.home.dialog.NewUserGuideDialog
import team.opay.pay.pakistan.module.home.hometab.bean.HomeSubModuleBean
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager
import team.opay.pay.pakistan.module.service.PaymentServiceActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.web.CustomWebActivity
import unnamed.SettingsStore

/**
 * The home tab after a new user's PIN login: the new-user guide once, then the server's pop-up; the services
 * grid's "view all" tile opening the page of all services; the customer-service icon opening the chat; and the
 * bundled layout shown before the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private val backend = HomeBackend()

    @Before
    fun newInstall() { // no guide seen yet, and a new process's empty pop-up queue
        SettingsStore.prefs.edit().remove("key_new_user_guide_show").apply()
        PakistanDialogQueueManager.dialogQueue.clear()
        PakistanDialogQueueManager.isShowing = false
        PakistanDialogQueueManager.dialogStatus.value = 0
    }

    @After
    fun tearDown() = backend.stop()

    private fun home(main: PakistanMainActivity = open(PakistanMainActivity::class.java, backend.pinLoginToMain())) =
        main.supportFragmentManager.fragments.filterIsInstance<PakistanHomeFragment>().single()

    private inline fun <reified D : DialogFragment> shown(home: PakistanHomeFragment) =
        home.childFragmentManager.fragments.filterIsInstance<D>().singleOrNull { it.dialog?.isShowing == true }

    @Test
    fun aNewUserSeesTheGuideOnceThenTheServersPopUp() {
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, backend.pinLoginToMain()).setup()
        val home = home(main.get())
        assertTrue(idleUntil { shown<NewUserGuideDialog>(home) != null })
        assertNull(shown<HomeActivityDialog>(home)) // the pop-up waits behind the guide
        assertTrue(SettingsStore.prefs.getBoolean("key_new_user_guide_show", false))

        shown<NewUserGuideDialog>(home)!!.requireView().findViewById<View>(R.id.btn_skip).performClick()
        assertTrue(idleUntil { shown<HomeActivityDialog>(home) != null })
        assertEquals("opay://update_kyc0", shown<HomeActivityDialog>(home)!!.bean?.action)
        shown<HomeActivityDialog>(home)!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        assertTrue(idleUntil { !PakistanDialogQueueManager.isShowing })

        // the next start's home shows the pop-up without the guide
        main.pause().stop().destroy()
        val next = home(open(PakistanMainActivity::class.java))
        assertTrue(idleUntil { shown<HomeActivityDialog>(next) != null })
        assertNull(next.childFragmentManager.fragments.filterIsInstance<NewUserGuideDialog>().firstOrNull())
    }

    @Test
    fun viewAllOpensThePageOfAllServices() {
        val list = home().binding.recycleView
        var tiles: RecyclerView? = null
        assertTrue(idleUntil { // the services row, under the balance card
            list.scrollToPosition(1)
            tiles = list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.rv_services)
            (tiles?.childCount ?: 0) == 12
        })
        val onHome = (tiles!!.adapter as BaseQuickAdapter<*, *>).data.map { it as HomeSubModuleBean }
        assertEquals(true, onHome.last().isDefaultViewAll)

        tiles!!.getChildAt(11).performClick()
        val all = follow() as PaymentServiceActivity
        var allTiles: RecyclerView? = null
        assertTrue(idleUntil { allTiles = all.findViewById(R.id.rv_services); (allTiles?.childCount ?: 0) > 0 })
        val names = (allTiles!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as HomeSubModuleBean).name }
        assertTrue(names.toString(), names.size > 12 && names.containsAll(onHome.dropLast(1).map { it.name }))
    }

    @Test
    fun customerServiceIconOpensTheChatOfTheHomePage() {
        home().binding.icCustomerService.performClick()
        assertTrue(follow() is CustomerServiceActivity)
        val chat = nextScreen()!!
        assertEquals(CustomWebActivity::class.java.name, chat.component!!.className)
        assertTrue(chat.getStringExtra("extra_url")!!.endsWith("page=home_page"))
    }

    @Test
    @Config(application = Application::class)
    fun withNoSavedPageTheBundledLayoutShowsTheBalanceCardUntilTheServerAnswers() {
        val vm = HomeV2ViewModel(HomeV2Repository(backend.api), Gson())
        vm.viewModelScope.launch { vm.getHomeCacheData() }
        val modules = backend.await(vm.cacheModulesLiveData)!!
        assertEquals(listOf("top-card"), modules.map { it.module?.code })
        assertEquals(null, modules[0].accountAmount)
    }
}
