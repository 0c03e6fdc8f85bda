package unnamed

import androidx.camera.core.CameraState
import androidx.lifecycle.Observer

object CameraStateObserver : Observer<CameraState> {
    override fun onChanged(value: CameraState) {
        // Nothing happens when a() returns null; otherwise b() is called on its result.
        val cameraError = value.a() ?: return
        cameraError.b()
    }
}
