/*
 * Taps through the transfer hub's tiles as a user would, then follows wallet and bank transfers to
 * the cashier and pays them. Afterwards the balances are checked on HomeBackend. The init block
 * funds the payer, and MoneyScreens.register creates the payee. hubTile opens the hub and taps a
 * tile, and toBank carries a bank pick and an account number to the amount page. enterAmount
 * checks the fee and total, chooses a purpose and then pays at the cashier. Balances are in
 * hundredths of a rupee, so 2_000_000 is Rs 20,000.
 */
package team.opay.pay.pakistan.module.transfer

import android.graphics.PixelFormat
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.module.addmoney.RequestMoneyActivity
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens.balance
import team.opay.pay.pakistan.module.transfer.MoneyScreens.choose
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idle
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.nextScreen
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.MoneyScreens.pause
import team.opay.pay.pakistan.module.transfer.MoneyScreens.screenOf
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel

/**
 * Transfers from the transfer hub as a user makes them: each tile opens its screen; a wallet transfer to a typed
 * number, a bank transfer and a transfer to another wallet each take the amount and the fee the amount page showed
 * (bank and wallet transfers pay 0.1 % of the part above Rs 5,000).
 */
@RunWith(RobolectricTestRunner::class)
class TransferScreensTest {
    private val backend = HomeBackend()
    /**
     * The payee's token lets balance read the payee's side after a transfer.
     */
    private val payeeToken = MoneyScreens.register(backend, "+923001230002")

    init {
        backend.addMoney(2_000_000) // Rs 20,000
    }

    @After
    fun tearDown() = backend.stop()

    private fun hubTile(tile: String) {
        val hub = open(TransferEntranceActivity::class.java)
        pause(600) // a tap within half a second of the last one is dropped
        // The tile is found by its text anywhere in the hub's window.
        click({ hub.window.decorView }, tile)
    }

    /** The amount page takes [rupees] and a purpose, shows [fee] and opens the cashier showing the total. */
    private fun enterAmount(detail: AATransferDetailActivity, rupees: String, fee: String, total: String) {
        detail.binding.etInputMoney.setText(rupees)
        // The total is formatted with thousands separators and two decimals, for example
        // "6,001.00".
        assertTrue(idleUntil { detail.binding.tvTotalAmount.text.toString() == "Rs $total" })
        // A zero fee hides the fee line, so for "0.00" both sides compare as empty. Otherwise the
        // shown text must be "Rs " plus the fee.
        assertEquals(if (fee == "0.00") "" else "Rs $fee", if (detail.binding.tvFee.isShown) detail.binding.tvFee.text.toString() else "")
        // a first transfer asks for its purpose
        assertEquals("Select a purpose", detail.binding.etNumber.hint.toString())
        tapAt(detail.binding.etNumber)
        // the purpose list is drawn on a white panel over the page
        assertEquals(PixelFormat.OPAQUE, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.background?.opacity)
        choose("Rent")
        assertTrue(idleUntil { detail.binding.btConfirm.isEnabled }) // once the limits are loaded
        // performClick calls the button directly, and the wait above makes sure it is enabled
        // first.
        detail.binding.btConfirm.performClick()
        // The cashier is checked as the next intent, then opened from that intent by hand.
        val cashier = nextScreen()!!
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
        val page = open(PaymentMethodActivity::class.java, cashier)
        // The cashier must show the same total as the amount page.
        assertTrue(idleUntil { page.binding.tvPayAmount.text.toString() == total })
        MoneyScreens.payFromBalance(backend, cashier)
    }

    @Test
    fun eachTileOfTheHubOpensItsScreen() {
        val hub = open(TransferEntranceActivity::class.java)
        // To bank and To other wallet lead to the same screen class.
        for ((tile, screen) in listOf("To wallet" to AATransferActivity::class.java, "To bank" to TransOpayToBankHomeActivity::class.java,
            "To other wallet" to TransOpayToBankHomeActivity::class.java, "Request money" to RequestMoneyActivity::class.java)) {
            pause(600) // a second tap within half a second is dropped
            click({ hub.window.decorView }, tile)
            // The tile's name is the failure message, so it names which tile opened the wrong
            // screen.
            assertEquals(tile, screen.name, screenOf(nextScreen()!!))
        }
    }

