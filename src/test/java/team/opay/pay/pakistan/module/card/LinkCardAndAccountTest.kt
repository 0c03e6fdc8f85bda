/*
 * Tests linking a bank account and a bank card through the app's screens against the HomeBackend
 * server, with the server's lists read directly to tell what is linked. Each flow builds the
 * entrance, list and bind activities from the intents the previous screen recorded. The bind
 * screen's for-result starts are answered by hand: the validation pool with a server-issued token
 * or a cancel, and the OTP page with the last code the server sent. The file also checks the input
 * rules used by the bind screens. LinkOnServer gives other tests a way to link directly on the
 * server.
 */
package team.opay.pay.pakistan.module.card

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.After
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.card.dialog.SelectBankDialog
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.home.card.DebitCards
import team.opay.pay.pakistan.module.payment.PaymentAuthOtpActivity
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.pause
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.ObserveUtils
import unnamed.ViewIds3

/**
 * Linking a bank account or card as the user does it: the link entrance opens the list, whose add
 * button opens the bind screen; the filled-in form is sent, the bind's verification order goes through
 * the validation pool and then the code texted to the phone (an account) or the card bank's 3-D Secure
 * page (a Mastercard); the screen closes and the list, opened again, shows the new account or card. A card
 * number failing its check shows its error, and a pool closed halfway links nothing.
 * (The bind screens submit only with window focus, which Robolectric gives when told.)
 */
