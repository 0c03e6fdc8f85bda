package unnamed

import androidx.camera.core.CameraState
import androidx.lifecycle.Observer

object CameraStateObserver : Observer<CameraState> {
    override fun onChanged(value: CameraState) {
        // Nothing happens without an error; otherwise its code is read.
        val cameraError = value.error ?: return
        cameraError.code
    }
}
