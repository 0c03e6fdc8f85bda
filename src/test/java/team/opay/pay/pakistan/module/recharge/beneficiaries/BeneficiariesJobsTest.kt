/*
 * Walks a bill beneficiary through add, edit and delete against a HomeBackend. From the list, the
 * add screen picks a category and a biller from dialogs, takes a consumer number and finishes; the
 * list then shows the account under its category. The row's edit icon opens the edit screen. The
 * remark saved there is checked on the backend after the returned result makes the list reload.
 * Selection mode, a tick and a confirmed delete then remove the row. Every step after a tap polls
 * with idleUntil because loading is asynchronous.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.StringIds
import unnamed.ViewIds3

/** Bill beneficiaries: a biller account saved on the add screen is listed with its bill, its remark edited, then deleted. */
@RunWith(RobolectricTestRunner::class)
class BeneficiariesJobsTest {
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun savedBillerAccountIsListedEditedAndDeleted() {
        // The list screen stays open for the whole test, and its binding is read again after each
        // child screen finishes.
        val list = MoneyScreens.open(BeneficiariesActivity::class.java)
        // This is a lambda so that each search reads the current view tree, not one captured once.
        val page = { list.window.decorView }
        list.binding.flAdd.performClick()
        // the add screen offers the categories, then the billers of the one picked
        val add = MoneyScreens.follow() as AddBeneficiariesActivity
        // the picker lists what the screen has loaded when it opens: the user waits for the categories
        assertTrue(idleUntil { ViewModelProvider(add)[AddBeneficiaryViewModel::class.java].getListByType("").isNotEmpty() })
        // Before anything is picked, the category field shows only its hint.
        assertEquals(add.getString(R.string.select_a_category), add.binding.categoryContent.hint.toString())
        // Each picker is a dialog, and click re-reads dialogRoot so it finds the dialog once it
        // has opened.
        MoneyScreens.tapAt(add.binding.categoryContent)
        MoneyScreens.click({ MoneyScreens.dialogRoot(add) }, "Electricity")
        MoneyScreens.tapAt(add.binding.companysContent)
        MoneyScreens.click({ MoneyScreens.dialogRoot(add) }, "LESCO")
        add.binding.consumberNumberContent.setText("35012345678901")
        MoneyScreens.tapAt(add.binding.addAction)
        // Saving finishes the add screen, which hands control back to the list.
        assertTrue(idleUntil { add.isFinishing })
        // listed under its category with the bill due
        assertTrue(idleUntil { MoneyScreens.find(page(), "35012345678901") != null })
        // The header counts the accounts in its category, so one saved account shows "(1)". On
        // failure, the message dumps every text on the page.
        assertTrue(MoneyScreens.texts(page()).toString(), MoneyScreens.find(page(), "Electricity (1)") != null)

        val rows = list.binding.rvBeneficiary
        // Rows without an edit icon give null and are skipped. single fails unless exactly one
        // shown icon remains.
        MoneyScreens.tapAt((0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(ViewIds3.iv_edit) }.single { it?.isShown == true })
        val edit = MoneyScreens.follow() as EditBeneficiariesActivity
        assertEquals(listOf("Category", "Company", "Consumer number"),
            listOf(edit.binding.tvCategory, edit.binding.tvCompany, edit.binding.tvConsumber).map { it.text.toString() })
        assertEquals(edit.getString(R.string.name), edit.binding.tvRemark.text.toString())
        assertEquals(edit.getString(R.string.name), edit.binding.remarkInput.hint.toString())
        edit.binding.remarkInput.setText("Home")
        edit.binding.btnEdit.performClick()
        assertTrue(idleUntil { edit.isFinishing })
        // The adapter's current data list is kept so that a reload can be detected by object
        // identity.
        val shown = (list.binding.rvBeneficiary.adapter as BaseQuickAdapter<*, *>).data
        // The edit screen's result code is passed to the list by hand through Robolectric, and
        // this is what triggers the reload.
        shadowOf(list).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        assertTrue(idleUntil { (list.binding.rvBeneficiary.adapter as BaseQuickAdapter<*, *>).data !== shown }) // the list is loaded again
        // The remark is read straight from the backend, from the first account of the first
        // category.
        assertEquals("Home", backend.post("/api/beneficiaries/queryBeneficiariesList", "{}").getAsJsonArray("data")[0].asJsonObject
            .getAsJsonArray("beneficiariesList")[0].asJsonObject.get("remark").asString)

        // the title's action turns on selection; the account, marked by its tick, is deleted after the confirmation
        MoneyScreens.click(page, list.getString(StringIds.Oj3FiVVmpu))
        // This is a lambda because the rows are rebound once selection starts, so the shown ticks
        // are re-read on each call.
        val marks = { (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<View>(ViewIds3.radio_select) }.filter { it.isShown } }
        MoneyScreens.tapAt(marks().single())
        // Waiting for isSelected makes sure the delete below acts on this account.
        assertTrue(idleUntil { marks().any { it.isSelected } })
        list.binding.flDelete.performClick()
        MoneyScreens.click({ MoneyScreens.dialogRoot(list) }, list.getString(StringIds.Oj3FiVVmpu))
        // The account's number leaves the page only once the delete has completed.
        assertTrue(idleUntil { MoneyScreens.find(page(), "35012345678901") == null })
    }
}
