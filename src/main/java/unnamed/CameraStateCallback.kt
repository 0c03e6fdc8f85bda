/*
 * Reacts to camera2 device state changes for a CameraPreview, reading and writing its fields
 * directly. When the device opens, it stores the device and sizes the TextureView buffer to the
 * preview size. It then builds a preview request aimed at the ImageReader surface and a new
 * preview Surface, and starts a session handled by CameraSessionCallback. Each of the three
 * callbacks ends up releasing owner.cameraOpenLock.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.view.Surface

import team.opay.olog.OLogger

/**
 * 相机设备状态回调
 */
 class CameraStateCallback(val owner: CameraPreview) : CameraDevice.StateCallback() {
    override fun onDisconnected(cameraDevice: CameraDevice) {
        // 释放相机开启锁
        owner.cameraOpenLock.release()
        // 关闭相机设备
        cameraDevice.close()
        owner.cameraDevice = null
    }

    override fun onOpened(cameraDevice: CameraDevice) {
        owner.cameraDevice = cameraDevice
        try {
            // If the TextureView has no SurfaceTexture yet, this block is skipped and no request
            // or session is created, but the listener below is still notified.
            owner.textureView.surfaceTexture?.apply {
                // 将缓冲区大小设置为预览尺寸
                setDefaultBufferSize(
                    owner.previewSize.width,
                    owner.previewSize.height
                )

                OLogger.info("CAREFUL","texture buffersize preview width: ${owner.previewSize.width} height: ${owner.previewSize.height}")
                // 通过SurfaceTexture对象，创建一个Surface对象
                owner.previewSurface = Surface(this)

                owner.previewRequestBuilder = owner.cameraDevice!!.createCaptureRequest(
                    CameraDevice.TEMPLATE_PREVIEW
                )
                owner.previewRequestBuilder.addTarget(owner.imageReader?.surface!!)
                owner.previewRequestBuilder.addTarget(owner.previewSurface!!)

                // 创建相机预览会话
                owner.cameraDevice?.createCaptureSession(
                    listOf(owner.imageReader?.surface!!, owner.previewSurface!!),
                    CameraSessionCallback(owner), null
                )
            }
        } catch (e: CameraAccessException) {
            OLogger.info("CAREFUL",e.toString())
        } catch (e: IllegalStateException) {
            OLogger.info("CAREFUL",e.toString())
        } catch (e: NullPointerException) {
            OLogger.info("CAREFUL",e.toString())
        }
        owner.cameraPreviewListener.onCameraOpened(owner.previewId)
        owner.cameraOpenLock.release()
    }

    /**
     * Handled as a disconnect first; owner.context must then be an Activity, or the cast throws.
     */
    override fun onError(cameraDevice: CameraDevice, error: Int) {
        onDisconnected(cameraDevice)
        (owner.context as Activity).finish()
    }
}
