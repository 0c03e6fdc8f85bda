/*
 * Runs a selfie check: it opens the camera, lets the user confirm the captured photo, uploads it
 * and submits the upload result for validation, returning a token to the caller on success. The
 * camera does not start on its own; the first btNext tap goes through startCameraIfNeed, which
 * asks for permission, then initCamera, setUpCamera and bindCameraUseCases. A shot travels
 * clickTakePhoto → capturePhoto → compressGlidePic → compressedPicPath → showIdCard, and a second
 * btNext tap uploads it. faceUploadResult then triggers validate, whose validationResult or
 * errorMessage drives the result overlay. View visibility doubles as state: btTakePhoto marks
 * confirm mode and progressBar marks a capture in flight.
 */
package team.opay.pay.pakistan.module.account.login.validation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

import team.opay.camera.hasPermissions
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityValiateFaceBinding
import team.opay.pay.pakistan.kotlin.openAppSettings
import team.opay.pay.pakistan.module.account.login.validation.adapter.FaceErrorAdapter
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.widget.PulseLoaderView

import unnamed.AnalyticsTracker
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.ImageViewTarget
import unnamed.LoadingViewModel
import unnamed.PermissionRequester
import unnamed.PermissionUtils
import unnamed.ToastUtils
import unnamed.onClick

/**
 * 人脸识别：拍摄自拍照，上传后提交校验
 */
