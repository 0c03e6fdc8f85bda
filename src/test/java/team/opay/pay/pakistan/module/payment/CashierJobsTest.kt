/*
 * Drives the cashier and add money screens under Robolectric against a HomeBackend built per test.
 * Real taps on drawn views are mixed with direct backend posts that set up the balance, saved
 * cards and earlier orders. Amounts travel in paisa, so 2_000_000 is Rs 20,000 and 100_000 is Rs
 * 1,000, while the screens show rupees with two decimals. Screens started for a result are handed
 * their result by the tests themselves, using a PIN token fetched from the validation endpoint
 * instead of running the PIN pool. Many helpers pause 600 ms first, because a tap within half a
 * second of the last one is dropped.
 */
package team.opay.pay.pakistan.module.payment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.google.gson.Gson
import java.math.BigDecimal
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.addmoney.AddMoneyByAccountActivity
import team.opay.pay.pakistan.module.addmoney.AddMoneyByCardActivity
import team.opay.pay.pakistan.module.addmoney.AddMoneyEntranceActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.payment.dialog.AddCashDialog
import team.opay.pay.pakistan.module.payment.dialog.PaymentWebDialog
import team.opay.pay.pakistan.module.payment.fragment.PaymentMethodListFragment
import team.opay.pay.pakistan.module.paymentresult.PaymentResultActivity
import team.opay.pay.pakistan.module.paymentresult.SharePreviewActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.PaymentMethodBean
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.TipPopupWindow
import unnamed.ViewIds
import unnamed.ViewIds3
import unnamed.formatAmount

