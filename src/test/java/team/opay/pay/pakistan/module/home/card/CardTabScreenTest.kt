/*
 * Walks the main screen's card tab after a PIN login. openCardTab clears the card list held on the
 * LiveDataBus, logs in and taps the card entry of the bottom bar. all() flattens the fragment tree
 * so nested card fragments can be found, and row() reads one row of the CardInfoItemFragment's
 * list. The tests apply for a card through the address form and the fee dialog, show, copy and
 * hide an active card's details, open the CVV screen after the validation pool, and follow an
 * inactive card's links. Started activities are drained before a tap so that the next one read
 * comes from that tap.
 */
package team.opay.pay.pakistan.module.home.card

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obtavio.webview.WebFoundationData
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.arch.web.CommonWebViewActivity
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.card.dialog.ConfirmApplyCardDialog
import team.opay.pay.pakistan.module.home.card.fragment.CardApplyFragment
import team.opay.pay.pakistan.module.home.card.fragment.CardApplyItemFragment
import team.opay.pay.pakistan.module.home.card.fragment.CardListFragment
import team.opay.pay.pakistan.module.home.card.fragment.CardVirtualCvvFragment
import team.opay.pay.pakistan.module.kyc.SelectCityDialog
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt
import team.opay.pay.pakistan.widget.base.BaseInfoView
import unnamed.DebitCardItemList
import unnamed.SettingsStore
import unnamed.ViewUtils
import unnamed.formatTime

/**
 * The card tab after a PIN login. A new user applies from its apply page (one tab per card scheme): the address
 * form, the fee confirmation, the pending page, which opens the result page the server names. An issued card's page
 * shows its delivery window while inactive, and its links open the card's activation and manager; an active card's
 * details (CardListFragment -> CardInfoItemFragment -> /api/card/queryCardNo) are shown and hidden again, and its
 * CVV opens the CVV screen after the validation pool.
 */
@RunWith(RobolectricTestRunner::class)
class CardTabScreenTest {
    private val backend = HomeBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.stop()

    private fun openCardTab(): PakistanMainActivity {
        // a new process has no card list on the bus: earlier tests in this JVM leave their card tabs started, and the
        // list they last posted would stand in this tab's card page for the card issued here
        LiveDataBus.remove(DebitCardItemList::class.java)
        val next = backend.pinLoginToMain()
        val main = Robolectric.buildActivity(PakistanMainActivity::class.java, next).setup().get()
        // The card tab is the third child of the bottom bar, so this index follows the order of
        // the bar's children.
        main.binding.bottomBar.getChildAt(2).performClick()
        return main
    }

    /**
     * Walks the tree depth first: each fragment is followed by everything under its child manager,
     * so a fragment at any depth is found. The list is rebuilt on every call and so reflects the
     * tree as it stands.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** A row of the shown card's page: 0 the card itself, then one row per operation. */
    private fun row(main: PakistanMainActivity, position: Int): View? {
        // The fragment is matched by simple name. The function gives null while that fragment is
        // missing or has no view yet.
        val rows = all(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "CardInfoItemFragment" }
            ?.view?.findViewById<RecyclerView>(R.id.recycleView) ?: return null
        // If the row is not bound, the list is asked to scroll to it and null is returned, so a
        // caller polling with idleUntil finds the row on a later pass once layout has run.
        return rows.findViewHolderForAdapterPosition(position)?.itemView ?: run { rows.scrollToPosition(position); null }
    }

    /**
     * The !! fails the test when the card row is not bound, so callers wait for row 0 before they
     * use this.
     */
    private fun cardView(main: PakistanMainActivity, id: Int): TextView = row(main, 0)!!.findViewById(id)