@AndroidEntryPoint
class ValidateFaceActivity :
    Hilt_ValidateFaceActivity<PakistanActivityValiateFaceBinding>() {


    companion object {


    }

    /**
     * Every analytics event sent from this screen carries the current debug flag from
     * ConfigStorage as an extra parameter.
     */
    private fun actionParam(eventName: String) {
        AnalyticsTracker.sendEventWithParam(eventName, "isDebug" to ConfigStorage.getInstance().debugEnabled)
    }

    /**
     * Created in onCreate and shut down in onDestroy, so it must not be used before onCreate;
     * capturePhoto receives it as the executor for the capture.
     */
    private lateinit var cameraExecutor: ExecutorService
    private val takeIdCardViewModel by viewModels<TakeIdCardViewModel>()
    private val validateViewModel by viewModels<ValidationPoolModel>()

    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Carries the permission callback's answer to the observer in observe: true starts the camera,
     * false goes to the no-permission handling.
     */
    private val permissionEvent = MutableLiveData<Boolean>()
    /**
     * Set only when the user is sent to app settings, so that onResume retries the permission
     * check once on return and then clears it.
     */
    private var needResultPermission = false
    private val upLoadFileCode = "face"
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Overwritten in bindCameraUseCases to match the lens actually bound, then passed to
     * capturePhoto with each shot.
     */
    private var useFrontCamera = true

    /**
     * Read lazily from the launching intent and null when the caller omitted them; at validate,
     * business and token fall back to "" while mobile is passed through as is.
     */
    private val business by lazy { intent.getStringExtra("business") }
    private val mobile by lazy { intent.getStringExtra("mobile") }
    private val token by lazy { intent.getStringExtra("token") }
    private val adapter by lazy { FaceErrorAdapter() }
    /**
     * The executor is created before initView and observe, because every path that captures a
     * photo starts from a click wired up there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        initView()
        observe()
        actionParam("risk_face_page_show")


    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }


    /**
     * All LiveData observers are tied to this activity's lifecycle, so callbacks stop after
     * destroy.
     */
    private fun observe() {
        takeIdCardViewModel.apply {

            // A successful upload puts the overlay into its pending state (spinner, no reject
            // list, no retry button) and then submits the uploaded value, or "" if it is null, for
            // validation.
            faceUploadResult.observe(this@ValidateFaceActivity) {
                binding.clResultLayout.rootLayout.visibility = View.VISIBLE
                binding.clResultLayout.ivPic.setImageResource(R.drawable.pakistan_ic_kyc_result_pending)
                binding.clResultLayout.progressHorizontal.visibility = View.VISIBLE
                binding.clResultLayout.tvRejectTitle.visibility = View.GONE
                binding.clResultLayout.recycleView.visibility = View.GONE
                binding.clResultLayout.btNext.visibility = View.GONE
                binding.clResultLayout.t1.text = getString(R.string.str_validate_face_reviewed)
                actionParam("risk_face_review_page_show")
                validateViewModel.validate(
                    this@ValidateFaceActivity,
                    mobile,
                    business ?: "",
                    token ?: "",
                    "FACEIMG",
                    it ?: "",
                    null,
                    reset = false
                )

            }
            faceUploadErrorMsg.observe(this@ValidateFaceActivity) {
                ToastUtils.show(this@ValidateFaceActivity, it)
            }
            // Although it sits inside the view-model apply block, this observes the activity's own
            // permissionEvent.
            permissionEvent.observe(this@ValidateFaceActivity) {
                if (it) {
                    initCamera()
                } else {
                    showNoPermissionDialogIfNeed()
                }

            }
            // A null path becomes "", which showIdCard treats as a failed shot: it only hides the
            // spinner.
            compressedPicPath.observe(this@ValidateFaceActivity) {
                showIdCard(it ?: "")
            }
            validateViewModel.apply {
                // The pair's content is ignored; every failure shows the same two fixed error
                // lines and reveals the overlay's retry button.
                errorMessage.observe(this@ValidateFaceActivity) { pair ->

                    actionParam("risk_face_failure_page_show")
                    binding.clResultLayout.btNext.visibility = View.VISIBLE
                    binding.clResultLayout.progressHorizontal.visibility = View.GONE
                    binding.clResultLayout.ivPic.setImageResource(R.drawable.pakistan_ic_validate_face_result_fail)
                    binding.clResultLayout.tvRejectTitle.visibility = View.VISIBLE
                    binding.clResultLayout.recycleView.visibility = View.VISIBLE
                    binding.clResultLayout.t1.text = getString(R.string.str_validate_face_fail)
                    val errors =  arrayListOf(getString(R.string.str_validate_face_error_1),getString(R.string.str_validate_face_error_2))
                    adapter.setNewData(errors)
                }
                // On success the caller receives the validated token under "success_token", and
                // the page closes.
                validationResult.observe(this@ValidateFaceActivity) { data ->
                    val result = Intent()
                    result.putExtra("success_token", data.token)
                    setResult(Activity.RESULT_OK, result)
                    finish()

                }
            }

        }
    }


    /**
     * A single target instance is reused for every load, so clearing it in showIdCard cancels the
     * previous request before the next one starts.
     */
    private val imageListener by lazy {
        ImageTargetListener(binding.ivPic)
    }
    /**
     * Path of the photo currently shown; btNext uploads this value, and it stays "" until the
     * first shot arrives.
     */
    private var picPath = ""

    /**
     * Switches the screen from capture mode to confirm mode: the preview image appears, the
     * shutter hides, and btTakePhoto becomes visible, which btNext reads as "upload now".
     */
    private fun showIdCard(path: String?) {
        if (path.isNullOrEmpty()) {
            binding.progressBar.visibility = View.GONE
            return
        }
        picPath = path
        // ImageTargetListener enables the button again from setResource and disables it from
        // onLoadCleared.
        binding.btNext.isEnabled = false
        Glide.with(this).clear(imageListener)
        Glide.with(this)
            .load(picPath)
            .placeholder(R.color.transparent)
            .error(R.drawable.pakistan_ic_face_demo)
            .into(imageListener)
        binding.btTakePhoto.visibility = View.VISIBLE
        binding.btNext.text = getString(R.string.xPqd79p4Ly)

        binding.ivPic.visibility = View.VISIBLE
        binding.btNext.visibility = View.VISIBLE
        binding.takePhotoButton.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        actionParam("risk_face_last_page_show")
    }


    /**
     * Keeps btNext's enabled state tied to what Glide delivers to the preview image.
     */
    private inner class ImageTargetListener(target: ImageView) : ImageViewTarget<Drawable>(target) {

        override fun setResource(resource: Drawable?) {
            setDrawable(resource)
            binding.btNext.isEnabled = true
        }
        override fun onLoadCleared(placeholder: Drawable?) {
            super.onLoadCleared(placeholder)
            binding.btNext.isEnabled = false
        }
    }

    /**
     * The visible progress bar acts as the busy flag, so repeated taps during a capture are
     * ignored. On success the spinner is hidden later by showIdCard; on a null uri it is hidden
     * right here.
     */
    private fun clickTakePhoto() {
        if (binding.progressBar.visibility == View.VISIBLE) {
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // The capture target file comes from the view model; capturePhoto writes into it.
        val photoFile: File = takeIdCardViewModel.getIdCardTempDir()
        lifecycleScope.launch {
            val uri = takeIdCardViewModel.capturePhoto(
                cameraExecutor,
                imageCapture,
                photoFile,
                useFrontCamera
            )
            if (uri != null) {
                takeIdCardViewModel.compressGlidePic(uri)
            } else {
                binding.progressBar.visibility = View.GONE
            }

        }
    }


    private fun closePage() {
        finish()
    }


    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null

    /**
     * Called only from setUpCamera once the provider and the display are present. It requests a
     * 1920x1920 target and crops captures to 1:1, prefers the front lens and falls back to the
     * back lens. Any binding exception closes the page.
     */
    private fun bindCameraUseCases() {
        val imageDimension = Size(1920, 1920)
        // The display is non-null here because setUpCamera checks it before calling this method.
        val rotation = binding.viewFinder.display.rotation

        val provider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        // lens facing: 0 = front, 1 = back
        val cameraSelector =
            if (hasFrontCamera()) {
                useFrontCamera = true
                androidx.camera.core.CameraSelector.Builder().requireLensFacing(0).build()
            } else if (hasBackCamera()) {
                useFrontCamera = false
                androidx.camera.core.CameraSelector.Builder().requireLensFacing(1).build()
            } else {
                null
            }
        if (cameraSelector == null) {
            finish()
        }
        val previewBuilderConfig =
            Preview.Builder().apply {
                setTargetResolution(imageDimension)
                setTargetRotation(rotation)
            }
        preview = previewBuilderConfig.build()

        imageCapture =
            ImageCapture.Builder().apply {
                setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                setTargetResolution(imageDimension)
                setTargetRotation(rotation)

            }.build().apply {
                // A 1:1 crop makes the saved image square regardless of the sensor's aspect ratio.
                setCropAspectRatio(Rational(1, 1))
            }

        // Each reshoot reaches this method again, so earlier use cases are released before the new
        // bind.
        provider.unbindAll()
        try {
            camera = if (cameraSelector != null) {
                provider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } else {
                null
            }
            // The surface is attached only after binding succeeds, so a failed bind leaves the
            // preview unattached.
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            closePage()
        }
    }


    /**
     * Returns false while the provider has not been obtained yet.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Resets every view to capture mode, including hiding the result overlay, so both reshoot
     * buttons and the failure retry button land in the same state.
     */
    private fun initCamera() {
        actionParam("risk_face_take_photo_page_show")
        binding.viewFinder.visibility = View.VISIBLE
        binding.takePhotoButton.visibility = View.VISIBLE
        binding.btNext.visibility = View.GONE
        binding.ivPic.visibility = View.GONE
        binding.btTakePhoto.visibility = View.GONE
        binding.clResultLayout.rootLayout.visibility = View.GONE
        setUpCamera()
    }

    private fun initView() {
        with(binding) {
            btNext.onClick {
                // Taps are ignored while the shared loading view is up, which prevents duplicate
                // uploads.
                if (isLoadingShow()) {
                    return@onClick
                }
                // btTakePhoto is visible only after a photo has been shown, so this branch
                // uploads, and the other branch opens the camera for the first shot.
                if (binding.btTakePhoto.visibility == View.VISIBLE) {
                    actionParam("risk_face_last_next_button_click")
                    takeIdCardViewModel.uploadFaceFile(this@ValidateFaceActivity, picPath, upLoadFileCode)
                } else {
                    actionParam("risk_face_take_selfie_click")
                    startCameraIfNeed()
                }

            }
            btTakePhoto.onClick {
                actionParam("risk_face_last_reshoot_button_click")
                startCameraIfNeed()
            }



            ivBack.onClick {
                finish()
            }

            takePhotoButton.onClick {
                actionParam("risk_face_take_photo_button_click")
                clickTakePhoto()
            }
            // An empty listener makes the overlay clickable, so taps on it do not reach the views
            // beneath.
            clResultLayout.rootLayout.setOnClickListener {

            }

            clResultLayout.btNext.onClick {
                actionParam("risk_face_failure_reshoot_button_click")
                startCameraIfNeed()
            }
            clResultLayout.recycleView.adapter = adapter

        }
    }

    /**
     * The listener runs on the main executor, so get() is called after the future has completed
     * and the view and binding work happens on the UI thread. A missing display, a missing
     * provider or no camera at all shows a toast and closes the page.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                if (binding.viewFinder.display != null && cameraProvider != null && (hasFrontCamera() || hasBackCamera())) {
                    bindCameraUseCases()
                } else {
                    ToastUtils.show(this, getString(R.string.qrcode_camera_failed))
                    finish()
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Any OK result from a launched activity closes this page with OK but without a
     * "success_token" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    /**
     * The settings dialog appears only when the permission is permanently denied; a plain denial
     * closes the page straight away.
     */
    private fun showNoPermissionDialogIfNeed() {
        if (PermissionUtils.isPermissionsNeverAskAgain(this, *cameraPermissions)) {
            android.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.to_setting_tips))
                .setPositiveButton(getString(R.string.VqXjwtAz9x)) { dialog, which ->
                    needResultPermission = true
                    openAppSettings()
                }.setNegativeButton(getString(R.string.Fdv8WsBRNf)) { _, _ ->
                    finish()
                }.show()
        } else {
            closePage()
        }
    }

    /**
     * When the permission is already granted the camera starts at once; otherwise the requester's
     * answer is routed through permissionEvent.
     */
    private fun startCameraIfNeed() {
        if (hasPermissions(*cameraPermissions)) {
            initCamera()
        } else {
            PermissionRequester.requestPermissions(
                this,
                object : PermissionRequester.PermissionCallback {
                    override fun onDenied() {
                        permissionEvent.value = false
                    }

                    override fun onGranted() {
                        permissionEvent.value = true
                    }
                },
                cameraPermissions
            )
        }
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.loadingView
    }


    /**
     * Both view models are handed over as loading sources, so upload and validation requests drive
     * the same loader.
     */
    override fun getViewModel(): LoadingViewModel = takeIdCardViewModel

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> =
        arrayListOf(validateViewModel)

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * Returning from app settings re-checks the permission once; the flag is cleared first so that
     * later resumes do not repeat the check.
     */
    override fun onResume() {
        super.onResume()

        if (needResultPermission) {
            needResultPermission = false
            startCameraIfNeed()
        }
    }

}
