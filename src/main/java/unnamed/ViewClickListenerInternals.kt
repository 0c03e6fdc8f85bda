/*
 * One listener object handles two unrelated clicks, and type chooses between them on each click.
 * Type 0 passes the click to MaterialDatePicker. Every other value treats target as a
 * QrScanController: the listener flips the scanner's torch, sends an analytics event and sets the
 * torch view's status from the flash state it reads afterwards. The camera preview's flashEnabled
 * is the state that all three torch steps share, so they must run in this order.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import team.opay.pay.pakistan.widget.qrcode.core.QrScanController

/**
 * The branches of [ViewClickListener] that reach into library and device internals (the
 * material-datepicker's obfuscated members, the camera2 preview of the QR scanner), kept here
 * unchanged so that the app's listener compiles on its own. [type] picks the branch as it did there.
 */
class ViewClickListenerInternals(private val target: Any, private val type:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // target must be a MaterialDatePicker here, or the cast throws ClassCastException; l
            // receives the picker and the clicked view.
            0 -> MaterialDatePicker.l(target as MaterialDatePicker, v)
            else -> {
                // Any non-zero type lands here, not only 1, so target must then be a
                // QrScanController. A null cameraPreview skips the toggle, but the event is still
                // logged and the icon still set, both as off.
                val controller = target as QrScanController
                controller.cameraPreview?.let {
                    // Flash only toggles with an open camera; otherwise the state stays as it is
                    // and the analytics and torch icon below reflect that unchanged state.
                    if (it.isCameraOpened && it.cameraDevice != null) {
                        it.flashEnabled = !it.flashEnabled
                        // The torch mode follows the flag just flipped: going from false to true
                        // selects FLASH_MODE_TORCH, and going from true to false selects
                        // FLASH_MODE_OFF.
                        it.previewRequestBuilder.set(
                            CaptureRequest.FLASH_MODE,
                            if (it.flashEnabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
                        )
                        // The request must be rebuilt and re-sent as the repeating request, since
                        // changing the builder alone does not affect the running preview.
                        it.previewRequest = it.previewRequestBuilder.build()
                        // With no capture session, the rebuilt request is only kept in
                        // previewRequest and is not sent.
                        if (it.captureSession != null) {
                            it.captureSession!!.setRepeatingRequest(
                                it.previewRequest,
                                null,
                                it.backgroundHandler,
                            )
                        }
                    }
                }

                // Logged after the toggle, so the event names the new flash state.
                if (controller.cameraPreview?.flashEnabled == true){
                    AnalyticsTracker.trackEvent("transfer_sacn_home_linght_button_click")
                }else{
                    AnalyticsTracker.trackEvent("transfer_sacn_home_closelinght_button_click")
                }

                // No preview counts as flash off, so the torch icon shows off.
                val controllerFlashEnable = controller.cameraPreview?.flashEnabled?:false
                controller.torchView?.let {
                    // 1: torch shown as on, 0: torch shown as off
                    if (controllerFlashEnable) {
                        it.status = 1
                    } else {
                        it.status = 0
                    }
                }

            }
        }
    }
}
