/*
 * Drives the top-up saved-numbers list through real activities under Robolectric. The own number
 * is stored in settings before the list opens. The test then polls the list adapter's billInfos
 * until rows arrive. The add and edit screens are built from the intent the list started. When one
 * of them finishes, its result is handed to the list with receiveResult, and the test waits for
 * the list to show the change. The backend is stopped after each test.
 */
package team.opay.pay.pakistan.module.rechargephone

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.rechargephone.adapter.BillListAdapter
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.SettingsStore

/**
 * Saved numbers for top-up: the list starts with the own number; a number added on the add screen is listed after it,
 * renamed on the edit screen and deleted by a long press.
 */
@RunWith(RobolectricTestRunner::class)
class SavedNumbersScreenTest {
    /**
     * Backend the screens talk to, created with the same mobile the test stores as the own number.
     */
    private val backend = HomeBackend(mobile = "+923001239901")

    @After
    fun tearDown() = backend.stop()

    @Test
    fun addedNumberIsListedBelowTheOwnNumber() {
        // commit writes synchronously, so the own number is in place before the list screen is
        // created.
        SettingsStore.prefs.edit().putString("phone", "+923001239901").commit()
        val list = MoneyScreens.open(QuickPhoneListActivity::class.java)
        val rows = list.binding.phoneList.adapter as BillListAdapter
        assertTrue(idleUntil { rows.billInfos.isNotEmpty() })
        // The stored +92 number is listed in local form, 03001239901, as the only row.
        assertEquals(listOf("03001239901"), rows.billInfos.map { it.accountNo })
        // The rows must also be laid out as child views, not only held by the adapter, before a
        // row can be clicked.
        assertTrue(idleUntil { list.binding.phoneList.childCount > 0 })

        list.binding.confirmButton.performClick()
        val add = MoneyScreens.follow() as PhoneAddOrEditActivity
        assertEquals(add.getString(R.string.phone_number_hint), add.binding.billInput.hint.toString())
        add.binding.billInput.setText("03451234567")
        add.binding.remarkInput.setText("Mom")
        // tapAt rather than performClick, so the button must actually be drawn and reachable by
        // touch.
        MoneyScreens.tapAt(add.binding.confirmButton)
        assertTrue(idleUntil { add.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // Results are not delivered from one screen to another here by themselves. The add
        // screen's RESULT_OK is fed to the list by hand, using the intent the list started for a
        // result, or a fresh one for the add screen if none was recorded.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult?.intent
            ?: android.content.Intent(list, PhoneAddOrEditActivity::class.java), Activity.RESULT_OK, null)
        // The new number comes after the own number and carries its remark.
        assertTrue(idleUntil { rows.billInfos.size == 2 })
        assertEquals(listOf("03001239901", "03451234567"), rows.billInfos.map { it.accountNo })
        assertEquals("Mom", rows.billInfos[1].remark)

        // a tap on the number opens it for editing; a long press deletes it after the confirmation
        assertTrue(idleUntil { list.binding.phoneList.childCount == 2 })
        // Child 1 is the added number's row; child 0 is the own number.
        list.binding.phoneList.getChildAt(1).performClick()
        val edit = MoneyScreens.follow() as PhoneAddOrEditActivity
        edit.binding.remarkInput.setText("Mother")
        MoneyScreens.tapAt(edit.binding.confirmButton)
        assertTrue(idleUntil { edit.isFinishing })
        // The edit screen's own intent and result code are passed back, so the list handles them
        // as a returned result.
        shadowOf(list).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        // This waits on the remark rather than the size, since an edit keeps two rows.
        assertTrue(idleUntil { rows.billInfos.getOrNull(1)?.remark == "Mother" })
        assertTrue(idleUntil { list.binding.phoneList.childCount == 2 })
        list.binding.phoneList.getChildAt(1).performLongClick()
        // The deletion is confirmed in the dialog shown over the list, by clicking the button that
        // reads that string resource.
        MoneyScreens.click({ MoneyScreens.dialogRoot(list) }, list.getString(R.string.CnBiDmRBiK))
        assertTrue(idleUntil { rows.billInfos.size == 1 })
    }
}
