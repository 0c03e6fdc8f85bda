/*
 * Drives the card manager page through its two switches and checks the card state the server
 * keeps. Each test first issues one card. It then opens the manager from the operate link the card
 * list returns, finds a switch by asking the list adapter for that item's position, and clicks it.
 * serverCard reads the first card row again after each step. Cashback is expected to reach the
 * server at once, while the lock waits for the validation pool's result, and a cancelled pool
 * turns the switch back.
 */
package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.bean.DebitCardItemBean
import team.opay.pay.pakistan.module.home.card.adapter.CardManagerListAdapter
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The card manager's switches, opened by the link the card list gives the card tab's title action (the card
 * and its lock and cashback state in the link's query): cashback is set on the server at once, lock after the
 * validation pool; the state the server keeps is what the reopened page shows.
 */
@RunWith(RobolectricTestRunner::class)
class CardManagerScreenTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * Each test issues exactly one card, so the first row of the list is the card under test.
     */
    private fun serverCard(): DebitCardItemBean = Gson().fromJson(backend.post("/api/card/list", "{}")
        .getAsJsonObject("data").getAsJsonArray("rows")[0], DebitCardItemBean::class.java)

    /**
     * The page is opened with the link found under data.rightTop.operate as its data, so it reads
     * the card and its states from that link's query rather than from hand-built extras.
     */
    private fun open(): CardManagerActivity = MoneyScreens.open(CardManagerActivity::class.java, Intent().setData(Uri.parse(
        backend.post("/api/card/list", "{}").getAsJsonObject("data").getAsJsonObject("rightTop").get("operate").asString)))

    private fun switchOf(page: CardManagerActivity, code: String): SwitchCompat {
        val rows = page.findViewById<RecyclerView>(R.id.recycle_view)
        // The test waits until all three rows are laid out, because
        // findViewHolderForAdapterPosition returns null for a row that is not bound yet.
        assertTrue(idleUntil { rows.childCount == 3 })
        val adapter = rows.adapter as CardManagerListAdapter
        // Only "blockCard" selects the lock item, and any other code falls through to the cashback
        // item; the first value of the returned pair is the adapter position.
        val index = (if (code == "blockCard") adapter.findBlockCardItem() else adapter.findCashbackSwitchItem())!!.first
        return rows.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.switch_card_lock)
    }

    @Test
    fun cashbackSwitchIsKeptByTheServerAndShownWhenReopened() {
        DebitCards.issue(backend, "PayPak")
        val page = open()
        assertFalse(switchOf(page, "setCashbackSwitch").isChecked)

        switchOf(page, "setCashbackSwitch").performClick()

        assertTrue(idleUntil { serverCard().isOpenCashBackSwitch })
        // The newly opened page knows only what the list link carries, so a checked switch there
        // shows that the server kept the change.
        assertTrue(switchOf(open(), "setCashbackSwitch").isChecked)
    }

    @Test
    fun lockIsSentOnlyAfterTheValidationPoolAndACancelledPoolTurnsTheSwitchBack() {
        DebitCards.issue(backend, "PayPak")
        val page = open()

        switchOf(page, "blockCard").performClick()
        val pool = shadowOf(page).nextStartedActivityForResult
        assertEquals(StartValidationPoolActivity::class.java.name, pool.intent.component!!.className)
        shadowOf(page).receiveResult(pool.intent, Activity.RESULT_CANCELED, null)
        // After the cancelled pool the switch must be unchecked again, and the server must still
        // hold the card unlocked.
        assertTrue(idleUntil { !switchOf(page, "blockCard").isChecked })
        assertFalse(serverCard().isCardLock)

        switchOf(page, "blockCard").performClick()
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("success_token", DebitCards.validationToken(backend)))
        assertTrue(idleUntil { serverCard().isCardLock && switchOf(page, "blockCard").isChecked })
        assertTrue(switchOf(open(), "blockCard").isChecked)
    }
}
