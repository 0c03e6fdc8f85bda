/*
 * Drives the receipt-sharing flow in Robolectric. A paid order is created on a per-test
 * HomeBackend and SharePreviewActivity is launched with its order number. The test waits for the
 * receipt rows, then checks the status and the amount. The share button opens a share-type sheet,
 * and choosing the image option must start an ACTION_SEND intent with a .jpg stream.
 */
package team.opay.pay.pakistan.module.paymentresult

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import team.opay.pay.pakistan.module.home.HomeBackend
import team.opay.pay.pakistan.module.transfer.MoneyScreens
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/** Share of the receipt: the paid order's receipt is shown and shared as an image through the system share sheet. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiptScreenTest {
    /**
     * Each test instance gets its own backend, and tearDown stops it so no server outlives its
     * test.
     */
    private val backend = HomeBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun paidOrdersReceiptIsSharedAsAnImage() {
        // Rs 200 added from a new card with the OTP the server sent: a paid order
        val orderNo = backend.addMoney(20000)

        // the result and detail pages open it with the order number
        val from = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The preview is started from a bare activity, and the next line picks up the screen that
        // this launch started.
        SharePreviewActivity.launch(from, orderNo, null)
        val preview = MoneyScreens.follow() as SharePreviewActivity
        // The receipt rows load asynchronously, so the test polls until the list has children
        // before it asserts.
        assertTrue(idleUntil { preview.binding.resultList.childCount > 0 })
        assertEquals(preview.getString(unnamed.ResourceIds4.trans_successful), preview.binding.tvStatus.text.toString())
        // the amount is drawn in its text, after the direction
        assertTrue(preview.binding.tvAmount.text.toString().endsWith(" Rs. " + unnamed.formatCentsToAmount(20000)))

        preview.binding.btnShare.performClick()
        val sheet = MoneyScreens.dialogRoot(preview)
        // The sheet's layout is the first child of its content frame, and binding that child
        // reaches the image option.
        team.opay.pay.pakistan.databinding.PakistanDialogChoseShareTypeBinding.bind(sheet.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).tvImage.performClick()
        // The image choice starts an intent instead of a screen, so it is read as the next started
        // intent.
        val share = MoneyScreens.nextScreen()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        // The shared stream is a URI whose path ends in .jpg.
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(".jpg"))
    }
}
