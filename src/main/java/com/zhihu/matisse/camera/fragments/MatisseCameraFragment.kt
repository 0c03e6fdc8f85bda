/*
 * Runs a CameraX preview and still-capture screen and reacts to four LiveData events whose
 * observer classes are given this fragment so they can call back into it. onViewCreated must run
 * first: it creates the executor, registers the volume-key receiver, picks the output directory
 * and posts previewReadyEvent once the container is laid out. startCamera rebuilds and rebinds the
 * use cases and needs cameraProvider to be set beforehand. onDestroyView shuts the executor down
 * and unregisters the receiver, and it relies on both having been set in onViewCreated.
 */
package com.zhihu.matisse.camera.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zhihu.matisse.internal.entity.CaptureCustom
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ButtonReleaseRunnable
import unnamed.CameraStateObserver
import unnamed.CaptureObserver
import unnamed.LayoutIds
import unnamed.MatisseStringResources
import unnamed.PreviewReadyObserver
import unnamed.ResourceIds2
import unnamed.StartCameraObserver
import unnamed.SwitchCameraObserver

class MatisseCameraFragment: Fragment() {
    /**
     * Null when the fragment was created without arguments or the value is not a CaptureCustom.
     */
    val captureCustom by lazy {
        arguments?.getSerializable("key_custom_extra") as? CaptureCustom
    }

    /**
     * Passed to requireLensFacing; 1 is CameraX's back-facing lens value.
     */
    var lensFacing: Int = 1

    /**
     * Preview and imageCapture are replaced on every startCamera call, so any earlier reference
     * goes stale after a rebind.
     */
    var preview: Preview? = null
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    /**
     * Must be set before startCamera runs, because a null value makes startCamera throw
     * IllegalStateException.
     */
    var cameraProvider: ProcessCameraProvider? = null

    var outputDirectory: File? = null
    /**
     * Assigned in onViewCreated; onDestroyView reads both lateinit fields, so it throws if
     * onViewCreated never ran.
     */
    lateinit var broadcastManager: LocalBroadcastManager
    lateinit var cameraExecutor: ExecutorService

    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
    val captureReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra falls back to KEYCODE_UNKNOWN and is ignored.
            when (intent.getIntExtra("key_event_extra", KeyEvent.KEYCODE_UNKNOWN)) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> requireView()
                    .findViewById<AppCompatImageButton>(ResourceIds2.camera_capture_button).also {
                        it.performClick()
                        // After the click, the button is shown as pressed and
                        // ButtonReleaseRunnable is posted on it 50 ms later.
                        it.isPressed = true
                        it.invalidate()
                        it.postDelayed(ButtonReleaseRunnable(it), 50L)
                    }
                else -> Unit
            }
        }
    }

    /**
     * All four events carry Unit and serve only as signals, and they are observed with
     * viewLifecycleOwner, so observers stop when the view is destroyed.
     */
    val startCameraEvent = MutableLiveData<Unit>()
    val previewReadyEvent = MutableLiveData<Unit>()
    val captureEvent = MutableLiveData<Unit>()
    val switchCameraEvent = MutableLiveData<Unit>()

    /**
     * Builds the CameraX use cases and binds them to this fragment's lifecycle.
     */
    fun startCamera() {
        val metrics: DisplayMetrics = DisplayMetrics().also {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
        }
        // Long side over short side, independent of orientation; for example, 1080x2340 gives
        // 2.167, which is 0.389 from 16:9 but 0.833 from 4:3, so 1 is chosen, while 1536x2048
        // gives exactly 4:3 and picks 0; ties go to 4:3.
        val ratio: Double =
            max(metrics.widthPixels, metrics.heightPixels) / min(metrics.widthPixels, metrics.heightPixels).toDouble()
        // 0 selects 4:3, 1 selects 16:9
        val aspectRatio: Int =
            if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) {
                0
            } else {
                1
            }

        val rotation: Int = requireView().findViewById<ConstraintLayout>(ResourceIds2.camera_container).display.rotation
        val provider: ProcessCameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector: CameraSelector = androidx.camera.core.CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        preview = Preview.Builder().apply {
            setTargetAspectRatio(aspectRatio)
            setTargetRotation(rotation)
        }.build()
        imageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            setTargetAspectRatio(aspectRatio)
            setTargetRotation(rotation)
        }.build()

        // Earlier use cases are released before binding again, and the old camera's state
        // observers are removed so that repeated calls don't stack them.
        provider.unbindAll()
        camera?.run { cameraInfo.cameraState.removeObservers(viewLifecycleOwner) }
        try {
            // Bound to the fragment's own lifecycle, while the state observer uses the view
            // lifecycle.
            camera = provider.bindToLifecycle(this, cameraSelector, preview, imageCapture).apply {
                preview?.setSurfaceProvider(requireView().findViewById<PreviewView>(ResourceIds2.view_finder).surfaceProvider)
                cameraInfo.cameraState.observe(viewLifecycleOwner, CameraStateObserver)
            }
        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }

    fun updateSwitchButton() {
        try {
            // Enabled only when both a front and a back camera exist; a null provider or
            // CameraInfoUnavailableException leaves it disabled.
            view?.findViewById<AppCompatImageButton>(ResourceIds2.camera_switch_button)?.isEnabled =
                cameraProvider?.run {
                    hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) && hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                } ?: false
        } catch (throwable: CameraInfoUnavailableException) {
            view?.findViewById<AppCompatImageButton>(ResourceIds2.camera_switch_button)?.isEnabled = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_matisse_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
        broadcastManager.unregisterReceiver(captureReceiver)
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        broadcastManager = LocalBroadcastManager.getInstance(view.context)
        broadcastManager.registerReceiver(captureReceiver, IntentFilter().apply {
            addAction("key_event_action")
        })
        // Uses a folder named after the app inside the first external media directory, and falls
        // back to internal filesDir when there is none or the folder does not exist after mkdirs.
        outputDirectory = requireContext().run {
            val appContext = applicationContext
            val mediaDir: File? =
                externalMediaDirs.firstOrNull()?.let {
                    File(it, appContext.resources.getString(MatisseStringResources.app_name)).apply {
                        mkdirs()
                    }
                }
            if(mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }
        // Posting to the container delays the event until the view is attached and laid out.
        requireView().findViewById<ConstraintLayout>(ResourceIds2.camera_container).post {
            previewReadyEvent.postValue(Unit)
        }

        startCameraEvent.observe(viewLifecycleOwner, StartCameraObserver(this))
        previewReadyEvent.observe(viewLifecycleOwner, PreviewReadyObserver(this))
        captureEvent.observe(viewLifecycleOwner, CaptureObserver(this))
        switchCameraEvent.observe(viewLifecycleOwner, SwitchCameraObserver(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds with the new display rotation and aspect ratio, then refreshes the switch
        // button.
        startCamera()
        updateSwitchButton()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
