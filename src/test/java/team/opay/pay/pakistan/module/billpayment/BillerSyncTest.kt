/*
 * Checks BillDataAsyncViewModel's incremental biller sync into a Room BillInfoDatabase built from
 * the local_bill_info.db asset. The test seeds the requestTime marker row and two billers, answers
 * through a dynamic Proxy implementing ApiService, and runs the sync while waiting on the static
 * dataLoaded flag. It then checks that the stored time was sent, that the reply's time was stored,
 * and that the reply's add, update and delete lists were applied.
 */
package team.opay.pay.pakistan.module.billpayment

import android.app.Application
import androidx.room.Room
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.dao.BillInfoDatabase
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel
import unnamed.ApiService
import unnamed.BillInfoData
import unnamed.BillInfoDataReq
import unnamed.BillInfoDataRsp
import unnamed.BillInfoItemBean
import unnamed.HttpResponse

/** Pay a bill: the billers are synced from the server into Room, where the biller list and search read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillerSyncTest {
    /**
     * Opened from the asset in every setUp and closed in tearDown.
     */
    private lateinit var db: BillInfoDatabase

    @Before
    fun setUp() {
        PakistanApplication.app = RuntimeEnvironment.getApplication()
        // as the app's module builds it: from the seeded asset, which holds the sync marker row
        db = Room.databaseBuilder(PakistanApplication.app, BillInfoDatabase::class.java, "bill_info_bin.db")
            .createFromAsset("local_bill_info.db").allowMainThreadQueries().build()
        // Reset because the flag is static, and sync() waits for it to turn true.
        BillDataAsyncViewModel.dataLoaded = false
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun sync(api: ApiService): BillDataAsyncViewModel {
        // Built with the database's two DAOs and a repository over the given api.
        val vm = BillDataAsyncViewModel(db.billInfoDao(), db.billSearchHistoryDao(), BillPaymentRepository(api))
        vm.asyncServerBillInfoData()
        // Polls the static flag every 20 ms for up to 10 s, and the assert turns a timeout into a
        // failure.
        val end = System.currentTimeMillis() + 10_000
        while (!BillDataAsyncViewModel.dataLoaded && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(BillDataAsyncViewModel.dataLoaded)
        return vm
    }

    @Test
    fun laterSyncSendsTheLastServerTimeAndAppliesAddUpdateAndDelete() = runBlocking {
        val dao = db.billInfoDao()
        // The marker row: id requestTime, carrying the last server time 500 in its third field.
        dao.insertBillInfo(BillInfoEntity("requestTime", "", "500", "", "", "", "", "", "", "", ""))
        dao.insertBillInfos(arrayListOf(
            BillInfoEntity("1_Water", "W", "Old name", "Water", "", "", "Water", "", "", "", "Water_1"),
            BillInfoEntity("2_Water", "W", "Gone", "Water", "", "", "Water", "", "", "", "Water_2")
        ))
        // Stays -1 unless the proxy records a request.
        var sentTime = -1L
        // The Water group's reply adds biller 3, renames biller 1 and deletes id 2, with a server
        // time of 900.
        val reply = BillInfoDataRsp(listOf(BillInfoData("Water", "Water", "Paani", null,
            arrayListOf(BillInfoItemBean(id = "3", categoryId = "W", billersName = "New", sort = 3)),
            arrayListOf(BillInfoItemBean(id = "1", categoryId = "W", billersName = "Renamed", sort = 1)),
            arrayListOf("2"))), resTimeStamp = 900)
        // Every ApiService call lands here, and the assertion fails any call other than
        // queryBillersByTime.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            assertEquals("queryBillersByTime", method.name)
            sentTime = (args[0] as BillInfoDataReq).reqTimeStamp
            HttpResponse(reply, "00000", "success")
        } as ApiService
        sync(api)
        // 500 is the time read from the marker row, so the request asks only for changes since
        // then.
        assertEquals(500L, sentTime)
        assertEquals("900", dao.getRequestTime())
        // Row ids join the biller id and the business type: 1_Water keeps its row under the new
        // name, 3_Water is added, and 2_Water is gone.
        assertEquals(listOf("1_Water" to "Renamed", "3_Water" to "New"),
            dao.queryBillInfoByBusinessType("Water").map { it.id to it.billersName })
    }
}
