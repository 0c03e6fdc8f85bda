/*
 * Checks that changing the savings plan reaches the server and shows on the savings tab. The init
 * block funds the wallet with Rs 10,000 and subscribes to SP1, "Flexible saver". The test opens
 * the change-plan page from the savings tab and taps Plus saver's subscribe button. It checks the
 * server's current plan while the success sheet is still open. Then it closes the sheet and waits
 * for the tab to show the new plan.
 */
package team.opay.pay.pakistan.module.home.saving

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open

/**
 * Changing the savings plan from the savings tab: a saver on "Flexible saver" with Rs 10,000 picks
 * "Plus saver" on the change-plan page (the tab shows its plan's yearly rate); the server then holds it, and after the success sheet
 * closes the savings tab shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePlanScreenTest {
    private val backend = HomeBackend()

    init {
        // 1000000 hundredths of a rupee is Rs 10,000, enough to hold a plan.
        backend.addMoney(1000000)
        backend.post("/api/savings/planSubscribe", """{"planId":"SP1"}""")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun changedPlanIsHeldByTheServerAndShownOnTheSavingsTab() {
        val main = open(PakistanMainActivity::class.java)
        // Index 1 of the bottom bar is the savings tab.
        main.binding.bottomBar.getChildAt(1).performClick()
        val savings = main.supportFragmentManager.fragments.filterIsInstance<SavingFragment>().single()
        val plan = savings.binding.llRecordsInfo
        assertTrue(idleUntil { plan.tvPlanName.text.toString() == "Flexible saver" })
        assertEquals("7.15%", plan.tvRate.text.toString())

        plan.btChangePlan.performClick()
        // follow starts the screen the click asked for and returns it as an activity.
        val change = follow() as ChangePlanActivity
        val list = change.binding.rvList
        assertTrue(idleUntil { list.childCount == 4 }) // the title row, then the three plans
        // Child 0 is the title row, so only children 1 to 3 are plan rows; single fails if Plus
        // saver appears in none of them or in more than one.
        val plus = (1 until 4).map { list.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(R.id.tvPlanName).text.toString() == "Plus saver" }
        plus.findViewById<android.view.View>(R.id.btSubscribe).performClick()

        assertTrue(idleUntil { change.supportFragmentManager.fragments.any { it is PlanSubscribeStateDialog } })
        // The server is asked directly, so this checks the stored plan and not only what the page
        // shows.
        assertEquals("SP2", backend.post("/api/savings/subscribedInfo", "{}")
            .getAsJsonObject("data").getAsJsonObject("currentPlan").get("id").asString)
        val sheet = change.supportFragmentManager.fragments.filterIsInstance<PlanSubscribeStateDialog>().single()
        sheet.binding.btOK.performClick()
        // The sheet's OK finishes the change-plan page; the tab updates only after that.
        assertTrue(idleUntil { change.isFinishing })
        assertTrue(idleUntil { plan.tvPlanName.text.toString() == "Plus saver" })
    }
}
