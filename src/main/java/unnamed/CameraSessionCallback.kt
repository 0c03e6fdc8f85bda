/*
 * Receives the camera2 session-configuration result for a CameraPreview and, on success, starts
 * the continuous preview. It reads cameraDevice, previewRequestBuilder and backgroundHandler from
 * the controller and writes captureSession and previewRequest back to it, so the controller must
 * already hold a builder and handler when the session is created.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import team.opay.olog.OLogger

@Suppress("DEPRECATION")
internal class CameraSessionCallback(private val controller: CameraPreview) :
    CameraCaptureSession.StateCallback() {

    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        // If the device is gone by the time configuration finishes, the session is neither stored
        // nor started.
        if (controller.cameraDevice == null) {
            return
        }
        // setRepeatingRequest 获取预览帧
        controller.captureSession = cameraCaptureSession
        try {
            // For example, we can enable CONTROL_AF_MODE_CONTINUOUS_PICTURE for a continuous auto-focus
            controller.previewRequestBuilder.set(
                CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            )
            controller.previewRequest = controller.previewRequestBuilder.build()
            // A null capture callback means no per-frame results are reported; frames go only to
            // the builder's target surfaces.
            controller.captureSession?.setRepeatingRequest(
                controller.previewRequest, null, controller.backgroundHandler
            )
        } catch (e: CameraAccessException) {
            // Access and state failures are only logged, so the preview stays stopped.
            OLogger.info("CAREFUL", e.toString())
        } catch (e: IllegalStateException) {
            OLogger.info("CAREFUL", e.toString())
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        OLogger.info("CameraPreview", "Camera2 onConfigureFailed")
    }
}
