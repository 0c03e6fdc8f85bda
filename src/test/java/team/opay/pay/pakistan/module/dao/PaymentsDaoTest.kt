/*
 * Opens the bill database in memory, so Room checks its schema on build, and checks the bill DAO's
 * search and type queries. Four entries are inserted, three of type Bill and one Topup, with sort
 * values that put them in a different order from their ids. The assertions show that search
 * matches either name field within one business type and returns results in sort order.
 */
package team.opay.pay.pakistan.module.dao

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity

/** The bill database opens through Room (schema validated) and its biller search keeps its rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsDaoTest {
    private lateinit var bills: BillInfoDatabase

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // A new in-memory database per test, with main-thread queries allowed because the DAO runs
        // inside runBlocking on the test thread.
        bills = Room.inMemoryDatabaseBuilder(app, BillInfoDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        bills.close()
    }

    /**
     * Only the id, the name, the sixth argument, the type and the sort value vary; the other
     * columns are fixed.
     */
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
        // "lectric" is found in entry 1's name and in entry 2's sixth field, while 3 is left out
        // by its Topup type; sort values "1" then "2" order them 2, 1.
        assertEquals(listOf("2", "1"), dao.searchBillInfoByName("lectric", "Bill").map { it.id })
        // Every Bill entry comes back in sort order: "1", "2", "3" gives ids 2, 1, 4.
        assertEquals(listOf("2", "1", "4"), dao.queryBillInfoByBusinessType("Bill").map { it.id })
        // A null business type matches nothing, not even the Topup entry whose name contains the
        // text.
        assertEquals(emptyList<String>(), dao.searchBillInfoByName("lectric", null).map { it.id })
    }
}
