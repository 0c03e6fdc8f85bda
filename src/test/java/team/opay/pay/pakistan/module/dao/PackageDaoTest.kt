/*
 * Checks the package DAO's filtered query on a fresh in-memory Room database. Five packages are
 * inserted, four for biller B500 across Daily, Weekly and Monthly groups and one for B501.
 * getAllProductWith then takes a group, a biller, a validity code and an order code, and the
 * returned id order shows how each argument filters and sorts. The group in most calls is a string
 * read from resources through PakistanApplication.app, which lets packages of every group through.
 */
package team.opay.pay.pakistan.module.dao

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.dao.combo.PackageEntity
import unnamed.ResourceIds4

/** Bundle packages read back from Room by the bundle screen's filters: group, validity and price order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PackageDaoTest {
    private lateinit var db: PackageDatabase

    @Before
    fun setUp() {
        // Set before anything else, because the group string below is read through
        // PakistanApplication.app.
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        // A new in-memory database for each test; main-thread queries are allowed because the DAO
        // is called straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(PakistanApplication.app, PackageDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Only id, group, biller, amount and validity days vary; the last argument is JSON that comes
     * back as extraProperty, so package 3 reads "3GB".
     */
    private fun pkg(id: String, group: String, biller: String, amount: Long, days: Long?) = PackageEntity(
        id, group, "c", biller, "P$id", amount, "0", "0", "", "", "", days, "", "1", "0", 0,
        """[{"name":"Data","value":"${id}GB","icon":""}]"""
    )

    @Test
    fun groupValidityAndPriceOrderFilterTheBillersPackages() {
        val dao = db.packageDao()
        dao.insertAll(
            arrayListOf(
                pkg("1", "Daily", "B500", 500, 1), pkg("2", "Weekly", "B500", 300, 7), pkg("3", "Monthly", "B500", 900, 30),
                pkg("4", "Daily", "B500", 100, null), pkg("5", "Daily", "B501", 50, 1)
            )
        )
        val all = PakistanApplication.app.getString(ResourceIds4.YYVgLjB9ec)
        // Order code 1 sorts by amount, cheapest first: 100, 300, 500, 900 gives 4, 2, 1, 3;
        // package 5 belongs to B501 and is left out, and validity -1 filters nothing.
        val cheapestFirst = dao.getAllProductWith(GlobalScope, all, "B500", -1, 1)
        assertEquals(listOf("4", "2", "1", "3"), cheapestFirst.map { it.id })
        assertEquals("3GB", cheapestFirst.last().extraProperty!!.single().value)
        // Order code 2 is the reverse: 900, 500, 300, 100.
        assertEquals(listOf("3", "1", "2", "4"), dao.getAllProductWith(GlobalScope, all, "B500", -1, 2).map { it.id })
        // validity codes: 1 more than a week, 2 exactly a week, 3 less (no validity counts as 0)
        assertEquals(listOf("3"), dao.getAllProductWith(GlobalScope, all, "B500", 1, 0).map { it.id })
        // Code 2 keeps only the package valid for exactly 7 days.
        assertEquals(listOf("2"), dao.getAllProductWith(GlobalScope, all, "B500", 2, 0).map { it.id })
        // "daily" in lower case still matches the Daily group; code 3 keeps packages under a week,
        // including 4 whose missing validity counts as 0, and they come cheapest first: 4 at 100,
        // then 1 at 500.
        assertEquals(listOf("4", "1"), dao.getAllProductWith(GlobalScope, "daily", "B500", 3, 1).map { it.id })
        // A validity code outside 1 to 3, here 9, returns nothing.
        assertEquals(emptyList<String>(), dao.getAllProductWith(GlobalScope, all, "B500", 9, 0).map { it.id })
    }
}
