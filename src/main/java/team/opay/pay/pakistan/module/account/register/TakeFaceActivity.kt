/*
 * Shows a front-camera preview, takes one square photo and returns the compressed file's path to
 * the caller as an activity result. After a short delay in onCreate, startCameraIfNeed checks the
 * camera permission: it either starts the camera directly or requests the permission, and the
 * answer comes back through permissionEvent. Camera start is deferred with a post, after which the
 * CameraX provider is obtained and the preview and capture use cases are bound to this lifecycle.
 * A tap hands capture and compression to the view model, whose compressedPicPath emission sets
 * RESULT_OK and finishes. needResultPermission carries a pending permission recheck across a trip
 * to the app settings.
 */
package team.opay.pay.pakistan.module.account.register

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Rational
import android.util.Size
import android.view.View
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityTakeFaceBinding
import team.opay.pay.pakistan.kotlin.openAppSettings
import unnamed.AnalyticsTracker2
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import unnamed.ColorCompat
import unnamed.PermissionRequester
import unnamed.PermissionUtils
import unnamed.PermissionUtils2
import unnamed.onClicker

@AndroidEntryPoint
class TakeFaceActivity : Hilt_TakeFaceActivity<PakistanActivityTakeFaceBinding>() {
    /**
     * Supplies the temp file, capture and compression; its compressedPicPath LiveData is what ends
     * this screen successfully.
     */
    private val viewModel by viewModels<TakeIdCardViewModel>()
    override val forceEnglish = true

    /** Blocking camera operations are performed using this executor */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Assigned only inside the setUpCamera listener; while null, hasFrontCamera returns false and
     * bindCameraUseCases throws.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    /**
     * Stays null until bindCameraUseCases runs, and is passed to capturePhoto as it is.
     */
    private var imageCapture: ImageCapture? = null

    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Set when the user opens the app settings from the dialog, and consumed once by the next
     * onResume.
     */
    private var needResultPermission = false

    /**
     * Carries the permission callback result to an observer tied to this activity's lifecycle.
     */
    private val permissionEvent = MutableLiveData<Boolean>()

    companion object {
        // Intent extra key under which the compressed picture path is returned.
        const val RESULT_PATH = "result_path"
        const val REQ_CODE = 3366
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker2.logEvent("KYC0_upgrade_account_OCR_face_camera_view")
        binding.ivBack.setOnClickListener {
            finish()
        }

        permissionEvent.observe(this) {
            if (it) {
                initCamera()
            } else {
                showNoPermissionDialogIfNeed()
            }
        }

        // Every emitted path ends the activity with RESULT_OK and that path in the result intent.
        viewModel.compressedPicPath.observe(this) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(RESULT_PATH, it)
            })
            finish()
        }


        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        // With the permission already held, the start waits 1 ms, otherwise 600 ms before the
        // request. Either way startCameraIfNeed runs on the main thread after onCreate returns.
        lifecycleScope.launch(Dispatchers.Main) {
            if (PermissionUtils.hasPermissions(this@TakeFaceActivity, *cameraPermissions)) {
                delay(1)
            } else {
                delay(600)
            }
            startCameraIfNeed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needResultPermission) {
            // Cleared first so later resumes don't recheck the permission again.
            needResultPermission = false

            startCameraIfNeed()
        }
    }

    private fun closePage() {
        finish()
    }

    /** Declare and bind preview and capture use cases */
    private fun bindCameraUseCases() {
        // Fixed target resolution for the preview and the capture
        val screenSize = Size(1920, 1920)
        // Read from the attached display. setUpCamera checks display for null before calling this.
        val rotation = binding.viewFinder.display.rotation
        // CameraProvider
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val lensFacing = CameraSelector.LENS_FACING_FRONT

        // CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Preview
        preview =
            Preview.Builder()
                .apply {
                    setTargetResolution(screenSize)
                    setTargetRotation(rotation)
                }
                .build()

        // ImageCapture
        imageCapture =
            ImageCapture.Builder().apply {
                setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                setTargetResolution(screenSize)
                setTargetRotation(rotation)
            }
                .build().apply {
                    // A 1:1 crop makes the saved image square, matching the 1920x1920 target.
                    setCropAspectRatio(Rational(1, 1))
                }

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            // Leaves without calling setResult, so the caller receives RESULT_CANCELED.
            closePage()
        }
    }

    /** Method used to set up the camera UI controls. */
    private fun updateCameraUi() {
        // Listener for button used to capture photo
        binding.takePhotoButton.onClicker {
            clickTakePhoto()
        }
    }

    private fun clickTakePhoto() {
        // The visible progress bar doubles as a busy flag, so taps during a capture are ignored.
        if (binding.progressBar.visibility == View.VISIBLE) return

        AnalyticsTracker2.logEvent("KYC0_upgrade_account_OCR_face_camera_take_click")

        binding.progressBar.visibility = View.VISIBLE

        val photoFile = viewModel.getIdCardTempDir()

        lifecycleScope.launch {
            // A null result means the capture failed. Hiding the bar re-enables the button for
            // another try.
            val result = viewModel.capturePhoto(cameraExecutor, imageCapture, photoFile, true)
            if (result != null) {
                // On success the bar stays visible until the compressedPicPath observer finishes
                // the activity.
                viewModel.compressGlidePic(result)
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun hasFrontCamera(): Boolean {
        // False while no provider has been obtained yet.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }


    private fun initCamera() {
        // Wait for the views to be properly laid out
        binding.viewFinder.post {
            // Build UI controls
            updateCameraUi()

            // Set up the camera and its use cases
            setUpCamera()
        }
    }

    override fun needContainer(): Boolean {
        return false
    }

    /** Initialize CameraX, and prepare to bind the camera use cases */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the executor from ColorCompat.getMainExecutor. get() does not block
        // here because the future has already completed.
        cameraProviderFuture.addListener({

            // CameraProvider
            cameraProvider = cameraProviderFuture.get()

            // Without a front camera or an attached display, the screen closes instead of binding.
            if (hasFrontCamera() && binding.viewFinder.display != null) {
                // Build and bind the camera use cases
                bindCameraUseCases()
            } else {
                closePage()
            }
        }, ColorCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shut down our background executor
        cameraExecutor.shutdown()
    }

    private fun showNoPermissionDialogIfNeed() {
        // Only when shouldGuideToSettings holds is the non-cancelable dialog shown. Otherwise the
        // screen simply closes.
        if (PermissionUtils2.shouldGuideToSettings(
                this,
                *cameraPermissions
            )
        ) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.to_setting_tips))
                .setPositiveButton(getString(R.string.to_setting_confirm)) { dialog, which ->
                    needResultPermission = true
                    // The flag set above makes onResume run startCameraIfNeed again when the user
                    // returns.
                    openAppSettings()
                }
                .setNegativeButton(getString(R.string.to_setting_cancel)) { dialog, which ->
                    finish()
                }.show()
        } else {
            closePage()
        }
    }


    private fun startCameraIfNeed() {
        // Reached from onCreate and from onResume after a settings visit.
        if (PermissionUtils.hasPermissions(this, *cameraPermissions)) {
            initCamera()
        } else {
            PermissionRequester.requestPermissions(
                this,
                object : PermissionRequester.PermissionCallback {
                    override fun onDenied() {
                        // Neither callback acts directly; the permissionEvent observer starts the
                        // camera or shows the settings dialog.
                        permissionEvent.value = false
                    }

                    override fun onGranted() {
                        permissionEvent.value = true
                    }
                }, cameraPermissions)
        }
    }
}