/**
 * The cashier screen: money added from the add money screens with a new card typed into its form (bin lookup, card
 * check, then the code sent by text or its bank's 3-D Secure page); a bill paid from the balance after the PIN (the
 * result shows the cashback earned and shares the receipt) or by a saved card or a new card chosen from the method list
 * (the page scrolls, Submit stays on the screen, the open list takes the taps over it); a short balance offers Add cash;
 * earned cashback is offered by its switch; without the PIN the balance is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone (legacy lines are 41 dp), so the rows are on the screen to be tapped
class CashierJobsTest {
    private val pin = "1357"
    /**
     * pinToken hashes this same PIN, so the backend's PIN and the token's PIN are always one
     * value.
     */
    private val backend = HomeBackend(pin = pin)

    @After
    fun tearDown() = backend.stop()

    /**
     * Hex MD5 as the validation endpoint takes it: each digest byte becomes two lowercase hex
     * digits, with negative bytes printed unsigned, 32 characters in all.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Money added from a new debit card [card], confirmed with the code sent by text or on its bank's page; the card is kept. */
    private fun addMoneyByCard(paisa: Long, card: String) {
        // Creates an add money order for the given paisa; its payOrderNo is what the confirm and
        // the auth step below name.
        val payNo = backend.post("/api/transaction/create",
            """{"orderAmount":$paisa,"serviceType":"AddMoneyWithCard","businessType":"AddMoney"}""")
            .getAsJsonObject("data").get("payOrderNo").asString
        // permitSave 1 asks the backend to keep the card, which the saved card test relies on.
        backend.post("/api/payment/confirm", """{"payOrderNo":"$payNo","payMethod":"NewBankCard",""" +
            """"payMethodInfo":{"methodNo":"$card","expiryYear":"30","expiryMonth":"12","cvv":"123","permitSave":"1"}}""")
        // A number starting with 5 is approved by posting to the bank page endpoint as the payer's
        // browser would. Any other number is authorised with the last code the backend texted to
        // this mobile.
        if (card.startsWith("5")) MoneyScreens.postAs(backend, "", "/api/payment/acs", """{"payNo":"$payNo"}""") // its bank's page
        else backend.post("/api/payment/auth", """{"payOrderNo":"$payNo","authType":"OTP","authValue":"${BackendServer.lastOtp(backend.mobile)}"}""")
    }

    private fun productId() = backend.post("/api/utilities/queryOnlineProductList", """{"billersId":"B100"}""")
        .getAsJsonArray("data")[0].asJsonObject.get("id").asString

    /** The order of LESCO account [account], as the bill's confirm screen places it. */
    private fun billOrder(account: String): ConfirmOrderRsq = Gson().fromJson(backend.post("/api/utilities/confirmIntegratedOrder",
        """{"accountNo":"$account","productId":"${productId()}"}""").getAsJsonObject("data"), ConfirmOrderRsq::class.java)

    /**
     * A PAY token from validating the hashed PIN. Handed back as the pool's success_token, it lets
     * the cashier confirm without the PIN screens.
     */
    private fun pinToken() = backend.post("/api/v1/validation/validate", """{"token":"","mobile":"${backend.mobile}","business":"PAY",""" +
        """"item":"PIN","params":{"value":"${md5(pin)}"}}""").getAsJsonObject("data").get("token").asString

    /** Opens the cashier with [order], pays with the method it shows after the PIN check; returns the cashier. */
    private fun payAfterThePin(order: ConfirmOrderRsq): PaymentMethodActivity {
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", order))
        // Waiting for Submit to be enabled lets the methods load before the method row is read.
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled })
        // the balance's row is drawn, marked as the chosen method
        val mark = cashier.binding.llContent.getChildAt(1).findViewById<ImageView>(ViewIds3.balance_check)
        // width > 0 shows the row was laid out, not just added, and isSelected shows the balance
        // is the chosen method.
        assertTrue(mark.isShown && mark.width > 0 && mark.isSelected)
        tapSubmit(cashier)
        val pool = MoneyScreens.nextScreen()!!
        assertEquals(StartValidationPoolActivity::class.java.name, pool.component!!.className)
        // The pool screen is not run; the cashier gets the result the pool would send, carrying a
        // real PIN token.
        shadowOf(cashier).receiveResult(pool, Activity.RESULT_OK, Intent().putExtra("success_token", pinToken()))
        return cashier
    }

    private fun resultReadsPaid(): PaymentResultActivity {
        val result = MoneyScreens.follow() as PaymentResultActivity
        val paid = result.getString(ResourceIds4.payment_successful)
        // On failure the message lists every text on the result screen, so a wrong state shows
        // what was drawn.
        assertTrue(MoneyScreens.texts(result.window.decorView).toString(),
            idleUntil { MoneyScreens.find(result.window.decorView, paid) != null })
        return result
    }

    @Test
    fun billIsPaidFromTheBalanceAfterThePinAndTheResultShowsTheCashbackAndSharesTheReceipt() {
        addMoneyByCard(2_000_000, "4567123412341234")
        val order = billOrder("35012345678901")
        payAfterThePin(order)
        val result = resultReadsPaid()
        assertTrue(idleUntil { result.binding.cashView.clEarnCashback.isVisible })

        // the wallet paid the bill
        val balance = backend.post("/api/v1/account/amount", "").getAsJsonObject("data").get("generalAccount").asLong
        // payAmount is in paisa, like the 2_000_000 added, so the balance is the amount added less
        // the bill.
        assertEquals(2_000_000L - order.payAmount!!.toLong(), balance)

        result.binding.btnDetail.performClick()
        val share = MoneyScreens.nextScreen()!!
        assertEquals(SharePreviewActivity::class.java.name, share.component!!.className)
        // The share screen receives the order number under key_data.
        assertEquals(order.orderNo, share.getStringExtra("key_data"))
    }

    /** The code sent by text, typed on the OTP screen the cashier opened; its answer goes back to the cashier. */
    private fun typeTheTextedCode(cashier: PaymentMethodActivity) {
        val otp = MoneyScreens.follow() as PaymentAuthOtpActivity
        // The code is typed on the fragment's own number pad, so it passes through the same key
        // handling a user's taps do.
        unnamed.typeOnKeys(otp.supportFragmentManager.fragments.filterIsInstance<PaymentAuthOtpFragment>().single()
            .binding.keyBoardView, BackendServer.lastOtp(backend.mobile)!!) // on the sheet's number pad
        // Checked without waiting, because the last key finishes the OTP screen inside typeOnKeys.
        assertTrue(otp.isFinishing)
        // The cashier gets the OTP screen's result keyed by that screen's intent, as it would from
        // a real return.
        shadowOf(cashier).receiveResult(otp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
    }

    /** The add money entrance's [tile], tapped as a user does (a tap within half a second of the last is dropped). */
    private fun addMoneyWay(tile: String): Activity {
        val entrance = MoneyScreens.open(AddMoneyEntranceActivity::class.java)
        // 600 ms clears the half-second guard, so the tile's tap is not dropped.
        MoneyScreens.pause(600)
        MoneyScreens.click({ entrance.window.decorView }, tile)
        return MoneyScreens.follow()
    }

    /** Add money as the user reaches it: the entrance's Debit card tile, the Rs 1000 preset, the cashier. */
    private fun addMoneyCashier(): PaymentMethodActivity {
        val amount = addMoneyWay("Debit card") as AddMoneyByCardActivity
        MoneyScreens.click({ amount.window.decorView }, "Rs 1000")
        // the preset orders Rs 1,000 with its 1 % fee on top
        assertEquals("1000", amount.binding.amountInput.text.toString())
        // The Rs 1,000 preset plus its 1 % fee of Rs 10 gives 1,010.00, shown after a currency
        // prefix, hence endsWith.
        assertTrue(amount.binding.tvTotalAmount.text.endsWith(" 1,010.00"))
        amount.binding.btConfirm.performClick()
        return MoneyScreens.follow() as PaymentMethodActivity
    }

    /**
     * getGlobalVisibleRect is true when any part of the view shows; comparing the visible height
     * with the full height also rules out a view cut off at the top or bottom.
     */
    private fun drawnWhole(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

    /** Taps Submit where it is drawn: wholly on the screen. */
    private fun tapSubmit(cashier: PaymentMethodActivity) {
        // Asserting first makes a Submit that is covered or scrolled off fail here instead of the
        // tap landing on something else.
        assertTrue(drawnWhole(cashier.binding.btSubmit))
        MoneyScreens.tapAt(cashier.binding.btSubmit)
    }

    /** Drags the cashier's page up with a finger until [view] is drawn whole above Submit. */
    private fun dragInto(cashier: PaymentMethodActivity, view: View) {
        val page = cashier.binding.scrollView
        // The page's window position anchors the swipe in the coordinates the root view dispatches
        // in.
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        // At most five swipes, returning as soon as the view is whole, so a view that is already
        // whole gets no swipe at all.
        repeat(5) {
            if (drawnWhole(view)) return
            val start = SystemClock.uptimeMillis()
            // Five events 100 ms apart: down at 80 % of the page's height, moves at 70, 60 and 50
            // %, up at 40 %, so each swipe lifts the content by about 40 % of the page.
            for (step in 0..4) page.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 100L,
                when (step) { 0 -> MotionEvent.ACTION_DOWN; 4 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE },
                at[0] + page.width / 2f, at[1] + page.height * (0.8f - step * 0.1f), 0))
            // Lets the scroll settle before the next wholeness check.
            MoneyScreens.pause(300)
        }
    }

    /** Types [card] into the cashier's new card form; its bin is looked up, and after the card check the PIN pool passes. */
    private fun payWithANewCard(cashier: PaymentMethodActivity, card: String, total: String? = "1,010.00") {
        assertTrue(idleUntil { cashier.binding.llContent.findViewById<BindCardView>(ViewIds3.bind_card_view) != null })
        val form = cashier.binding.llContent.findViewById<BindCardView>(ViewIds3.bind_card_view)
        // the number goes into the field the payer sees under its hint
        assertEquals(cashier.getString(R.string.card_info_card_no), form.binding.egyptBindCardAccountId.hint.toString())
        // The field is tapped first, as a payer would before typing into it.
        MoneyScreens.tapAt(form.binding.egyptBindCardAccountId)
        form.binding.egyptBindCardAccountId.setText(card)
        form.binding.etMonth.setText("12")
        form.binding.etYear.setText("30")
        form.binding.etCvv.setText("123")
        val cardBin = ViewModelProvider(cashier)[PaymentViewModel::class.java].cardBinData
        // The pair's first value is the number looked up, so this waits until the bin lookup has
        // answered for this card.
        assertTrue(idleUntil { cardBin.value?.first == card })
        // a number whose check digit is wrong: Submit, tapped where it is drawn, refuses it under the field and pays nothing
        form.binding.egyptBindCardAccountId.setText(card.dropLast(1) + (card.last() + 1))
        // Both Submit's enabled state and the activity's canClickBtn are awaited before tapping.
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() })
        tapSubmit(cashier)
        assertEquals("Invalid card", form.binding.cardErrorView.text.toString())
        assertTrue(form.binding.cardErrorView.isShown)
        // No screen was started, so the refused number reached neither the PIN pool nor the card's
        // bank.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        form.binding.egyptBindCardAccountId.setText(card)
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() })
        // its save toggle switches keeping the card off, then on again
        val save = cashier.binding.llContent.findViewById<ImageView>(R.id.save_card_cb)
        // The save toggle lies below the visible part of the page, so the page is dragged until
        // the toggle is whole and a tap lands on it.
        dragInto(cashier, save)
        assertNotNull(MoneyScreens.find(cashier.binding.llContent, "Save this card for your next payment"))
        // The form's state lives in the PaymentMethodBean tagged on the method row at child index
        // 1.
        val newCard = (cashier.binding.llContent.getChildAt(1).tag as PaymentMethodBean).inputNewCard!!
        MoneyScreens.tapAt(save)
        // Each tap flips permitSave, first from 1 to 0 and then back to 1, so the card is still
        // kept at payment.
        assertEquals(0, newCard.permitSave)
        MoneyScreens.tapAt(save)
        assertEquals(1, newCard.permitSave)
        // the order's fee counted once: the amount plus 1 %
        total?.let { assertEquals(it, cashier.binding.tvPayAmount.text.toString()) }
        MoneyScreens.pause(600) // a second tap within half a second is dropped
        tapSubmit(cashier)
        val pool = MoneyScreens.nextScreen()!!
        assertEquals(StartValidationPoolActivity::class.java.name, pool.component!!.className)
        shadowOf(cashier).receiveResult(pool, Activity.RESULT_OK, Intent().putExtra("success_token", pinToken()))
    }

    /** The result reads paid for what the cashier showed, and the balance rose by the Rs 1,000 added. */
    private fun moneyWasAdded() {
        val status = resultReadsPaid().binding.statusView
        // The status view must show the 1,010.00 the cashier charged.
        assertTrue(MoneyScreens.texts(status).toString(), MoneyScreens.texts(status).any { "1,010.00" in it })
        // 100_000 paisa is Rs 1,000: only the amount ordered reaches the balance, not the 1 % fee
        // paid on top.
        assertEquals(100_000L, backend.post("/api/v1/account/amount", "").getAsJsonObject("data").get("generalAccount").asLong)
    }

    @Test
    fun newVisaCardAddsMoneyWithTheCodeSentByText() {
        val cashier = addMoneyCashier()
        payWithANewCard(cashier, "4111111111111111")
        typeTheTextedCode(cashier)
        moneyWasAdded()
    }

    @Test
    fun newMastercardAddsMoneyOnItsBanksPage() {
        val cashier = addMoneyCashier()
        payWithANewCard(cashier, "5105105105105100")
        // A number starting with 5 opens its bank's page in a dialog rather than the OTP screen.
        assertTrue(MoneyScreens.dialogRoot(cashier).isShown)
        assertNotNull(cashier.supportFragmentManager.fragments.filterIsInstance<PaymentWebDialog>().single())
        // the payer approves on the bank's page; the cashier's poll then reads the order paid
        val payNo = cashier.intent.getParcelableExtra<ConfirmOrderRsq>("key_data")!!.payNo
        // The approval is posted as the bank's page would post it, and moneyWasAdded waits for the
        // cashier's poll to see it.
        MoneyScreens.postAs(backend, "", "/api/payment/acs", """{"payNo":"$payNo"}""")
        moneyWasAdded()
    }

    /** The method list, opened by a tap on the cashier's Change row, with its rows drawn under its title. */
    private fun openTheList(cashier: PaymentMethodActivity): PaymentMethodListFragment {
        assertTrue(idleUntil { MoneyScreens.find(cashier.binding.llContent, "Change") != null })
        MoneyScreens.tapAt(MoneyScreens.find(cashier.binding.llContent, "Change")!!)
        val list = cashier.supportFragmentManager.fragments.filterIsInstance<PaymentMethodListFragment>().single()
        // Waiting for the holder at position 1 means the rows are bound, not merely that the
        // fragment was added.
        assertTrue(idleUntil { list.binding.methodList.findViewHolderForAdapterPosition(1) != null })
        assertEquals("Payment method", list.binding.tvLabel.text.toString())
        return list
    }

    /** Picks the list's row at [position] by a tap where it is drawn (a tap within half a second of the last is dropped). */
    private fun pick(list: PaymentMethodListFragment, position: Int) {
        // The 600 ms pause keeps the pick from falling inside the half-second tap guard.
        MoneyScreens.pause(600)
        MoneyScreens.tapAt(list.binding.methodList.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun newBankAccountAddsMoneyWithTheCodeSentByText() {
        val amount = addMoneyWay("Bank account") as AddMoneyByAccountActivity
        MoneyScreens.click({ amount.window.decorView }, "Rs 1000")
        amount.binding.btConfirm.performClick()
        val cashier = MoneyScreens.follow() as PaymentMethodActivity
        // the new account is chosen from the method list (the new card comes first)
        pick(openTheList(cashier), 1)
        assertTrue(idleUntil { cashier.binding.llContent.findViewById<BindAccountView>(ViewIds.bind_account_view) != null })
        val form = cashier.binding.llContent.findViewById<BindAccountView>(ViewIds.bind_account_view)
        // Opens the bank picker; once the banks load, click finds the bank's row in the dialog by
        // its name.
        MoneyScreens.tapAt(form.findViewById<View>(ViewIds3.et_select_card)) // the banks are loaded, then listed
        MoneyScreens.click({ MoneyScreens.dialogRoot(cashier) }, "Habib Bank Limited")
        form.findViewById<TextView>(ViewIds3.egypt_bind_card_account_id).text = "0123456789"
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() })
        // A bank account pays 1,000.00 with no fee, where a new card pays 1,010.00 for the same
        // preset.
        assertEquals("1,000.00", cashier.binding.tvPayAmount.text.toString())
        assertNotNull(MoneyScreens.find(form.rootView, "Save this account for your next payment"))
        tapSubmit(cashier)
        // The pool's result is handed back with a PIN token, as in the card flows.
        shadowOf(cashier).receiveResult(MoneyScreens.nextScreen()!!, Activity.RESULT_OK, Intent().putExtra("success_token", pinToken()))
        typeTheTextedCode(cashier)
        resultReadsPaid()
        assertEquals(100_000L, backend.post("/api/v1/account/amount", "").getAsJsonObject("data").get("generalAccount").asLong)
    }

    @Test
    fun savedCardIsChosenFromTheListAndPaysWithTheCodeSentByText() {
        // 10_000 paisa is Rs 100, too little for the bill, and permitSave 1 keeps the card that
        // added it.
        addMoneyByCard(10_000, "4111111111111111") // the balance is short: the saved card is chosen instead
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", billOrder("35012345678905")))
        val list = openTheList(cashier)
        // the balance, the saved card, a new card and a new account
        assertEquals(4, list.binding.methodList.adapter!!.itemCount)
        assertNotNull(MoneyScreens.find(list.binding.methodList, "Any debit card"))
        assertNotNull(MoneyScreens.find(list.binding.methodList, "Bank account"))
        pick(list, 1)
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() })
        // the chosen card's row is drawn and marked
        val mark = cashier.binding.llContent.getChildAt(1).findViewById<ImageView>(ViewIds3.ic_check)
        assertTrue(mark.isShown && mark.width > 0 && mark.isSelected)
        tapSubmit(cashier)
        val pool = MoneyScreens.nextScreen()!!
        shadowOf(cashier).receiveResult(pool, Activity.RESULT_OK, Intent().putExtra("success_token", pinToken()))
        typeTheTextedCode(cashier)
        resultReadsPaid()
    }

    @Test
    fun billIsPaidByANewCardChosenFromTheList() {
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", billOrder("35012345678909")))
        pick(openTheList(cashier), 1) // the balance is empty: Any debit card
        // A null total skips the 1,010.00 check, since this total is the bill's own amount.
        payWithANewCard(cashier, "4111111111111111", total = null)
        typeTheTextedCode(cashier)
        resultReadsPaid()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun billIsPaidByANewCardOnASmallScreenAfterAPickOverSubmitPaysNothing() {
        addMoneyByCard(2_000_000, "4111111111111111") // the balance is chosen, Submit can pay
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", billOrder("35012345678904")))
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() })
        // the list covers Submit: a tap at the foot of the screen, where Submit lies beneath, picks its last row,
        // Bank account, and pays nothing
        openTheList(cashier)
        MoneyScreens.pause(600)
        // The tap aimed at Submit lands on the list's last row instead, which opens the bank
        // account form rather than paying.
        MoneyScreens.tapAt(cashier.binding.btSubmit)
        assertTrue(idleUntil { cashier.binding.llContent.findViewById<BindAccountView>(ViewIds.bind_account_view) != null })
        // No screen was started, so nothing was paid by the tap aimed at Submit.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        pick(openTheList(cashier), 2) // Any debit card
        payWithANewCard(cashier, "4111111111111111", total = null)
        typeTheTextedCode(cashier)
        resultReadsPaid()
    }

    @Test
    fun shortBalanceOffersAddCashWhoseDialogAddsMoney() {
        SettingsStore.setUserKycLevel(0) // as the home stores it: the dialog then loads the IBAN
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", billOrder("35012345678906")))
        // A lambda, so each check re-reads the current method row rather than holding an old view.
        val addCash = { cashier.binding.llContent.getChildAt(1)?.findViewById<TextView>(ViewIds3.tvAddCash) }
        assertTrue(idleUntil { addCash()?.isShown == true })
        assertEquals("Add cash", addCash()!!.text.toString())
        // Submit stays disabled while the balance is short of the bill.
        assertFalse(cashier.binding.btSubmit.isEnabled)
        MoneyScreens.tapAt(addCash()!!)
        // the dialog shows the balance and the wallet's account and IBAN to add money to, each copied by its tap;
        // its refresh shows the money that came in
        val dialog = cashier.supportFragmentManager.fragments.filterIsInstance<AddCashDialog>().single()
        assertTrue(idleUntil { dialog.binding.tvBalance.text.toString() == "0.00" && dialog.binding.clCopyIBAN.isShown })
        // Reads the text of the clipboard's first item after each copy.
        val clip = { cashier.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString() }
        MoneyScreens.tapAt(dialog.binding.clCopyAccount)
        // The account number is shown with spaces and copied without them; the IBAN is copied
        // exactly as shown.
        assertEquals(dialog.binding.tvAccountNum.text.toString().replace(" ", ""), clip())
        MoneyScreens.tapAt(dialog.binding.clCopyIBAN)
        assertEquals(dialog.binding.tvIBANNum.text.toString(), clip())
        backend.addMoney(2_000_000)
        MoneyScreens.tapAt(dialog.binding.ivRefresh)
        // 2_000_000 paisa added on the backend shows as 20,000.00 only after the refresh tap.
        assertTrue(idleUntil { dialog.binding.tvBalance.text.toString() == "20,000.00" })
        // closing the dialog by its X reloads the methods, and the balance now pays
        MoneyScreens.tapAt(dialog.binding.icBack)
        assertTrue(idleUntil { cashier.binding.btSubmit.isEnabled && cashier.canClickBtn() })
    }

    @Test
    fun earnedCashbackIsOfferedAndTakenOffTheTotalWhenSwitchedOn() {
        addMoneyByCard(2_000_000, "4111111111111111")
        val first = billOrder("35012345678907") // its cashback (1 %) is earned once it is paid
        // Paying the first bill from the balance is what earns the cashback that is offered on the
        // second bill.
        backend.post("/api/payment/confirm", """{"payOrderNo":"${first.payNo}","payMethod":"Balance","verifyToken":"${pinToken()}"}""")
        val order = billOrder("35012345678908")
        val cashier = MoneyScreens.open(PaymentMethodActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity::class.java).putExtra("key_data", order))
        val header = cashier.binding.headerLayout.binding
        assertTrue(idleUntil { header.switchCashback.isShown })
        // The cashback switch starts off, so the total at first is the full order amount.
        assertFalse(header.switchCashback.isChecked)
        // payAmount is in paisa; moving the point two places gives rupees, so 123456 becomes
        // 1234.56.
        val total = order.payAmount!!.toBigDecimal().movePointLeft(2)
        assertEquals(total.formatAmount(), cashier.binding.tvPayAmount.text.toString())
        val cashback = BigDecimal(50) // earned on the first bill (1 %, at most Rs 50)
        assertTrue(header.tvCashbackUseValue.text.endsWith("Use cashback Rs. 50.00"))
        // the switch's line reads the cashback held, drawn beside the switch
        assertTrue(header.tvCashbackUse.isShown && header.tvCashbackUse.width > 0)
        assertEquals("Cashback balance Rs 50.00", header.tvCashbackUse.text.toString())
        // its "?" explains it in a bubble
        MoneyScreens.tapAt(header.ivTotalCashbackAbout)
        // The bubble is the latest popup window the application showed, cast to TipPopupWindow to
        // reach its text.
        val tip = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as TipPopupWindow).binding.tvMsg
        assertTrue(tip.text.toString(), tip.isShown && tip.width > 0 && tip.text.startsWith("Up to Rs 50.00"))
        header.switchCashback.performClick()
        // The wait's own result is not checked; the next line's assertEquals does that and shows
        // both amounts if it fails.
        idleUntil { cashier.binding.tvPayAmount.text.toString() == (total - cashback).formatAmount() }
        assertEquals((total - cashback).formatAmount(), cashier.binding.tvPayAmount.text.toString())
    }

    @Test
    fun balanceWithoutThePinIsRefused() {
        val order = billOrder("35012345678902")
        // The view model is used without the screen, so no PIN pool runs before the confirm.
        val cashier = PaymentViewModel(PaymentRepository(backend.api))
        cashier.getMethodList(order.payNo, backend.owner)
        val rows = backend.await(cashier.paymentMethodData)!!.rows!!
        // Forces the balance row as the chosen method, taken from the rows the backend returned.
        cashier.currentPaymentMethod = PaymentMethodBean(paymentMethodData = rows.first { it.method == PaymentMethod.BALANCE })
        val req = cashier.buildPaymentCreateReq(order, "", CurrencyAmount.createPkr(order.payAmount!!),
            CurrencyAmount.createPkr("0"), CurrencyAmount.createPkr("0"), false)
        cashier.paymentConfirm(backend.owner, order, req)
        // The refusal arrives as an error message, and paymentSuccessData is never set.
        assertNotNull(backend.await(cashier.errorMessageData))
        assertEquals(null, cashier.paymentSuccessData.value)
    }
}
