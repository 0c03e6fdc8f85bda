package team.opay.pay.pakistan.module.payment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.paymentresult.SharePreviewRepository
import team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel
import team.opay.pay.pakistan.module.recharge.RechargePostActivity
import team.opay.pay.pakistan.module.recharge.RechargePostDetailActivity
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.PaymentConfirmReq

/** Pay a bill: a biller picked from its category, its account confirmed, the order opened at the cashier; the paid bill's receipt, shared. */
@RunWith(RobolectricTestRunner::class)
class BillJobsTest {
    private val pin = "1357"
    private val backend = HomeBackend(pin = pin)

    @Before
    fun setUp() = ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = backend.stop()

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun productId() = backend.post("/api/utilities/queryOnlineProductList", """{"billersId":"B100"}""")
        .getAsJsonArray("data")[0].asJsonObject.get("id").asString

    /** The confirm page of LESCO account [account], then its order, as the confirm screen places them. */
    private fun billOrder(account: String): ConfirmOrderRsq {
        val confirm = PaymentConfirmViewModel(PaymentConfirmRepository(backend.api))
        confirm.confirmPageQueryNet(PaymentConfirmReq(account, productId()))
        val (page, calculated) = backend.await(confirm.pageQueryResult)!!
        assertEquals("UNPAID", page.billStatus)
        assertEquals(page.orderAmount, calculated.payAmount)
        confirm.confirmOrder(backend.owner, page, calculated)
        return backend.await(confirm.orderResult)!!.also { assertEquals(page.orderAmount, it.payAmount) }
    }

    @Test
    fun billersAccountIsConfirmedAndItsOrderOpensTheCashier() {
        BillDataAsyncViewModel.dataLoaded = false // a fresh process: the billers are synced into this test's database
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("opay://recharge_post/entrance?businessType=Electricity&titleStr=Electricity"))
        val billers = MoneyScreens.open(RechargePostActivity::class.java, link)
        MoneyScreens.click({ billers.window.decorView }, "LESCO")
        val detail = MoneyScreens.follow() as RechargePostDetailActivity
        assertTrue(idleUntil { detail.findViewById<EditText>(R.id.v_input_num) != null })
        detail.findViewById<EditText>(R.id.v_input_num).setText("35012345678901")
        detail.findViewById<View>(R.id.confirm_button).performClick()

        // the confirm page shows the account as typed and the amount due
        val confirm = MoneyScreens.follow() as PaymentConfirmActivity
        assertTrue(idleUntil { MoneyScreens.texts(confirm.window.decorView).count { it == "35012345678901" } == 2 })
        confirm.findViewById<View>(R.id.pay_button).performClick()
        val cashier = MoneyScreens.nextScreen()!!
        assertEquals(PaymentMethodActivity::class.java.name, cashier.component!!.className)
        val order = cashier.getParcelableExtra<ConfirmOrderRsq>("key_data")!!
        assertEquals("Electricity", order.businessType)
        assertEquals(backend.post("/api/utilities/confirmPageQuery", """{"accountNo":"35012345678901","productId":"${productId()}"}""")
            .getAsJsonObject("data").get("orderAmount").asString, order.payAmount)
    }

    @Test
    fun paidBillReceiptIsGroupedForSharing() {
        val order = billOrder("35012345678903")
        // paid at the cashier from the balance after the PIN: Rs 20,000 added from a card first
        backend.addMoney(2000000)
        val token = backend.post("/api/v1/validation/validate", """{"token":"","mobile":"${backend.mobile}","business":"PAY",""" +
            """"item":"PIN","params":{"value":"${md5(pin)}"}}""").getAsJsonObject("data").get("token").asString
        assertEquals("SUCCESS", backend.post("/api/payment/confirm", """{"payOrderNo":"${order.payNo}","payMethod":"Balance",""" +
            """"verifyToken":"$token"}""").getAsJsonObject("data").get("payStatus").asString)

        val share = SharePreviewViewModel(SharePreviewRepository(backend.api))
        share.share(backend.owner, order.orderNo, null)
        val items = backend.await(share.shareResult)!!.items!!
        // the money rows come first under their header row, then the order's rows under theirs
        assertTrue(items[0].isLine)
        assertEquals("Pay", items[1].group)
        val transactionHeader = items.withIndex().indexOfFirst { (i, item) -> i > 0 && item.isLine }
        assertTrue(transactionHeader > 1)
        assertTrue(items.drop(transactionHeader + 1).all { it.group == "Transaction" })
        assertTrue(items.any { it.value == order.orderNo })
    }
}
