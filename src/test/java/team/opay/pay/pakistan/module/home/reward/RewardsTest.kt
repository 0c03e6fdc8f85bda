package team.opay.pay.pakistan.module.home.reward

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend

/** Rewards: the server's cashback module reaches the page with its activities, none done by a new user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun cashbackActivitiesOfANewUser() {
        val vm = RewardViewModel(RewardRepository(backend.api))

        vm.load(Unit)
        backend.await(vm.state) { it is Load.Success }
        val module = backend.await(vm.cashbackModule)!!

        assertEquals("reward-activity-daily-cashback", module.moduleData?.code)
        assertEquals(listOf("Electricity", "Gas", "Water", "Internet", "Airtime").map { "$it cashback" },
            module.activityList!!.map { it.title })
        assertTrue(module.activityList!!.all { it.completeStatus == 0 })
    }
}
