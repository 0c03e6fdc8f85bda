package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.vm.CardRepository
import team.opay.pay.pakistan.module.home.card.vm.CardViewModel
import team.opay.pay.pakistan.module.payment.PaymentRepository
import unnamed.ApplyCardField
import unnamed.ApplyDebitCardReq

/**
 * The wallet debit card's apply, activate and lock jobs as the card tab's CardViewModel runs them
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebitCardApplyActivateLockTest {
    private val backend = HomeBackend()
    private val vm = CardViewModel(CardRepository(backend.api), PaymentRepository(backend.api))

    @After
    fun tearDown() = backend.stop()

    @Test
    fun applicationIsTakenOnceAndIssuedByTheStatusQuery() {
        DebitCards.passKyc0(backend)
        val req = ApplyDebitCardReq("PAYPAK", listOf(ApplyCardField("city", "Lahore"), ApplyCardField("fullAddress", "12 Mall Road")))

        vm.applyDebitCard(backend.owner, req)
        assertEquals("PROCESSING", backend.await(vm.applyDebitCardResult)!!.applyStatus)
        vm.applyDebitCard(backend.owner, req)
        val refused = backend.await(vm.applyCardFailure)!!
        assertFalse(refused.first)
        assertTrue(refused.second!!.contains("already applied"))

        val activity = Robolectric.buildActivity(Activity::class.java).get()
        vm.queryCardApplyStatus(backend.owner, activity, fromInitStatus = true)
        assertEquals("SUCCESS", backend.await(vm.applyStatus)!!.status)
        vm.getDebitCardList(backend.owner, false)
        assertEquals("UNACTIVE", backend.await(vm.debitCardList)!!.rows!!.single().cardStatus)
    }

    @Test
    fun cardIsActivatedWithItsLastFourDigitsAndANewPin() {
        val card = DebitCards.issue(backend, "PAYPAK")
        vm.cardNumber = card.id
        vm.customerId = DebitCards.validationToken(backend)

        vm.phoneNumber = "0000"
        vm.setCardPin(backend.owner, "2468")
        assertTrue(backend.await(vm.applyCardFailure)!!.second!!.contains("last four"))

        vm.phoneNumber = card.number.takeLast(4)
        vm.setCardPin(backend.owner, "2468")
        assertEquals("NORMAL", backend.await(vm.setPinResult))
    }

    @Test
    fun lockedStateShownMatchesTheServersAfterLockAndUnlock() {
        val card = DebitCards.issue(backend, "PAYPAK")
        fun serverLocked() = backend.post("/api/card/config/business", "{}").getAsJsonObject("data")
            .getAsJsonArray("rows")[0].asJsonObject.get("cardLock").asBoolean

        vm.lockOrUnlockCard(backend.owner, card.id, true)
        assertEquals(true, backend.await(vm.cardLockedState))
        assertTrue(serverLocked())

        vm.lockOrUnlockCard(backend.owner, card.id, false)
        assertEquals(false, backend.await(vm.cardLockedState) { it == false })
        assertFalse(serverLocked())
    }
}
