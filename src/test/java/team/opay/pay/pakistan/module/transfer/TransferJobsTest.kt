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
import team.opay.pay.pakistan.module.home.HomeBackend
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
import team.opay.pay.envconfigapi.ConfigStorage

/**
 * The transfer jobs against the stand-in backend, through the screens' view models: bank transfer (preferred
 * banks, the picker's letter index, order) and bank favourites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransferJobsTest {
    private val backend = HomeBackend()
    private val payeeLocal = "03001230002"
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EgyptDatabase::class.java)
        .allowMainThreadQueries().build()
    private val transfer = AATransferViewModel(AATransferRepository(backend.api), db.contactDao())

    init {
        ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())
        // the payee's wallet
        backend.post("/api/v2/sms/sendOtp", """{"mobile":"+923001230002","otpType":"USER_REGISTER"}""")
        val ref = backend.post("/api/v1/register/registerByOtp",
            """{"mobile":"+923001230002","otp":"${BackendServer.lastOtp("+923001230002")}"}""")
            .getAsJsonObject("data").get("referenceToken").asString
        backend.post("/api/v1/register/initPasswordByMobile",
            """{"referralToken":"$ref","password":"x","confirmPassword":"x"}""")
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun bankTransferToAPreferredBankCreatesTheOrder() {
        val banks = TransferToBankViewModel(TransferToBankRepository(backend.api))
        banks.getPreferredBankList(backend.owner, "TransferBankAccount")
        val preferred = backend.await(banks.hotBankListLiveData)!!
        val bank = preferred.first()
        // the picker lists every bank under its initial, after the row of preferred banks
        banks.getTransferBankListBank(backend.owner, "BANK")
        val rows = backend.await(banks.groupedBankList)!!
        assertEquals(preferred, rows[0].hotBankList)
        val firstLetter = rows[1].itemTitle!!
        assertEquals(1, banks.letterPositions[firstLetter])
        assertTrue(rows.drop(2).takeWhile { it.itemType == 3 }.all { it.supportBankBean!!.name!!.startsWith(firstLetter) })

        transfer.transferToBank(backend.owner, Transfer2BankReq("50000", "0", null, "0123456789", bank.code, bank.name, "Family"))
        assertNotNull(backend.await(transfer.transferResult)!!.payOrderNo)
    }

    @Test
    fun bankFavouriteIsAddedListedAndDeleted() {
        // the favourites entrance offers the four kinds of payee that can be saved
        val entrance = BusinessConfigViewModel(BusinessConfigRepository(backend.api), UserInfoRepository(backend.api))
        entrance.getConfigBusiness(ConfigBusinessReq(entrance.favoriteType), backend.owner)
        assertEquals(4, backend.await(entrance.configList)!!.size)

        val favourites = MineFavoritesViewModel(MineFavoritesRepository(backend.api))
        favourites.addMineFavoritesData(MineFavoritesData(type = "BANK", contactsName = "Ali", contactsMobile = payeeLocal,
            bankCode = "HBL", bankName = "HBL", bankAccount = "0123456789"), backend.owner)
        assertNotNull(backend.await(favourites.addResult)!!.id)

        favourites.fetchMineFavoritesList(backend.owner, "BANK", true)
        val saved = backend.await(favourites.favoritesList)!!.single()
        assertEquals("0123456789", saved.bankAccount)

        favourites.deleteMineFavorites(saved, backend.owner)
        assertEquals(saved.id, backend.await(favourites.deleteResult)!!.first.id)
        favourites.fetchMineFavoritesList(backend.owner, "BANK", true)
        assertTrue(backend.await(favourites.favoritesList) { it.isNullOrEmpty() }.isNullOrEmpty())
    }
}
