package team.opay.pay.pakistan.module.home.card

import android.app.Application
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinRepository
import team.opay.pay.pakistan.module.home.card.vm.ActiveCardPinViewModel

/**
 * The debit card's PIN, CVV and PayPak activation as the card screens run them through
 * ActiveCardPinViewModel: the validation pool's token goes along as customerId.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebitCardPinCvvTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun changePinNeedsAFreshValidationToken() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val vm = ActiveCardPinViewModel(ActiveCardPinRepository(backend.api))
        vm.cardId = card.id
        vm.customerId = "not-a-token"

        vm.modifyCardPin(backend.owner, "2468")
        assertTrue(backend.await(vm.errorMessage)!!.contains("verify"))

        vm.customerId = DebitCards.validationToken(backend)
        vm.modifyCardPin(backend.owner, "2468")
        assertEquals("success", backend.await(vm.modifyCardPinResult))
    }

    @Test
    fun cvvIsShownAfterValidationWithItsCountdown() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val vm = ActiveCardPinViewModel(ActiveCardPinRepository(backend.api))
        vm.cardId = card.id
        vm.customerId = DebitCards.validationToken(backend)

        vm.queryVirtualCardCvv(backend.owner, true)
        val cvv = backend.await(vm.cardCvvResult)
        assertNotNull(cvv)
        assertEquals(card.cvv, cvv!!.cvv)
        assertEquals("60", cvv.leftTime)
    }

    @Test
    fun payPakCardIsActivatedOnlyWithItsNumberAndExpiry() {
        val card = DebitCards.issue(backend, "PAYPAK")
        val vm = ActiveCardPinViewModel(ActiveCardPinRepository(backend.api))
        vm.cardId = card.id
        vm.customerId = DebitCards.validationToken(backend)

        vm.activePayPakCard(backend.owner, card.number, "11/29")
        assertTrue(backend.await(vm.activePayPakCardError)!!.contains("do not match"))

        vm.activePayPakCard(backend.owner, card.number.chunked(4).joinToString(" "), card.expiry)
        assertEquals("NORMAL", backend.await(vm.activePayPakCardResult))
    }
}

/** A wallet debit card issued on the stand-in server: applied for, then issued by the next status query. */
object DebitCards {
    class Card(val id: String, val number: String, val cvv: String, val expiry: String)

    fun issue(backend: HomeBackend, schema: String): Card {
        passKyc0(backend)
        assertEquals("00000", backend.post("/api/card/apply",
            """{"cardSchema":"$schema","fields":[{"code":"city","value":"Lahore"}]}""").get("code").asString)
        backend.post("/api/card/queryApplyInfo", "{}")
        val row = backend.post("/api/card/list", "{}").getAsJsonObject("data").getAsJsonArray("rows").last().asJsonObject
        val id = row.get("cardId").asString
        val plain = backend.post("/api/card/queryCardNo", """{"cardId":"$id"}""").getAsJsonObject("data")
        return Card(id, plain.get("cardNo").asString, plain.get("cvv2").asString, row.get("expireDate").asString)
    }

    fun passKyc0(backend: HomeBackend) {
        backend.post("/api/v1/kyc0/uploadIDCardFrontPhoto", """{"photo":"front"}""")
        backend.post("/api/v1/kyc0/uploadIDCardBackPhoto", """{"photo":"back"}""")
        backend.post("/api/v1/kyc0/confirmFaceInfo", "{}")
    }

    /** The token the validation pool hands back after the user's PIN (1357, as HomeBackend registers it). */
    fun validationToken(backend: HomeBackend, pin: String = "1357"): String {
        val md5 = MessageDigest.getInstance("MD5").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
        return backend.post("/api/v1/validation/validate", """{"item":"PIN","params":{"value":"$md5"}}""")
            .getAsJsonObject("data").get("token").asString
    }
}
