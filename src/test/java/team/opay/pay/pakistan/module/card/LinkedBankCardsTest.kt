package team.opay.pay.pakistan.module.card

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.card.vm.CardRepository
import team.opay.pay.pakistan.module.card.vm.CardViewModel
import team.opay.pay.pakistan.module.home.HomeBackend

/** Linked bank cards: a card linked on the server is listed by the card list's view model, then unlinked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkedBankCardsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun linkedCardIsListedThenUnlinked() {
        assertEquals("00000", backend.post("/api/user/bankcard/bind",
            """{"cardNo":"4567 1234 1234 1234","expiryYear":"30","expiryMonth":"12"}""").get("code").asString)
        val vm = CardViewModel(CardRepository(backend.api))

        vm.queryUserCardList(backend.owner)
        val rows = backend.await(vm.cardLiveData)!!.rows!!
        assertEquals(1, rows.size)
        assertTrue(rows[0].cardNoMask!!.endsWith("1234"))

        vm.userCard = rows[0]
        var deleted = false
        vm.deleteSuccess.observe(backend.owner) { deleted = true }
        vm.deleteUserCard(backend.owner)
        backend.await(vm.deleteSuccess) { true }
        assertTrue(deleted)
        vm.queryUserCardList(backend.owner)
        assertTrue(backend.await(vm.cardLiveData) { it != null && it.rows.isNullOrEmpty() }!!.rows.isNullOrEmpty())
    }
}
