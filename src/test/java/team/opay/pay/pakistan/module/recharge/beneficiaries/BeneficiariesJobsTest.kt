package team.opay.pay.pakistan.module.recharge.beneficiaries

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.module.home.HomeBackend
import unnamed.BeneficiariesReq
import unnamed.BeneficiaryIdRequest
import unnamed.BeneficiaryRemarkReq
import unnamed.BillerInfoReq

/** Bill beneficiaries: a biller account saved from the add screen is listed, its remark edited, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeneficiariesJobsTest {
    private val backend = HomeBackend()

    @Before
    fun setUp() = ConfigStorage.getInstance().init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = backend.stop()

    @Test
    fun savedBillerAccountIsListedEditedAndDeleted() {
        val add = AddBeneficiaryViewModel(BeneficiaryRepository(backend.api))
        add.selectList(backend.owner)
        val categories = backend.await(add.contentList)!!
        // the add screen offers the categories, then the billers of the one picked
        val category = add.getListByType("")[0]
        val biller = add.getListByType(category.businessType!!)[0]
        assertEquals(categories[0].billersList!![0].id, biller.id)
        add.addBeneficiaries(backend.owner, BillerInfoReq("35012345678901", biller.id!!))
        assertTrue(backend.await(add.addResult)!!.data!!.result)

        val list = BeneficiaryViewModel(BeneficiaryRepository(backend.api))
        list.queryBeneficiariesList(backend.owner)
        val rows = backend.await(list.beneficiaries)!!
        // a title row for the category, then the saved account
        assertTrue(rows[0].categoryTitleName.isNotEmpty())
        val saved = rows.single { it.consumerId == "35012345678901" }

        list.updateRemark(backend.owner, BeneficiaryRemarkReq(saved.beneficiariesId, "Home"))
        assertTrue(backend.await(list.updateResult)!!.isSuccess)
        list.queryBeneficiariesList(backend.owner)
        assertEquals("Home", backend.await(list.beneficiaries) { r -> r?.any { it.remark == "Home" } == true }!!
            .single { it.consumerId == "35012345678901" }.remark)

        list.deleteBeneficiariesByIds(backend.owner, BeneficiariesReq(arrayListOf(BeneficiaryIdRequest(saved.beneficiariesId))))
        assertTrue(backend.await(list.deleteResult)!!.isSuccess)
        list.queryBeneficiariesList(backend.owner)
        assertTrue(backend.await(list.beneficiaries) { r -> r?.none { it.consumerId == "35012345678901" } == true }!!
            .none { it.consumerId == "35012345678901" })
    }
}