    /** The page the last tap started, as the app's own links resolve, and the card it is for. */
    private fun assertOpened(page: Class<*>, cardId: String) {
        // nextStartedActivity removes the intent it returns, so each call to assertOpened uses up
        // one started page.
        val intent = shadowOf(app).nextStartedActivity
        // The intent is resolved through the package manager, so the check covers how the app's
        // manifest maps the link to the page, not only an explicit component.
        assertEquals(page.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        assertEquals(cardId, intent.data?.getQueryParameter("cardId"))
    }

    @Test
    fun newUserAppliesFromTheCardTabAndSeesThePendingPage() {
        DebitCards.passKyc0(backend)
        // The balance is raised to 200,000 so that the fee shown later as 1,500 can be taken from
        // it.
        backend.addMoney(200_000) // the Mastercard's fee is paid from the balance
        val main = openCardTab()
        val tabs = { all(main.supportFragmentManager).filterIsInstance<CardApplyFragment>().singleOrNull()?.view?.findViewById<TabLayout>(R.id.card_tab_layout) }
        // The apply page needs two tabs before its pages exist to be tapped.
        assertTrue(idleUntil { tabs()?.tabCount == 2 })
        // Every start queued so far is discarded, so follow() after the tap reads the one made by
        // the Get button.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Several tab pages can exist at once, and only the page in front is resumed, which is why
        // single() matches only one of them.
        all(main.supportFragmentManager).filterIsInstance<CardApplyItemFragment>().single { it.isResumed }
            .requireView().findViewById<View>(R.id.btn_get).performClick()

        val form = follow() as ApplyCardAddressActivity
        val rows = form.findViewById<RecyclerView>(R.id.recycler_container)
        val submit = form.findViewById<TextView>(R.id.submit_button)
        // The three rows are the name, the city and the address, in that order, as the later index
        // lookups assume.
        assertTrue(idleUntil { rows.childCount == 3 })
        // Submit stays disabled until every row holds a value.
        assertTrue(!submit.isEnabled)
        // the typed rows take focus (the layouts set bti_if_can_edit), the city row is picked
        assertTrue(rows.getChildAt(0).findViewById<BaseInfoView>(R.id.biv_item_input).editText.isFocusable)
        assertTrue(rows.getChildAt(2).findViewById<BaseInfoView>(R.id.biv_item_text).editText.isFocusable)
        rows.getChildAt(0).findViewById<BaseInfoView>(R.id.biv_item_input).editText.setText("Ali Khan")
        // Tapping the city row opens a SelectCityDialog, and the main looper is idled so that the
        // dialog is attached before it is looked up.
        rows.getChildAt(1).findViewById<BaseInfoView>(R.id.biv_item_select).editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cities = form.supportFragmentManager.fragments.filterIsInstance<SelectCityDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_city_content)
        // The wait for more than one child ensures that child 1, the city tapped next, exists.
        assertTrue(idleUntil { cities.childCount > 1 })
        cities.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows.getChildAt(2).findViewById<BaseInfoView>(R.id.biv_item_text).editText.setText("12 Mall Road")
        // Text longer than one character in the city row shows that the picked city was written
        // back into the form.
        assertTrue(rows.getChildAt(1).findViewById<BaseInfoView>(R.id.biv_item_select).getViewText().length > 1)
        assertTrue(submit.isEnabled)

        submit.performClick()
        // The looper runs half a second of posted work, so that the check's redraw and the dialog
        // it opens are in place before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the check's redraw of the rows keeps what was typed
        assertEquals("Ali Khan", rows.getChildAt(0).findViewById<BaseInfoView>(R.id.biv_item_input).getViewText())
        val confirm = form.supportFragmentManager.fragments.filterIsInstance<ConfirmApplyCardDialog>().single().requireView()
        // The fee row's right-hand text ends with the Mastercard fee, written with a thousands
        // separator.
        assertTrue(confirm.findViewById<View>(R.id.cfl_use_fee).findViewById<TextView>(R.id.tv_right).text.endsWith(" 1,500"))
        confirm.findViewById<TextView>(R.id.submit_button).performClick()

        // The form finishes once the application is accepted, and follow() then opens the page it
        // started.
        assertTrue(idleUntil { form.isFinishing })
        val pending = follow()
        assertTrue(pending is ApplyCardPendingActivity)
        // the card is issued: the result page is under the app's web host (the stand-in), told the delivery time
        val result = nextScreen()!!
        assertEquals(CommonWebViewActivity::class.java.name, result.component!!.className)
        val url = (result.getSerializableExtra("web_data") as WebFoundationData).url
        // The url is passed as the assertion's message, so a failure prints it. The url must lie
        // under h5Host at /card/apply/result and carry logisticsTime=7.
        assertTrue(url, url.startsWith(ViewUtils.h5Host() + "/card/apply/result?") && url.contains("logisticsTime=7"))
    }

    /** An active virtual Mastercard's page on the card tab. */
    private fun activeMastercard(): Pair<PakistanMainActivity, DebitCards.Card> {
        val card = DebitCards.issue(backend, "Mastercard")
        // The activation is sent straight to the server with the number's last four digits, so the
        // tab opens on a card that is already active.
        backend.post("/api/card/active", """{"cardId":"${card.id}","lastFourCardNo":"${card.number.takeLast(4)}","password":"x"}""")
        val main = openCardTab()
        assertTrue(idleUntil { row(main, 0) != null })
        // The queue of started pages is drained, so later checks see only the starts caused by
        // their own taps.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main to card
    }

