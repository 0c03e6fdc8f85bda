/*
 * Runs the transfer view models and screens against HomeBackend, reached through backend.api and
 * backend.post, with an in-memory Room database for contacts. The init block registers the payee's
 * wallet before any test runs, so transfers and favourites point at a real account. JUnit builds a
 * fresh instance per test, so the backend and database start new each time and are closed in
 * tearDown. The view-model tests call a method and then read its LiveData through backend.await.
 * The screen test drives activities with the MoneyScreens helpers and hands activity results back
 * by hand.
 */
package team.opay.pay.pakistan.module.transfer

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.account.login.UserInfoRepository
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigRepository
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import team.opay.pay.pakistan.module.dao.EgyptDatabase
import team.opay.pay.pakistan.android.NewOpayApplication
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens.click
import team.opay.pay.pakistan.module.transfer.MoneyScreens.follow
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import team.opay.pay.pakistan.module.transfer.MoneyScreens.open
import team.opay.pay.pakistan.module.transfer.MoneyScreens.pause
import team.opay.pay.pakistan.module.transfer.MoneyScreens.tapAt
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.Transfer2BankReq
import team.opay.pay.pakistan.module.transfer.vm.AATransferRepository
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesRepository
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankRepository
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel
import backend.BackendServer
import unnamed.ConfigBusinessReq
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.opay.pay.envconfigapi.ConfigStorage

