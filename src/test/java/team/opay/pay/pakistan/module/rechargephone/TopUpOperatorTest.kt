/*
 * Exercises the AppUtils phone-number helpers that mobile top-up relies on. The prefix list is
 * fetched from the backend through QueryNumSegmentListAction and handed to
 * QueryNumSegmentListCallback. That must happen before findBillerForPhone can map a prefix to an
 * operator. The fixed billers list supplies the operators to pick from. When a saved-numbers list
 * is passed, a number found in it takes the operator stored with it.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.QueryNumSegmentListCallback
import team.opay.pay.pakistan.module.payment.PaymentRepository
import team.opay.pay.pakistan.module.payment.QueryNumSegmentListAction
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.rechargephone.bean.BillInfo
import unnamed.AppUtils

/**
 * Mobile top-up: the operator of a typed number is found from the number prefixes the server
 * sends; a number saved with its operator keeps that operator even when its prefix says another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpOperatorTest {
    /**
     * Backend whose api the prefix query uses; it is stopped after each test.
     */
    private val server = HomeBackend("+923001110077")

    @After
    fun tearDown() = server.stop()

    /**
     * Four prepaid billers, one per operator. findBillerForPhone returns one of these items, so
     * results are compared by serviceProvider.
     */
    private val billers = arrayListOf(
        BillerItem("1", "Jazz top-up", "Jazz", null, "Topup"),
        BillerItem("2", "Telenor top-up", "Telenor", null, "Topup"),
        BillerItem("3", "Zong top-up", "Zong", null, "Topup"),
        BillerItem("4", "Ufone top-up", "Ufone", null, "Topup"),
    )

    @Test
    fun typedNumberFindsItsOperatorFromTheServerPrefixes() {
        // Waits until the action's LiveData emits a successful result, then returns that result.
        val prefixes = server.await(QueryNumSegmentListAction(PaymentRepository(server.api)).liveData) { it?.isSuccess() == true }
        // Without this hand-off the lookups below have no prefixes to match.
        QueryNumSegmentListCallback.invoke(prefixes)

        // From the server's prefixes, 0300 maps to Jazz and 0315 maps to Zong.
        assertEquals("Jazz", AppUtils.findBillerForPhone("03001234567", billers, null)?.serviceProvider)
        assertEquals("Zong", AppUtils.findBillerForPhone("03151234567", billers, null)?.serviceProvider)
        assertEquals("Ufone", AppUtils.getMobileNetworkName("03331234567"))
        // an unknown prefix or a number still being typed finds none
        assertNull(AppUtils.findBillerForPhone("03991234567", billers, null))
        // Seven digits is too few to match, even though 0300 is a known prefix.
        assertNull(AppUtils.findBillerForPhone("0300123", billers, null))
        // a saved number keeps the operator it was saved with (ported numbers)
        val saved = arrayListOf(BillInfo(accountNo = "03001234567", serviceProvider = "Telenor"))
        // The same number saved under Telenor returns Telenor, overriding the Jazz that its prefix
        // gives.
        assertEquals("Telenor", AppUtils.findBillerForPhone("03001234567", billers, saved)?.serviceProvider)
    }

    @Test
    fun aPhoneNumberIsElevenDigitsStartingWithZero() {
        // Spaces are accepted when the second argument is true and rejected when it is false. A
        // number without its leading 0, or a null, fails either way.
        assertTrue(AppUtils.isValidPhoneNumber("0300 123 4567", true))
        assertFalse(AppUtils.isValidPhoneNumber("0300 123 4567", false))
        assertFalse(AppUtils.isValidPhoneNumber("3001234567", true))
        assertFalse(AppUtils.isValidPhoneNumber(null, true))
    }
}