@RunWith(RobolectricTestRunner::class)
class LinkCardAndAccountTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    /** Taps a cell of the link entrance; returns the started intent once it resolves to [page]. */
    private fun openFromEntrance(account: Boolean, page: Class<*>): android.content.Intent {
        // A fresh entrance activity is built on every call, so each flow starts from the entrance
        // screen.
        val entrance = Robolectric.buildActivity(LinkCardAccountEntranceActivity::class.java).setup().get()
        (if (account) entrance.binding.clBankAccount else entrance.binding.clAnyDebit).performClick()
        val opened = shadowOf(entrance).nextStartedActivity
        // Compares the activity the package manager resolves the intent to, so the check holds
        // whether the intent names a component or only an action or URI.
        assertEquals(page.name, opened.resolveActivity(entrance.packageManager)?.className)
        return opened
    }

    /** The screen the bind screen started for its result, once it is [page]. */
    private fun started(bind: Activity, page: Class<*>): Intent {
        // Peeks without consuming, so the wait can look again each round; the latest toast goes
        // into the failure message to show what the screen reported instead.
        assertTrue("toast ${ShadowToast.getTextOfLatestToast()}", idleUntil {
            shadowOf(bind).peekNextStartedActivityForResult()?.intent?.component?.className == page.name })
        // The entry is consumed only now, so the next call sees the screen started after this one.
        return shadowOf(bind).nextStartedActivityForResult.intent
    }

    /** The validation pool's answer: its token, or closed halfway. */
    private fun pool(bind: Activity, passed: Boolean) = shadowOf(bind).receiveResult(started(bind, StartValidationPoolActivity::class.java),
        if (passed) Activity.RESULT_OK else Activity.RESULT_CANCELED,
        if (passed) Intent().putExtra("success_token", DebitCards.validationToken(backend)) else null)

    /**
     * kind is spliced into the path, so "bankcard" reads /api/user/bankcard/list, and the count
     * comes from the server.
     */
    private fun linked(kind: String) = backend.post("/api/user/$kind/list", "{}").getAsJsonObject("data").getAsJsonArray("rows").size()

    /**
     * Exactly one item and one drawn row, since each flow links one thing for a freshly registered
     * user.
     */
    private fun rowsShown(rows: RecyclerView) = idleUntil { (rows.adapter?.itemCount ?: 0) == 1 && rows.childCount == 1 }

    @Test
    fun accountLinkedFromTheEntranceIsListed() {
        val toList = openFromEntrance(true, AccountListActivity::class.java)
        // The entrance's intent is kept in toList and reused at the end to open the list again.
        val list = Robolectric.buildActivity(AccountListActivity::class.java, toList).setup().get()
        // The add button is clicked only once it is shown, as a user could not tap it earlier.
        assertTrue(idleUntil { list.binding.ivAdd.isShown })
        list.binding.ivAdd.performClick()
        val toBind = shadowOf(list).nextStartedActivity
        assertEquals(BindBankAccountActivity::class.java.name, toBind.component!!.className)

        val bind = Robolectric.buildActivity(BindBankAccountActivity::class.java, toBind).setup().windowFocusChanged(true).get()
        // A local function, so every check reads the fragment manager again and sees sheets opened
        // or dismissed since.
        fun sheets() = bind.supportFragmentManager.fragments.filterIsInstance<SelectBankDialog>()
        // the picker and the field say what they take before anything is picked or typed
        assertEquals(bind.getString(R.string.str_select_bank), bind.binding.tvSelectBank.hint.toString())
        assertEquals(bind.getString(R.string.str_account_hint), bind.binding.etBindAccount.hint.toString())
        tapAt(bind.binding.tvSelectBank)
        assertTrue(idleUntil { sheets().isNotEmpty() })
        // With no banks cached, the tap loads them from the server and from the bundled list, and each
        // may open the sheet: the bank is picked in every sheet that shows.
        Thread.sleep(300)
        // The sleep before this lets answers arriving off the main looper come in; idling then
        // delivers them, which may open another sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // Each pick must dismiss its sheet, or this loop never ends; the topmost sheet is always
        // handled first.
        while (sheets().isNotEmpty()) {
            val banks = sheets().last().binding.rvDesc
            assertTrue(idleUntil { banks.childCount > 0 })
            // the banks lie on the sheet's own panel, not on the page behind
            assertNotEquals(PixelFormat.TRANSPARENT, banks.rootView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).background.opacity)
            // Takes the first bank listed; which bank it is does not matter to the flow.
            banks.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapAt(bind.binding.etBindAccount)
        bind.binding.etBindAccount.setText("12345678901234")
        // The button is enabled only once a bank is picked and the 14-digit number is typed, so
        // this shows the form accepted both.
        assertTrue(bind.binding.btSubmit.isEnabled)
        tapAt(bind.binding.btSubmit)
        // The pool answers with a token the server issued for this user, letting the bind go on to
        // its OTP step.
        pool(bind, true)
        // the code texted to the phone, typed on the OTP page
        shadowOf(bind).receiveResult(started(bind, PaymentAuthOtpActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra(PaymentAuthOtpActivity.RSP_OTP, BackendServer.lastOtp(backend.mobile)))
        // Finishing is the sign the server accepted the code; if it never comes, the latest toast
        // explains why.
        assertTrue("toast ${ShadowToast.getTextOfLatestToast()}", idleUntil { bind.isFinishing })

        // A new list activity loads from the server again, so the row it shows is the account just
        // linked.
        val again = Robolectric.buildActivity(AccountListActivity::class.java, toList).setup().get()
        assertTrue(rowsShown(again.findViewById(ViewIds3.egypt_card_recyclerview)))
    }

    @Test
    fun cardLinkedFromTheEntranceIsListedOnlyOnceItsBankApproves() {
        val toList = openFromEntrance(false, CardActivity::class.java)
        val list = Robolectric.buildActivity(CardActivity::class.java, toList).setup().get()
        // On this page the list and its add button live in a BankCardListFragment inside
        // CardActivity, reached through the fragment's binding.
        val page = list.supportFragmentManager.fragments.filterIsInstance<BankCardListFragment>().single()
        assertTrue(idleUntil { page.binding.ivAdd.isShown })
        page.binding.ivAdd.performClick()
        val toBind = shadowOf(list).nextStartedActivity
        assertEquals(BindBanCardActivity::class.java.name, toBind.component!!.className)

        val bind = Robolectric.buildActivity(BindBanCardActivity::class.java, toBind).setup().windowFocusChanged(true).get()
        // each box says what it takes, and is tapped and typed into
        for ((field, hint, typed) in listOf(Triple(bind.binding.egyptBindCardAccountId, R.string.card_info_card_no, "5101123412341238"),
                Triple(bind.binding.etMonth, R.string.pickerview_month, "12"), Triple(bind.binding.etYear, R.string.pickerview_year, "30"),
                Triple(bind.binding.etCvv, R.string.card_info_cvv, "123"))) {
            // The hint must be the string resource paired with the field in its triple, checked
            // before anything is typed.
            assertEquals(bind.getString(hint), field.hint.toString())
            tapAt(field)
            field.setText(typed)
        }
        assertTrue(bind.binding.btSubmit.isEnabled)
        tapAt(bind.binding.btSubmit)
        // a number failing the check digit: its error is shown and nothing is sent
        assertTrue(bind.binding.cardError.isShown && bind.binding.cardError.text.isNotEmpty())
        // Luhn check: 5101123412341238 sums to 49, which is not a multiple of 10, so its error
        // showed; ending in 9 instead makes 50, which passes, so the next submit reaches the pool.
        bind.binding.egyptBindCardAccountId.setText("5101123412341239")
        pause(600) // the user taps again later (a repeated tap within half a second is dropped)
        tapAt(bind.binding.btSubmit)
        // A cancelled pool must leave the server without a card, which the count just after
        // confirms.
        pool(bind, false)
        assertEquals(0, linked("bankcard"))

        pause(600) // the user taps again later (a repeated tap within half a second is dropped)
        tapAt(bind.binding.btSubmit)
        pool(bind, true)
        // the card bank's 3-D Secure page, where the payer approves: the app polls the order until it is paid
        var bankPage: PaymentWebDialog? = null
        // The bank page is found by its tag and kept, since its arguments hold the approval
        // address used below.
        assertTrue(idleUntil { bind.supportFragmentManager.findFragmentByTag("tagName").also { bankPage = it as? PaymentWebDialog } != null })
        // While the bank page is open the server still lists no card: the link waits on the bank's
        // approval.
        assertEquals(0, linked("bankcard"))
        // leaving while the bank approves asks first; its Cancel (its word shown) closes the question and stays
        bind.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one TwoButtonDialog, so the back press must raise the question
        // once.
        val leave = bind.supportFragmentManager.fragments.filterIsInstance<TwoButtonDialog>().single()
        val cancel = leave.requireView().findViewById<TextView>(ViewIds3.cancel)
        assertEquals(bind.getString(R.string.tap_cancel), cancel.text.toString())
        tapAt(cancel)
        // Cancel must both remove the dialog and leave the bind screen open.
        assertTrue(idleUntil { bind.supportFragmentManager.fragments.none { it is TwoButtonDialog } } && !bind.isFinishing)
        // Approves as the bank would: url_action minus base, with a leading slash put back for
        // post to drop again, so the request goes to base followed by the rest of the address.
        backend.post("/" + bankPage!!.requireArguments().getString("url_action")!!.removePrefix(backend.base), "{}")
        // Waits through the app's polling until the bind screen closes; the latest toast is
        // reported if it does not.
        assertTrue("toast ${ShadowToast.getTextOfLatestToast()}", idleUntil { bind.isFinishing })

        val again = Robolectric.buildActivity(CardActivity::class.java, toList).setup().get()
        assertTrue(rowsShown(again.findViewById(ViewIds3.egypt_card_recyclerview)))
    }

    /** The bind screens' input rules: a card number passes Luhn, an expiry is a month not yet past, an account number fits its bank's rule. */
    @Test
    fun cardInputChecksFollowLuhnExpiryAndBankRule() {
        // Luhn: 4111 1111 1111 1111 sums to 30 and passes, while the same number ending in 2 sums
        // to 31 and fails; grouped input with spaces is accepted.
        assertTrue(ObserveUtils.isValidCardNumber("4111 1111 1111 1111"))
        assertFalse(ObserveUtils.isValidCardNumber("4111 1111 1111 1112"))
        assertFalse(ObserveUtils.isValidCardNumber("4111"))

        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month the check takes.
        val month = now.get(Calendar.MONTH) + 1
        val year = now.get(Calendar.YEAR)
        // The current month is still valid, with the year given as its last two digits.
        assertTrue(ObserveUtils.isValidExpiry(month, year % 100))
        // Last year, given as four digits, is rejected.
        assertFalse(ObserveUtils.isValidExpiry(month, year - 1))
        // Month 13 is rejected even with a later year.
        assertFalse(ObserveUtils.isValidExpiry(13, year + 1))

        // The spaces are not counted: "1234 5678 90" holds 10 digits, inside the {10,16} range.
        assertTrue(ObserveUtils.matchesRule("1234 5678 90", "^\\d{10,16}$"))
        // Five digits fall short of the minimum of 10.
        assertFalse(ObserveUtils.matchesRule("12345", "^\\d{10,16}$"))
        // A null rule accepts any input.
        assertTrue(ObserveUtils.matchesRule("anything", null))
        // The minimum length is read from the rule's quantifier: 10 in {10,16}.
        assertEquals(10, ObserveUtils.ruleMinLength("^\\d{10,16}$"))
    }
}

/** A card or account linked on the server as the bind screens link it: the bind's verification order, confirmed with the texted code. */
object LinkOnServer {
    fun link(backend: HomeBackend, bind: String, body: String, method: String, methodNo: String) {
        // The bind call opens a verification order; its payOrderNo ties the confirm and auth calls
        // below to it.
        val order = backend.post(bind, body).getAsJsonObject("data").get("payOrderNo").asString
        backend.post("/api/payment/confirm", """{"payOrderNo":"$order","payMethod":"$method","payMethodInfo":{"methodNo":"$methodNo"}}""")
        // The code is read after confirm, so it is the one the server sent for this order to the
        // backend's mobile.
        backend.post("/api/payment/auth", """{"payOrderNo":"$order","authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
    }
}
