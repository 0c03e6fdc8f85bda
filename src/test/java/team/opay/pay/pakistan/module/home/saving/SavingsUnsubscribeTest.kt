/*
 * Checks leaving a savings plan from the More options page. The test subscribes to SP1, reads the
 * current plan back from the server and passes it to MoreOptionActivity as an extra. It taps
 * unsubscribe, confirms in the two-button dialog and waits for the page to finish. Last, it asks
 * the server again to check that no plan is left.
 */
package team.opay.pay.pakistan.module.home.saving

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.ViewIds3
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * Leaving a savings plan from its "More options" page (opened from the savings tab with the current
 * plan): the page shows the plan, unsubscribing asks first, and once confirmed the server holds no plan.
 */
@RunWith(RobolectricTestRunner::class)
class SavingsUnsubscribeTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    /**
     * get returns null when the key is absent and JsonNull when the server sends null; the final
     * check accepts either.
     */
    private fun currentPlan() = backend.post("/api/savings/subscribedInfo", "{}").getAsJsonObject("data").get("currentPlan")

    @Test
    fun unsubscribingAfterConfirmationEndsThePlan() {
        backend.post("/api/savings/planSubscribe", """{"planId":"SP1"}""")
        // The server's JSON is parsed into the same bean the savings tab passes, so the page
        // receives a real plan.
        val plan = Gson().fromJson(currentPlan(), SavingPlanBean::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreOptionActivity::class.java).putExtra("key_plan_info", plan)
        val activity = Robolectric.buildActivity(MoreOptionActivity::class.java, intent).setup().get()
        assertEquals("Flexible saver", activity.binding.tvPlanTitle.text.toString())

        activity.binding.tvUnsubscribe.performClick()
        // The confirmation dialog is added in a posted transaction; the looper runs so the next
        // line can find it.
        shadowOf(Looper.getMainLooper()).idle()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().single()
        // Only the confirm button ends the plan; before it, the server still holds SP1.
        ask.requireView().findViewById<View>(ViewIds3.confirm).performClick()

        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(currentPlan().let { it == null || it.isJsonNull })
    }
}