    @Test
    fun hideDetailsHidesTheCardNumber() {
        val (main, card) = activeMastercard()
        // Details are hidden when the page first shows.
        assertFalse(cardView(main, R.id.tv_card_no_value).isShown)

        tapAt(cardView(main, R.id.tv_card_visible_operator))
        // The number is shown in spaced groups, and removing the spaces must give back the full
        // card number.
        assertTrue(idleUntil { cardView(main, R.id.tv_card_no_value).run { isShown && text.toString().replace(" ", "") == card.number } })
        // each shown value has its title
        assertEquals(listOf(R.string.card_info_card_no, R.string.card_info_expiry_date, R.string.card_info_account_no).map { main.getString(it) },
            listOf(R.id.tv_card_no_title, R.id.tv_expire_date_title, R.id.tv_account_no_title).map { cardView(main, it).text.toString() })
        // the number, the account number and the IBAN are copied by the icons beside them
        fun copied(icon: Int): String {
            tapAt(row(main, 0)!!.findViewById(icon))
            return (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        }
        assertEquals(card.number, copied(R.id.iv_card_no_copy))
        // The account number that is copied is the phone number saved in SettingsStore.
        assertEquals(SettingsStore.getPhone(), copied(R.id.iv_account_no_copy))
        assertEquals(cardView(main, R.id.tv_iban_value).text.toString(), copied(R.id.iv_iban_copy))

        // Once the details are shown, the same operator text offers to hide them, and clicking it
        // again hides the number.
        assertEquals(main.getString(R.string.card_info_hide_detail), cardView(main, R.id.tv_card_visible_operator).text.toString())
        cardView(main, R.id.tv_card_visible_operator).performClick()
        assertTrue(idleUntil { !cardView(main, R.id.tv_card_no_value).isShown })
    }

    @Test
    fun cvvScreenOpensFromTheCardPage() {
        val (main, card) = activeMastercard()
        // The details are shown first because the CVV entry is part of that block.
        cardView(main, R.id.tv_card_visible_operator).performClick()
        assertTrue(idleUntil { cardView(main, R.id.tv_cvv_query_value).isShown })

        cardView(main, R.id.tv_cvv_query_value).performClick()
        val pool = shadowOf(main).nextStartedActivityForResult
        assertEquals(StartValidationPoolActivity::class.java.name, pool.intent.component!!.className)
        // The pool's answer comes back as an activity result holding a success_token that the
        // backend really issued.
        shadowOf(main).receiveResult(pool.intent, Activity.RESULT_OK, Intent().putExtra("success_token", DebitCards.validationToken(backend)))
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it to
        // build the CVV screen.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == CardCvvActivity::class.java.name })
        val page = Robolectric.buildActivity(CardCvvActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<CardVirtualCvvFragment>().single()
        assertTrue(idleUntil { page.binding.tvCvv.text.isNotEmpty() })
        // Each CVV digit is followed by four spaces; a CVV of "123", for example, shows as "1    2
        // 3    ".
        assertEquals(card.cvv.map { "$it    " }.joinToString(""), page.binding.tvCvv.text.toString())
    }

    @Test
    fun inactiveCardShowsItsDeliveryAndOpensItsActivationAndItsManager() {
        val card = DebitCards.issue(backend, "PayPak")
        // The server's own row gives the delivery window's two ends, which the page is expected to
        // show.
        val server = backend.post("/api/card/list", "{}").getAsJsonObject("data").getAsJsonArray("rows")[0].asJsonObject
        val main = openCardTab()
        // Waiting for row 1, the first operation row, also ensures that the list has bound the
        // card row before it.
        assertTrue(idleUntil { row(main, 1) != null })
        // Both ends are formatted with formatTime and joined by " - ", the same way the page shows
        // them.
        assertEquals("${server.get("deliveryStTime").asLong.formatTime()} - ${server.get("deliveryEdTime").asLong.formatTime()}",
            cardView(main, R.id.tv_active_delivery_time).text.toString())
        // an inactive card shows no details block
        assertFalse(row(main, 0)!!.findViewById<View>(R.id.cl_show_container).isShown)
        while (shadowOf(app).nextStartedActivity != null) Unit

        // For an inactive PayPak card the first operation opens its activation page, with the
        // card's id in the link.
        row(main, 1)!!.performClick()
        assertOpened(ActivePayPakCardActivity::class.java, card.id)

        // The card list's title action opens the manager for the same card.
        all(main.supportFragmentManager).filterIsInstance<CardListFragment>().single().view!!
            .findViewById<View>(R.id.titleRight).performClick()
        assertOpened(CardManagerActivity::class.java, card.id)
    }
}
