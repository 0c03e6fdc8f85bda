/*
 * Click listeners and LiveData observers that drive the picker's CameraX fragment.
 * PreviewReadyObserver wires the buttons to post capture and switch events, then posts the start
 * event; StartCameraObserver gets the provider, picks a lens and starts; CaptureObserver saves a
 * photo and returns its path; SwitchCameraObserver flips the lens and restarts. All share the
 * fragment's cameraProvider, lensFacing, imageCapture, cameraExecutor and outputDirectory.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zhihu.matisse.camera.fragments.MatisseCameraFragment
import java.io.File

/** The picker camera's back button (top left): leaves the camera. */
class TopLeftBackListener(private val activity: Activity) : View.OnClickListener {
    /**
     * No result is set, so the picker gets the default RESULT_CANCELED unless one was set earlier.
     */
    override fun onClick(v: View?) = activity.onBackPressed()
}

/** The picker camera's back button (top right): leaves the camera. */
class TopRightBackListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onBackPressed()
}

/** Lets the shutter button go after a volume-key capture showed it pressed. */
class ButtonReleaseRunnable(private val button: View) : Runnable {
    override fun run() {
        button.isPressed = false
        // Redraws at once so the button shows its released state.
        button.invalidate()
    }
}

/** Gets the camera provider, picks the lens (back when there is one), then binds the camera. */
class StartCameraObserver(private val fragment: MatisseCameraFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        val context = fragment.requireContext()
        // The provider comes back as a future; the listener runs on the main executor, so fragment
        // fields and views are touched on the main thread.
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // The listener runs only after the future completes, so get does not block; a failed
            // future rethrows as ExecutionException.
            val provider = future.get()
            fragment.cameraProvider = provider
            // Back wins when present; a device with only a front camera gets LENS_FACING_FRONT,
            // and one with neither throws here on the main thread.
            fragment.lensFacing = when {
                provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> CameraSelector.LENS_FACING_BACK
                provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }
            fragment.updateSwitchButton()
            fragment.startCamera()
        }, ContextCompat.getMainExecutor(context))
    }
}

/** Once the preview container is laid out: the shutter and switch buttons post their events, the camera starts. */
class PreviewReadyObserver(private val fragment: MatisseCameraFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        val view = fragment.requireView()
        // Taps post events instead of acting directly; postValue delivers on the main thread and
        // merges posts made before delivery into one.
        view.findViewById<View>(ResourceIds2.camera_capture_button).setOnClickListener { fragment.captureEvent.postValue(Unit) }
        view.findViewById<View>(ResourceIds2.camera_switch_button).setOnClickListener { fragment.switchCameraEvent.postValue(Unit) }
        fragment.startCameraEvent.postValue(Unit)
    }
}

/**
 * Takes the picture into the path the picker asked for ("extra_image_path"), else into the output directory, and
 * answers the picker with that path.
 */
class CaptureObserver(private val fragment: MatisseCameraFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        // Before the camera is bound there is no imageCapture, so a tap does nothing.
        val capture = fragment.imageCapture ?: return
        // Without the extra, e.g. with no arguments, the photo goes to outputDirectory/<current
        // millis>.jpg.
        val file = fragment.arguments?.getString("extra_image_path")?.let { File(it) }
            ?: File(fragment.outputDirectory, "${System.currentTimeMillis()}.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), fragment.cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // If the fragment is detached, the file stays written but no result is sent.
                    val activity = fragment.activity ?: return
                    // The save callback runs on cameraExecutor, so the result is set on the UI
                    // thread.
                    activity.runOnUiThread {
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_image_path", file.absolutePath))
                        activity.finish()
                    }
                }

                // On a failed capture nothing is returned and the camera stays open.
                override fun onError(exception: ImageCaptureException) = Unit
            })
    }
}

/** Turns to the other lens and binds the camera again. */
class SwitchCameraObserver(private val fragment: MatisseCameraFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        // Front turns to back; any other value turns to front.
        fragment.lensFacing = if (fragment.lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
        else CameraSelector.LENS_FACING_FRONT
        fragment.startCamera()
        fragment.updateSwitchButton()
    }
}
