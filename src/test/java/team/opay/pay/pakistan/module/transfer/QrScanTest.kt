/*
 * Builds a ZxingScannerView in a bare activity, gives it a result handler that stores the decoded
 * text, and lays it out at 400x400. A synthetic NV21 camera frame is pushed through
 * CameraPreviewFrames.deliver. The main looper is run again before the stored text is compared.
 */
package team.opay.pay.pakistan.module.transfer

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.widget.qrcode.core.CameraPreviewFrames
import unnamed.ZxingScannerView

/** Pay by QR code: the scanner reads a code from the camera's frames. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrScanTest {
    @Test
    fun cameraFrameWithAQrCodeIsDecodedForTheHandler() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scanner = ZxingScannerView(activity)
        var decoded: String? = null
        scanner.resultHandler = object : ZxingScannerView.ResultHandler {
            override fun handleResult(rawResult: Result) {
                decoded = rawResult.text
            }

            override fun onScanFailed() {}

            override fun onScanCancelled() {}
        }
        // The fixed 400x400 size matches the frame dimensions passed to deliver below.
        activity.setContentView(scanner, ViewGroup.LayoutParams(400, 400))
        shadowOf(Looper.getMainLooper()).idle()

        // An NV21 frame the size of the view: white luminance with the code drawn in the middle.
        val size = 400
        // NV21 holds a width*height luminance plane, then half as many chroma bytes: 400*400*3/2 =
        // 240000 bytes, all 0xFF.
        val frame = ByteArray(size * size * 3 / 2) { 0xFF.toByte() }
        val code = QRCodeWriter().encode("WQR7x03001234567", BarcodeFormat.QR_CODE, 200, 200)
        // Dark modules set luminance to 0, offset by 100 on both axes, which centres the 200x200
        // code in the 400x400 plane. For example, module (x, y) lands at index (y+100)*400 +
        // x+100.
        for (y in 0 until 200) for (x in 0 until 200) if (code[x, y]) frame[(y + 100) * size + x + 100] = 0
        // The frame must be accepted, or the test fails before decoding is checked.
        assertTrue(CameraPreviewFrames.deliver(frame, size, size))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("WQR7x03001234567", decoded)
    }
}