    @Test
    fun walletTransferMovesTheAmountShown() {
        // Saving 03001230003 as a favourite gives the search a saved payee to find.
        backend.post("/api/transfer/favorite/create", """{"type":"OPAY","contactsName":"Ali","contactsMobile":"03001230003"}""")
        hubTile("To wallet")
        val search = follow() as AATransferActivity
        assertEquals("Enter name or phone number", search.binding.editSearch.hint.toString())
        // a typed number offers its row, which goes when the number is a saved payee's
        assertTrue(idleUntil { search.binding.editSearch.setText("03001230003"); search.binding.rvSearchList.adapter!!.itemCount == 1 })
        assertFalse(search.binding.tvTransferTo.isShown)
        // 03001230002 is a registered wallet but not a saved payee.
        search.binding.editSearch.setText("03001230002")
        // idle lets the search settle before the header is read.
        idle()
        assertEquals("Transfer to", search.binding.tvTransferTo.text.toString())
        // the full number's row offers its Transfer; the page says transfers are free
        assertEquals(listOf("Transfer", "Transfer for free"), listOf(search.binding.tvTransfer, search.binding.tvTransferFree)
            .map { if (it.isShown) it.text.toString() else "" })
        tapAt(search.binding.viewTransfer)
        val detail = follow() as AATransferDetailActivity
        assertEquals("03001230002", detail.binding.tvPhone.text.toString())
        enterAmount(detail, "100", "0.00", "100.00")
        // Rs 100 is 10_000 in hundredths. With no fee, the payer loses exactly that and the payee
        // gains it.
        assertEquals(2_000_000L - 10_000, balance(backend, backend.token))
        assertEquals(10_000L, balance(backend, payeeToken))
    }

    @Test
    fun bankFavouritesTabAddsABankFavourite() {
        hubTile("To bank")
        val home = follow() as TransOpayToBankHomeActivity
        // the Favourites tab, empty: its Add favourites opens the bank form
        tapAt(home.binding.bankTabLayout.getTabAt(1)!!.view)
        // The wait ends once the pager has stopped scrolling and the empty tab's button is
        // present.
        assertTrue(idleUntil { home.binding.bankViewPager.scrollState == 0 && MoneyScreens.find(home.window.decorView, "Add favourites") != null })
        tapAt(MoneyScreens.find(home.window.decorView, "Add favourites")!!)
        val add = follow() as AddMineFavoritesActivity
        // The bank form shows the bank fields and hides the wallet-account field.
        assertTrue(add.binding.bivBankAccount.isShown && add.binding.bivSelectBank.isShown && !add.binding.bivOpayAccount.isShown)
    }

    /** From the hub's [tile]: [bank] picked from the list, account 0123456789, then the amount page. */
    private fun toBank(tile: String, bank: String): AATransferDetailActivity {
        hubTile(tile)
        val home = follow() as TransOpayToBankHomeActivity
        // Both the label and the hint read Recipient account.
        assertEquals(listOf("Recipient account", "Recipient account"), listOf(home.binding.accountLabel.text.toString(), home.binding.editAccount.hint.toString()))
        tapAt(home.binding.bankLayout)
        val banks = follow() as TransferSelectBankActivity
        // the server's list replaces the bundled one: its preferred row heads the list
        val lists = ViewModelProvider(banks)[TransferToBankViewModel::class.java]
        assertTrue(idleUntil { lists.hotBankListLiveData.value != null && lists.groupedBankList.value?.first()?.hotBankList == lists.hotBankListLiveData.value })
        click({ banks.window.decorView }, bank)
        // The picked entry is handed back to the home screen by hand, since Robolectric does not
        // deliver activity results on its own.
        shadowOf(home).receiveResult(banks.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        home.binding.editAccount.setText("0123456789")
        // This waits past the half-second tap guard before Next.
        pause(600)
        home.binding.btnNext.performClick()
        return follow() as AATransferDetailActivity
    }

    @Test
    fun bankAndOtherWalletTransfersMoveTheAmountAndTheFeeShown() {
        // Rs 6,000: Rs 1,000 above the free Rs 5,000 pays 0.1 %
        enterAmount(toBank("To bank", "Habib Bank Limited"), "6000", "1.00", "6,001.00")
        // The paid total of Rs 6,001.00 is 600_100, taken from the payer's 2_000_000.
        assertEquals(2_000_000L - 600_100, balance(backend, backend.token))
        // another wallet is listed for the other wallet's tile
        enterAmount(toBank("To other wallet", "JazzCash"), "7000", "2.00", "7,002.00")
        // Both totals come off the same balance in turn: 2_000_000 - 600_100 - 700_200 = 699_700.
        assertEquals(2_000_000L - 600_100 - 700_200, balance(backend, backend.token))
    }
}
