package team.opay.pay.pakistan.module.home.saving

import android.app.Application
import backend.BackendServer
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

        val order = backend.post("/api/transaction/create",
            """{"orderAmount":${plan.minInterestAmount!!.value},"feeAmount":0,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$order","payMethod":"NEW_BANK_CARD",
            "payMethodInfo":{"methodNo":"4567123412341234","expiryYear":"30","expiryMonth":"12","cvv":"123"}}""")
        backend.post("/api/payment/auth", """{"payOrderNo":"$order","authType":"OTP","authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
        vm.subscribePlan(PlanSubscribeReq(plan.id), backend.owner)
        backend.await(vm.subscribeSuccess) { true }
        assertEquals(plan.id, backend.post("/api/savings/subscribedInfo", "{}")
            .getAsJsonObject("data").getAsJsonObject("currentPlan").get("id").asString)
    }
}
