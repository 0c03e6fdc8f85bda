/*
 * Adds money by card through AddMoneyViewModel over HomeBackend's API. The fee config is fetched,
 * the card fee is worked out with calculateFee, and a transaction is created that must come back
 * with a pay order number. HomeBackend supplies the API, the lifecycle owner and the waiting on
 * LiveData, and tearDown stops it after each test.
 */
package team.opay.pay.pakistan.module.addmoney

import android.app.Application
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyRepository
import team.opay.pay.pakistan.module.addmoney.vm.AddMoneyViewModel
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.TransactionCreateReq
import unnamed.calculateFee

/**
 * Add money against the stand-in backend, through the screen's view model: an amount by card (fee from the fee
 * config, order for the cashier).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddMoneyJobsTest {
    private val backend = HomeBackend()

    init {
        // ConfigStorage is initialised in the constructor, so it is ready before the test method
        // runs.
        ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun cardAmountIsChargedTheCardFeeAndBecomesAnOrder() {
        val vm = AddMoneyViewModel(AddMoneyRepository(backend.api))
        vm.getFeeConfig(backend.owner)
        // The fee config must arrive before any fee can be computed from its card rate.
        val config = backend.await(vm.feeConfigLiveData)!!
        // Rs 1,000.00 in minor units, 1 % card fee
        val fee = calculateFee(config.cardFeeRateConfig, BigDecimal(100_000))
        assertEquals(1_000L, fee)

        // The request carries the amount and the computed fee together, and a non-null pay order
        // number is the sign that the order was created.
        vm.transactionCreate(TransactionCreateReq(100_000, fee, "AddMoneyWithCard", "AddMoney"), backend.owner)
        assertNotNull(backend.await(vm.transactionResult)!!.getPayOrderNo())
    }
}
