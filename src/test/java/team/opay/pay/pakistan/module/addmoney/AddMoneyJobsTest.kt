package team.opay.pay.pakistan.module.addmoney

import android.app.Application
import com.google.gson.Gson
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.account.login.UserInfoRepository
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyRepository
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigRepository
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeRepository
import team.opay.pay.pakistan.module.addmoney.vm.MyQRCodeViewModel
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.ConfigBusinessReq
import unnamed.TransactionCreateReq
import unnamed.calculateFee

/**
 * Add money against the stand-in backend, through the screens' view models: the entrance menu, an amount
 * by card (fee from the fee config, order for the cashier), and the receive QR code with an amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddMoneyJobsTest {
    private val backend = HomeBackend()

    init {
        ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun entranceListsTheAddMoneyWays() {
        val vm = BusinessConfigViewModel(BusinessConfigRepository(backend.api), UserInfoRepository(backend.api))
        vm.getConfigBusiness(ConfigBusinessReq(vm.addCashType), backend.owner)
        val rows = backend.await(vm.configList)!!
        assertTrue(rows.any { it.operate == "opay://add_money_account/entrance" })
        assertTrue(rows.any { it.operate == "opay://add_money_debit/entrance" })
    }

    @Test
    fun cardAmountIsChargedTheCardFeeAndBecomesAnOrder() {
        val vm = AddMoneyViewModel(AddMoneyRepository(backend.api))
        vm.getFeeConfig(backend.owner)
        val config = backend.await(vm.feeConfigLiveData)!!
        // Rs 1,000.00 in minor units, 1 % card fee
        val fee = calculateFee(config.cardFeeRateConfig, BigDecimal(100_000))
        assertEquals(1_000L, fee)

        vm.transactionCreate(TransactionCreateReq(100_000, fee, "AddMoneyWithCard", "AddMoney"), backend.owner)
        assertNotNull(backend.await(vm.transactionResult)!!.getPayOrderNo())
    }

    @Test
    fun receiveCodeCarriesTheAmountInRupees() {
        val vm = MyQRCodeViewModel(MyQRCodeRepository(backend.api), Gson())
        vm.getMineQrCode(backend.owner, 12.5)
        val code = backend.await(vm.obtainQrcodeLiveData)!!
        assertTrue(code.content!!.startsWith("WQR"))
        assertEquals(12.5, vm.getQrCodeAmount(), 0.0)
    }
}