/**
 * The transfer jobs against the stand-in backend, through the screens' view models: bank transfer (preferred
 * banks, the picker's letter index, order) and bank favourites; from To bank's screens, a transfer with its box ticked to an
 * account already saved as a favourite keeps one favourite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferJobsTest {
    private val backend = HomeBackend()
    /**
     * The payee's number in local form. The init block registers it as +923001230002, so both must
     * name the same account.
     */
    private val payeeLocal = "03001230002"
    /**
     * allowMainThreadQueries lets the DAO run on Robolectric's main thread, where the view models'
     * calls land.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EgyptDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Shared by the tests that transfer; it writes contacts into db.
     */
    private val transfer = AATransferViewModel(AATransferRepository(backend.api), db.contactDao())

    init {
        // ConfigStorage is set up before anything that reads configuration from it.
        ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())
        // the payee's wallet
        backend.post("/api/v2/sms/sendOtp", """{"mobile":"+923001230002","otpType":"USER_REGISTER"}""")
        // Registration is three calls in this order. The OTP is sent, then exchanged (read back
        // with BackendServer.lastOtp) for a reference token, and the last call needs that token to
        // set the password.
        val ref = backend.post("/api/v1/register/registerByOtp",
            """{"mobile":"+923001230002","otp":"${BackendServer.lastOtp("+923001230002")}"}""")
            .getAsJsonObject("data").get("referenceToken").asString
        backend.post("/api/v1/register/initPasswordByMobile",
            """{"referralToken":"$ref","password":"x","confirmPassword":"x"}""")
    }

    @After
    fun tearDown() {
        // The database is closed before the backend stops.
        db.close()
        backend.stop()
    }

    @Test
    fun bankTransferToAPreferredBankCreatesTheOrder() {
        val banks = TransferToBankViewModel(TransferToBankRepository(backend.api))
        // The preferred banks are fetched first so the grouped list can be checked against them.
        banks.getPreferredBankList(backend.owner, "TransferBankAccount")
        val preferred = backend.await(banks.hotBankListLiveData)!!
        val bank = preferred.first()
        // the picker lists every bank under its initial, after the row of preferred banks
        banks.getTransferBankListBank(backend.owner, "BANK")
        // Index 0 is the preferred-bank row and index 1 is the first letter's header. From index 2
        // come that letter's banks (itemType 3) until the next header.
        val rows = backend.await(banks.groupedBankList)!!
        assertEquals(preferred, rows[0].hotBankList)
        val firstLetter = rows[1].itemTitle!!
        // letterPositions maps a header letter to its row index, so the first letter maps to 1,
        // just after the preferred row.
        assertEquals(1, banks.letterPositions[firstLetter])
        assertTrue(rows.drop(2).takeWhile { it.itemType == 3 }.all { it.supportBankBean!!.name!!.startsWith(firstLetter) })

        // Amount "50000" with fee "0" goes to account 0123456789 at the first preferred bank; a
        // created order carries a payOrderNo.
        transfer.transferToBank(backend.owner, Transfer2BankReq("50000", "0", null, "0123456789", bank.code, bank.name, "Family"))
        assertNotNull(backend.await(transfer.transferResult)!!.payOrderNo)
    }

    @Test
    fun bankFavouriteIsAddedListedAndDeleted() {
        // the favourites entrance offers the four kinds of payee that can be saved
        val entrance = BusinessConfigViewModel(BusinessConfigRepository(backend.api), UserInfoRepository(backend.api))
        entrance.getConfigBusiness(ConfigBusinessReq(entrance.favoriteType), backend.owner)
        // The favourites type yields exactly four configuration entries.
        assertEquals(4, backend.await(entrance.configList)!!.size)

        val favourites = MineFavoritesViewModel(MineFavoritesRepository(backend.api))
        favourites.addMineFavoritesData(MineFavoritesData(type = "BANK", contactsName = "Ali", contactsMobile = payeeLocal,
            bankCode = "HBL", bankName = "HBL", bankAccount = "0123456789"), backend.owner)
        assertNotNull(backend.await(favourites.addResult)!!.id)

        favourites.fetchMineFavoritesList(backend.owner, "BANK", true)
        // single() also proves that the add made only one row.
        val saved = backend.await(favourites.favoritesList)!!.single()
        assertEquals("0123456789", saved.bankAccount)

        favourites.deleteMineFavorites(saved, backend.owner)
        // deleteResult holds a pair whose first element is the deleted favourite.
        assertEquals(saved.id, backend.await(favourites.deleteResult)!!.first.id)
        favourites.fetchMineFavoritesList(backend.owner, "BANK", true)
        // The predicate form of await waits for a null or empty list, instead of taking a value
        // that may still be the old list.
        assertTrue(backend.await(favourites.favoritesList) { it.isNullOrEmpty() }.isNullOrEmpty())
    }

    /** To bank from the transfer hub, its Favourites tab shown: returns the screen once the tab lists account 0123456789. */
    private fun toBankFavourites(): TransOpayToBankHomeActivity {
        val hub = open(TransferEntranceActivity::class.java)
        pause(600) // a tap within half a second of the last one is dropped
        click({ hub.window.decorView }, "To bank")
        val home = follow() as TransOpayToBankHomeActivity
        // Tab 1 is Favourites, tapped through the touch path rather than selected in code.
        tapAt(home.binding.bankTabLayout.getTabAt(1)!!.view)
        // A scrollState of 0 is the pager at rest, so the check passes only after the swipe has
        // settled and the row is bound. The helper below reads the pager's inner RecyclerView,
        // whose position 1 is this tab's page; until that page is bound, orEmpty gives an empty
        // list, so the poll fails instead of throwing.
        assertTrue(idleUntil { home.binding.bankViewPager.scrollState == 0 && "0123456789" in favourites(home) })
        pause(1000) // the server's list after any cached one
        return home
    }

    /** The texts of To bank's Favourites tab. */
    private fun favourites(home: TransOpayToBankHomeActivity) = (home.binding.bankViewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
        .findViewHolderForAdapterPosition(1)?.itemView?.let { MoneyScreens.texts(it) }.orEmpty()

    @Test
    @Config(application = NewOpayApplication::class) // the screens, as the program opens them
    fun aTickedBankTransferToAnAccountSavedAsAFavouriteLeavesOneFavourite() {
        // The payer is funded first so the transfer can reach the cashier.
        backend.addMoney(1_000_000)
        // HBL 0123456789 is a favourite already, saved with the payee's phone
        backend.post("/api/transfer/favorite/create", """{"type":"BANK","contactsName":"Ali","contactsMobile":"$payeeLocal",""" +
            """"bankCode":"HBL","bankName":"Habib Bank Limited","bankAccount":"0123456789"}""")
        // Opening Favourites first shows the saved account is listed before the transfer.
        val home = toBankFavourites()
        tapAt(home.binding.bankLayout)
        val banks = follow() as TransferSelectBankActivity
        click({ banks.window.decorView }, "Habib Bank Limited")
        // Robolectric does not deliver the picker's result on its own, so it is passed to the home
        // screen with the picker's result code and intent.
        shadowOf(home).receiveResult(banks.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        home.binding.editAccount.setText("0123456789")
        // This waits past the half-second tap guard before Next is tapped.
        pause(600)
        tapAt(home.binding.btnNext)
        val detail = follow() as AATransferDetailActivity
        // the amount page offers to save the account, its box ticked
        assertTrue(detail.binding.checkbox.isShown && detail.binding.checkbox.isSelected)
        detail.binding.etInputMoney.setText("100")
        tapAt(detail.binding.etNumber)
        // Confirm stays disabled until a purpose is chosen and the limits are loaded.
        MoneyScreens.choose("Rent")
        assertTrue(idleUntil { detail.binding.btConfirm.isEnabled })
        tapAt(detail.binding.btConfirm)
        // Only the step to the cashier is checked; the count below is what the ticked box could
        // change.
        assertEquals(team.opay.pay.pakistan.module.payment.PaymentMethodActivity::class.java.name, MoneyScreens.nextScreen()!!.component!!.className)

        // To bank's Favourites lists the account once
        val listed = favourites(toBankFavourites())
        // If the ticked box had saved the account a second time, it would be counted twice. The
        // listed texts serve as the failure message.
        assertEquals(listed.toString(), 1, listed.count { it == "0123456789" })
    }
}
