package team.opay.pay.pakistan.module.dao

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity
import team.opay.pay.pakistan.module.dao.biller.BillSearchHistoryEntity
import team.opay.pay.pakistan.module.dao.contact.ContactEntity

/** The bill and contact databases open through Room (schema validated) and their queries keep their rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsDaoTest {
    private lateinit var bills: BillInfoDatabase
    private lateinit var contacts: EgyptDatabase

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        bills = Room.inMemoryDatabaseBuilder(app, BillInfoDatabase::class.java).allowMainThreadQueries().build()
        contacts = Room.inMemoryDatabaseBuilder(app, EgyptDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        bills.close()
        contacts.close()
    }

    private fun bill(id: String, name: String, nameUr: String, type: String, sort: String) =
        BillInfoEntity(id, "c1", name, "Electricity", "Bijli", nameUr, type, "sp", "icon", "opay://x", sort)

    @Test
    fun billSearchMatchesEitherNameWithinTheBusinessTypeInSortOrder() = runBlocking {
        val dao = bills.billInfoDao()
        dao.insertBillInfos(
            arrayListOf(
                bill("1", "K-Electric", "kay", "Bill", "2"),
                bill("2", "Sui Gas", "gas electric", "Bill", "1"),
                bill("3", "Electric Topup", "x", "Topup", "0"),
                bill("4", "Water", "pani", "Bill", "3")
            )
        )
        assertEquals(listOf("2", "1"), dao.searchBillInfoByName("lectric", "Bill").map { it.id })
        assertEquals(listOf("2", "1", "4"), dao.queryBillInfoByBusinessType("Bill").map { it.id })
        assertEquals(emptyList<String>(), dao.searchBillInfoByName("lectric", null).map { it.id })
    }

    @Test
    fun billSyncKeepsRequestTimeAndDeletesByIds() = runBlocking {
        val dao = bills.billInfoDao()
        assertNull(dao.getRequestTime())
        dao.insertBillInfos(arrayListOf(bill("requestTime", "0", "", "", ""), bill("1", "A", "a", "Bill", "1"), bill("2", "B", "b", "Bill", "2")))
        dao.insertBillInfo(BillInfoEntity("requestTime", "", "1700000000", "", "", "", "", "", "", "", ""))
        assertEquals("1700000000", dao.getRequestTime())
        dao.insertBillNames(arrayListOf("1", "9"))
        assertEquals(listOf("2"), dao.queryBillInfoByBusinessType("Bill").map { it.id })
    }

    @Test
    fun seededAssetDatabaseOpensWithItsSyncMarker() = runBlocking {
        val seeded = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BillInfoDatabase::class.java, "bill_info_bin.db")
            .createFromAsset("local_bill_info.db").allowMainThreadQueries().build()
        try {
            assertEquals("0", seeded.billInfoDao().getRequestTime())
            seeded.billInfoDao().insertBillInfo(BillInfoEntity("requestTime", "", "42", "", "", "", "", "", "", "", ""))
            assertEquals("42", seeded.billInfoDao().getRequestTime())
        } finally {
            seeded.close()
        }
    }

    @Test
    fun searchHistoryIsPerUserNewestFirstAndOneRowPerText() = runBlocking {
        val history = bills.billSearchHistoryDao()
        history.saveHistory(BillSearchHistoryEntity("water", "1000", "u1"))
        history.saveHistory(BillSearchHistoryEntity("gas", "2000", "u1"))
        history.saveHistory(BillSearchHistoryEntity("net", "900", "u2"))
        history.saveHistory(BillSearchHistoryEntity("water", "10000", "u1"))
        assertEquals(listOf("water", "gas"), history.queryBillSearchHistory("u1").map { it.keyText })
        history.deleteKeyword("water", "u1")
        assertEquals(listOf("gas"), history.searchHistory("u1").map { it.keyText })
        history.deleteAll("u1")
        assertEquals(emptyList<String>(), history.searchHistory("u1").map { it.keyText })
        assertEquals(listOf("net"), history.searchHistory("u2").map { it.keyText })
    }

    @Test
    fun contactsOfWalletUsersExcludeTheOwnerAndSavingAgainReplaces() {
        val dao = contacts.contactDao()
        dao.saveContacts(
            listOf(
                ContactEntity("03001111111", "Me", opay = 1, letter = "M"),
                ContactEntity("03002222222", "Ali", opay = 1, recent_time = 5, letter = "A"),
                ContactEntity("03003333333", "Bilal", opay = 0, letter = "B")
            )
        )
        dao.saveContacts(listOf(ContactEntity("03003333333", "Bilal", opay = 1, recent_time = 9, letter = "B")))
        assertEquals(listOf("03003333333", "03002222222"), dao.queryContacts("03001111111").map { it.phone })
        assertEquals(listOf("03002222222", "03003333333"), dao.queryAllContacts("03001111111").map { it.phone })
    }
}
