package team.opay.pay.pakistan.module.home.saving

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingRepository
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel
import unnamed.PlanSubscribeReq

/** Savings plans: the plan list under its title row, and a subscription refused below the plan's minimum balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavingsPlanTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun planListThenSubscribeNeedsTheMinimumBalance() {
        val vm = SavingViewModel(SavingRepository(backend.api))
        vm.loadPlanList(backend.owner)
        val items = backend.await(vm.planItems)!!
        assertEquals(3, items[0].itemType)
        assertTrue(items.drop(1).all { it.isPlanListModule() })
        // the first plan that asks for a minimum balance
        val plan = items.drop(1).map { it.savingPlanBean!! }.first { (it.minInterestAmount?.value?.toLong() ?: 0) > 0 }

        vm.subscribePlan(PlanSubscribeReq(plan.id), backend.owner)
        assertTrue(backend.await(vm.subscribeError)!!.contains("minimum"))

        backend.addMoney(plan.minInterestAmount!!.value!!.toLong())
        vm.subscribePlan(PlanSubscribeReq(plan.id), backend.owner)
        backend.await(vm.subscribeSuccess) { true }
        assertEquals(plan.id, backend.post("/api/savings/subscribedInfo", "{}")
            .getAsJsonObject("data").getAsJsonObject("currentPlan").get("id").asString)
    }
}
