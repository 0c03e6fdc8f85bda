package team.opay.pay.pakistan.module.rechargephone

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase
import team.opay.pay.pakistan.module.dao.PhoneProductDatabase
import team.opay.pay.pakistan.module.payment.TestWallet
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq
import unnamed.InfoListBean

/**
 * Mobile top-up: the operators and products the server lists are cached in Room, and the top-up
 * screen reads them back per business type (prepaid "Topup", postpaid "Bill") and operator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpCatalogueTest {
    /**
     * Assigned before the databases are built, so code that reads PakistanApplication.app sees
     * this test's application.
     */
    private val app = RuntimeEnvironment.getApplication().also { PakistanApplication.app = it }
    /**
     * Main-thread queries are allowed because getProducts and getBillerItems are called straight
     * from the test thread.
     */
    private val products = Room.inMemoryDatabaseBuilder(app, PhoneProductDatabase::class.java).allowMainThreadQueries().build()
    private val billers = Room.inMemoryDatabaseBuilder(app, PhoneBillerDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        products.close()
        billers.close()
        backend.BackendServer.stop()
    }

    @Test
    fun serverOperatorsAndProductsAreCachedAndReadPerBusinessType() {
        val base = backend.BackendServer.start()
        val api = TestWallet.api(base, TestWallet.register(base, "+923001110001"))
        val infoList = api.queryPhoneBillProducts(RechargeProductReq("0")).execute().body()!!.data!!.infoList

        // One count per database; a callback counts down only on true, so a failed insert leaves
        // the latch above zero and the await fails after 10 seconds.
        val saved = CountDownLatch(2)
        products.productDao().insertProduct(GlobalScope, infoList) { if (it) saved.countDown() }
        billers.billerDao().insertBillerList(GlobalScope, infoList) { if (it) saved.countDown() }
        assertTrue(saved.await(10, TimeUnit.SECONDS))

        val prepaid = billers.billerDao().getBillerItems(GlobalScope, "Topup")
        // The order is part of the check: the prepaid billers come back in this sequence.
        assertEquals(listOf("Jazz", "Telenor", "Zong", "Ufone"), prepaid.map { it.serviceProvider })
        val postpaid = billers.billerDao().getBillerItems(GlobalScope, "Bill")
        assertEquals(4, postpaid.size)
        // No postpaid biller shares an id with a prepaid one.
        assertTrue(postpaid.none { p -> prepaid.any { it.id == p.id } })

        val jazz = prepaid.first { it.serviceProvider == "Jazz" }.id!!
        val bundles = products.productDao().getProducts("Topup", jazz)
        // "0" heads the list, then the fixed amounts.
        assertEquals(listOf("0", "35000", "120000"), bundles.map { it.orderAmount })
        assertTrue(bundles.all { it.billersId == jazz })
        // The Jazz id under "Bill" yields nothing, so the query filters on both type and biller.
        assertEquals(emptyList<String>(), products.productDao().getProducts("Bill", jazz).map { it.id })
    }

    @Test
    fun productsWhoseAmountIsWrittenWithDecimalsOrLeftEmptyAreCached() {
        val json = """[{"businessType":"Topup","transactionLink":"","productList":[
            {"id":"P1","billersId":"B1","productName":"Rs. 350","orderAmount":"35000.00"},
            {"id":"P2","billersId":"B1","productName":"Any amount","orderAmount":""}]}]"""
        val infoList: ArrayList<InfoListBean> = Gson().fromJson(json, object : TypeToken<ArrayList<InfoListBean>>() {}.type)

        val saved = CountDownLatch(1)
        products.productDao().insertProduct(GlobalScope, infoList) { if (it) saved.countDown() }
        assertTrue("the products were not saved", saved.await(5, TimeUnit.SECONDS))
        // "35000.00" is read back as "35000" and the empty amount as "0", in insertion order.
        assertEquals(listOf("35000", "0"), products.productDao().getProducts("Topup", "B1").map { it.orderAmount })
    }
}
