package team.opay.pay.pakistan.module.home.hometab

import android.app.Application
import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.marquee.MarqueeRepository
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel

/** Home: the page's modules (balance card first, then the services), the balance the card then shows, and the marquee. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDashboardTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun homePageListsTheBalanceCardThenTheServicesAndLoadsTheBalance() {
        val vm = HomeV2ViewModel(HomeV2Repository(backend.api), Gson())

        vm.getHomeData(backend.owner)
        val modules = backend.await(vm.homeModulesLiveData)!!

        assertEquals(listOf("top-card", "app-function"), modules.map { it.module?.code })
        assertTrue(modules[1].serviceList!!.isNotEmpty())
        // the balance card asks for the amounts; a new user holds nothing
        val (ok, amounts) = backend.await(vm.accountAmountLiveData)!!
        assertEquals(true, ok)
        assertEquals("0", amounts!!.generalAccount)
    }

    @Test
    fun withNoSavedPageTheBundledLayoutShowsTheBalanceCardUntilTheServerAnswers() {
        val vm = HomeV2ViewModel(HomeV2Repository(backend.api), Gson())
        vm.viewModelScope.launch { vm.getHomeCacheData() }
        val modules = backend.await(vm.cacheModulesLiveData)!!
        assertEquals(listOf("top-card"), modules.map { it.module?.code })
        assertEquals(null, modules[0].accountAmount)
    }

    @Test
    fun homeMarqueeAsksANewUserToVerifyTheirIdentity() {
        val vm = MarqueeViewModel(MarqueeRepository(backend.api))

        vm.obtainMarqueeData(backend.owner, 1)

        assertEquals(listOf("opay://update_kyc0"), backend.await(vm.marqueeData)!!.map { it.action })
    }
}
