/*
 * Forwards TextureView surface events to a CameraPreview. Availability starts the camera, size
 * changes reset the buffer to the preview size and reapply the transform, and destruction releases
 * it.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.TextureView
import team.opay.olog.OLogger

class PreviewSurfaceListener(private val host: CameraPreview) : TextureView.SurfaceTextureListener {
  override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    OLogger.info("CAREFUL", "onSurfaceTextureSizeChanged texture width: $width height: $height")
    texture.setDefaultBufferSize(host.previewSize.width, host.previewSize.height)
    host.configureTransform(width, height)
  }

  override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
  override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
    OLogger.info("CAREFUL", "onTextureAvailable texture width: $width height: $height")
    host.startCamera(width, height)
  }

  override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
    host.release()

    // Returning true lets TextureView release the SurfaceTexture itself after this call.
    return true
  }
}
