/*
 * Checks the savings calculator reached from the savings tab's top menu. The test resolves the top
 * menu's intent to CalculatorActivity and then builds that activity from the same intent. It waits
 * for the three rate rows and tries an amount below the minimum, which shows no result. It then
 * tries Rs 10,000, checks the profits, and checks them again after choosing another rate.
 */
package team.opay.pay.pakistan.module.home.saving

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The savings calculator, opened from the savings tab's top menu: the server's rates and amount range (from Rs. 1); an amount below it gives no
 * result, an amount in it gives the day, month and year profit at the chosen rate.
 */
@RunWith(RobolectricTestRunner::class)
class SavingsCalculatorTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()


    @Test
    fun profitOfAnAmountAtTheChosenRate() {
        val main = MoneyScreens.open(PakistanMainActivity::class.java)
        main.binding.bottomBar.getChildAt(1).performClick()
        val savings = main.supportFragmentManager.fragments.filterIsInstance<SavingFragment>().single()
        // The top menu's text is set only after the tab has loaded, so the test waits for it
        // before tapping.
        assertTrue(idleUntil { savings.binding.tvTopMenu.text.isNotEmpty() })
        savings.binding.tvTopMenu.performClick()
        val link = MoneyScreens.nextScreen()!!
        assertEquals(CalculatorActivity::class.java.name, link.resolveActivity(main.packageManager)?.className)
        // Building from the captured intent passes on whatever extras the savings tab put on it.
        val activity = Robolectric.buildActivity(CalculatorActivity::class.java, link).setup().get()
        val page = activity.binding
        assertTrue(idleUntil { page.recycleView.childCount == 3 })

        // Rs 0.5 is below the Rs 1 minimum, so the result panel stays hidden.
        page.etNumber.editView.setText("0.5")
        page.tvUnsubscribe.performClick()
        assertEquals(View.GONE, page.clResult.visibility)

        page.etNumber.editView.setText("10000")
        Thread.sleep(600) // a second press, not a double tap (the button drops presses within 500 ms)
        page.tvUnsubscribe.performClick()
        assertEquals(View.VISIBLE, page.clResult.visibility)
        assertEquals("Rs. 1.96", page.tvDayProfitValue.text.toString())
        assertEquals("Rs. 59.59", page.tvMonthlyProfitValue.text.toString())
        // 715.00 a year on Rs 10,000 is a 7.15 % rate; 715 / 365 gives the day's 1.96.
        assertEquals("Rs. 715.00", page.tvYearlyProfitValue.text.toString())

        // Choosing the second rate row recomputes the result with no new press: 950.00 on Rs
        // 10,000 is a 9.5 % yearly rate.
        page.recycleView.getChildAt(1).performClick()
        // The looper runs so the recomputed values are on screen before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rs. 950.00", page.tvYearlyProfitValue.text.toString())
    }
}
