/*
 * Pays a bill and checks how the paid order's shared receipt is grouped. The order comes from
 * PaymentConfirmViewModel, which queries the confirm page, checks the calculated amount against it
 * and then places the order. The payment itself is posted straight to the backend with a PIN token
 * from the validation endpoint. SharePreviewViewModel then returns the receipt rows, whose header
 * rows and groups are asserted.
 */
package team.opay.pay.pakistan.module.payment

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
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.bean.ConfirmOrderRsq
import team.opay.pay.pakistan.module.paymentresult.SharePreviewRepository
import team.opay.pay.pakistan.module.paymentresult.SharePreviewViewModel
import unnamed.PaymentConfirmReq

/** Pay a bill: the paid bill's receipt, shared (BillPaymentEntryTest pays it from the Bills tile). */
@RunWith(RobolectricTestRunner::class)
class BillJobsTest {
    private val pin = "1357"
    private val backend = HomeBackend(pin = pin)

    /**
     * Initialises ConfigStorage with the application before each test, ahead of any view model it
     * builds.
     */
    @Before
    fun setUp() = ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = backend.stop()

    /**
     * Hex MD5 of the PIN as the validation endpoint takes it: each digest byte becomes two
     * lowercase hex digits, with negative bytes printed unsigned.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The id of the first product of biller B100, sent with the account number to query the
     * confirm page.
     */
    private fun productId() = backend.post("/api/utilities/queryOnlineProductList", """{"billersId":"B100"}""")
        .getAsJsonArray("data")[0].asJsonObject.get("id").asString

    /** The confirm page of LESCO account [account], then its order, as the confirm screen places them. */
    private fun billOrder(account: String): ConfirmOrderRsq {
        val confirm = PaymentConfirmViewModel(PaymentConfirmRepository(backend.api))
        confirm.confirmPageQueryNet(PaymentConfirmReq(account, productId()))
        // await waits until the LiveData holds a value. The page and the calculated pay amount
        // must agree before an order is placed.
        val (page, calculated) = backend.await(confirm.pageQueryResult)!!
        assertEquals(page.orderAmount, calculated.payAmount)
        // The order is placed from the same page and calculated values, and its own payAmount is
        // checked against the page again.
        confirm.confirmOrder(backend.owner, page, calculated)
        return backend.await(confirm.orderResult)!!.also { assertEquals(page.orderAmount, it.payAmount) }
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
        // The first header row after index 0 marks where the Transaction rows begin, and it must
        // come after the Pay rows.
        val transactionHeader = items.withIndex().indexOfFirst { (i, item) -> i > 0 && item.isLine }
        assertTrue(transactionHeader > 1)
        // Every row after that second header belongs to Transaction, and the order number appears
        // among the values.
        assertTrue(items.drop(transactionHeader + 1).all { it.group == "Transaction" })
        assertTrue(items.any { it.value == order.orderNo })
    }
}
