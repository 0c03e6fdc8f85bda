package team.opay.pay.pakistan.module.rechargephone

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.dao.PackageDatabase
import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase
import team.opay.pay.pakistan.module.dao.PhoneProductDatabase
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.payment.PaymentConfirmRepository
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.recharge.RechargePostRepository
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageRepository
import team.opay.pay.pakistan.module.recharge.phone.RechargePackageViewModel
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq
import unnamed.BillInfoRequest
import unnamed.BillUpdateReq
import unnamed.PaymentConfirmReq
import unnamed.SettingsStore

/**
 * Mobile top-up through the view models its screens drive, against the stand-in server: saved numbers
 * (QuickPhoneListActivity / PhoneAddOrEditActivity), prepaid airtime (PhoneRechargePreActivity), the
 * postpaid mobile bill (PhoneRechargePostActivity), each up to the order the cashier is opened with, and
 * the bundles of an operator (RechargeNewPackageActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileTopUpJobsTest {
    private val app = RuntimeEnvironment.getApplication().also { ConfigStorage.getInstance().init(it) }
    private val backend = HomeBackend(mobile = "+923001239901")
    private val products = Room.inMemoryDatabaseBuilder(app, PhoneProductDatabase::class.java).allowMainThreadQueries().build()
    private val billers = Room.inMemoryDatabaseBuilder(app, PhoneBillerDatabase::class.java).allowMainThreadQueries().build()
    private val packages = Room.inMemoryDatabaseBuilder(app, PackageDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        products.close()
        billers.close()
        packages.close()
        backend.stop()
    }

    private fun topUp() = PhoneRechargeViewModel(RechargePostRepository(backend.api), products.productDao(), billers.billerDao())

    /** The order the screens hand to PaymentMethodActivity, for one product and amount. */
    private fun order(account: String, productId: String?, provider: String?, amount: Long) =
        PaymentConfirmViewModel(PaymentConfirmRepository(backend.api)).run {
            confirmOrderIntegration(PaymentConfirmReq(account, productId, provider, amount.toString(), null, "0"), backend.owner)
            backend.await(confirmOrderResult)
        }

    @Test
    fun savedNumberIsListedBelowTheOwnNumberRenamedAndDeleted() {
        SettingsStore.prefs.edit().putString("phone", "+923001239901").apply()
        val vm = QuickPhoneViewModel(QuickPhoneRepository(backend.api))
        var saved = false
        vm.saveSuccess.observe(backend.owner) { saved = true }
        vm.saveBillInfo(backend.owner, BillInfoRequest("03451234567", "Mom", "Mobile"))
        backend.await(vm.saveSuccess) { saved }
        assertTrue(saved)

        vm.fetchPhoneList(backend.owner)
        val list = backend.await(vm.billList)!!
        vm.addSelfBillIfAbsent(app, list)
        assertEquals(listOf("03001239901", "03451234567"), list.map { it.accountNo })
        assertTrue(list[0].me)

        var updated = false
        vm.updateSuccess.observe(backend.owner) { updated = true }
        vm.updateBillInfo(backend.owner, BillUpdateReq(id = list[1].id, remark = "Mother", accountNo = "03451234567"))
        backend.await(vm.updateSuccess) { updated }
        vm.fetchPhoneList(backend.owner)
        assertEquals("Mother", backend.await(vm.billList) { it?.firstOrNull()?.remark == "Mother" }!!.single().remark)

        vm.delBillInfo(backend.owner, list[1].id!!)
        backend.await(vm.deleteSuccess)
        vm.fetchPhoneList(backend.owner)
        assertTrue(backend.await(vm.billList) { it != null && it.isEmpty() }!!.isEmpty())
    }

    @Test
    fun prepaidOperatorsAreSyncedAndAnAmountBecomesAnOrder() {
        val vm = topUp()
        vm.queryAllBillersOnlineProductList(backend.owner, RechargeProductReq(""), "Topup")
        val operators = backend.await(vm.billers) { !it.isNullOrEmpty() }!!
        assertEquals(listOf("Jazz", "Telenor", "Zong", "Ufone"), operators.map { it.serviceProvider })
        val jazz = operators[0]

        vm.queryProductListWhitBillId("Topup", jazz.id!!)
        val (billerId, amounts) = backend.await(vm.billerProducts)!!
        assertEquals(jazz.id, billerId)
        val fixed = amounts.first { it.orderAmount != "0" }

        val order = order("03001234567", fixed.id, jazz.serviceProvider, fixed.orderAmount!!.toLong())!!
        assertTrue(order.orderNo!!.isNotEmpty())
        assertTrue(order.payAmount!!.toLong() >= fixed.orderAmount!!.toLong())
    }

    @Test
    fun postpaidBillIsQueriedAndItsAmountBecomesAnOrder() {
        val vm = topUp()
        vm.queryAllBillersOnlineProductList(backend.owner, RechargeProductReq(""), "Bill")
        val operators = backend.await(vm.billers) { !it.isNullOrEmpty() }!!
        val biller = operators.first { it.serviceProvider == "Jazz" }

        vm.queryMobileBill("03001234567", biller.id!!, "POSTPAID")
        val bill = backend.await(vm.mobileBill)!!
        assertTrue(bill.isSuccess)
        val due = bill.data!!.billInfo!!
        assertTrue(due.billAmount!! > 0)
        assertTrue(bill.data!!.dynamicFields!!.any { it.value == "03001234567" })

        val order = order("03001234567", due.productId, biller.serviceProvider, due.billAmount!!)!!
        assertTrue(order.orderNo!!.isNotEmpty())
    }

    @Test
    fun bundlesAreSyncedAndGroupedPerOperator() {
        val vm = RechargePackageViewModel(RechargePackageRepository(backend.api), packages.packageDao())
        vm.queryAllBillersOnlinePackageList(RechargeGroupNewRsq(""), backend.owner)
        backend.await(vm.groupsLiveData) { !it.isNullOrEmpty() }
        val operator = vm.packageItems.first().billersId

        val tabs = vm.getGroupsForBiller(operator)
        assertEquals("", tabs.first().value)
        assertTrue(tabs.size > 1 && tabs.drop(1).all { it.billersId == operator })
        val shown = vm.packageItems.filter { it.billersId == operator && it.groupName == tabs[1].value }
        assertTrue(shown.isNotEmpty() && shown.all { it.orderAmount > 0 })
    }
}
