/*
 * Shows a back-camera preview, grabs a frame when the shutter is tapped, has the view model
 * compress it, and returns the result path to the caller. onCreate waits briefly and then checks
 * the camera permission. If it is granted, initCamera gets the provider and binds preview and
 * capture to this lifecycle. A denial from the runtime request travels through permissionEvent to
 * a settings dialog or finish, and needResultPermission links that dialog to onResume. The
 * compressResult observer decides between a confirm screen and returning the path right away.
 */
package team.opay.pay.pakistan.module.account.register

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Rational
import android.util.Size

import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.databinding.PakistanActivityTakeIdCardBinding
import team.opay.pay.pakistan.kotlin.openAppSettings

import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.ContainerOwner
import unnamed.PermissionRequester
import unnamed.PermissionUtils
import unnamed.PermissionUtils2
import unnamed.StatusBarUtil
import unnamed.StringRes
import unnamed.ViewClickUtils

@AndroidEntryPoint
class TakeIdCardActivity : Hilt_TakeIdCardActivity<PakistanActivityTakeIdCardBinding>(),
    ContainerOwner {
    override val forceEnglish: Boolean = true

    private val viewModel by viewModels<TakeIdCardViewModel>()
    private var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Read lazily from the launch intent and false when the extra is absent. It picks the title
     * text and analytics event names and is passed to compressPic.
     */
    private val isBack by lazy {
        intent.getBooleanExtra(
            IS_BACK,
            false
        )
    }
    private val cameraPermissions =
        arrayOf(Manifest.permission.CAMERA)
    /**
     * Carries the outcome of the runtime permission request. The observer in onCreate calls
     * initCamera on true and showNoPermissionDialogIfNeed on false.
     */
    private val permissionEvent = MutableLiveData<Boolean>()

    /**
     * Set only when the user leaves for app settings from the dialog. onResume consumes it once to
     * check the permission again.
     */
    private var needResultPermission = false

    companion object {
        const val RESULT_PATH = "result_path"
        /**
         * Evaluates to 3365. Callers match onActivityResult against it.
         */
        const val REQ_CODE = 3350 + 15
        private const val IS_BACK = "isBack"

        /**
         * Launches for result; on success the caller gets RESULT_OK with the path under
         * RESULT_PATH.
         */
        fun start(ctx: BaseActivity<*>, isBack: Boolean) {
            val intent = Intent(ctx, TakeIdCardActivity::class.java)
            intent.putExtra(IS_BACK, isBack)
            ctx.startActivityForResult(intent, REQ_CODE)
        }
    }

    /**
     * 初始化界面，绑定监听事件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = getColor(ColorRes.black)
        StatusBarUtil.setFullscreen(this, false)
        initText()

        if (!isBack) AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_Front_camera_view")
        else AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_back_camera_view")
        // 点击重拍按钮
        ViewClickUtils.setSafeClickListener(binding.cameraRetry) {
            binding.takePhotoButton.isVisible = true
            binding.cameraRetry.isVisible = false
            binding.cameraConfirm.isVisible = false
            binding.temporaryImg.isVisible = false
        }
        binding.backNavigationButton.setOnClickListener { finish() }
        permissionEvent.observe(this@TakeIdCardActivity) {
            if (it) {
                initCamera()
            } else {
                showNoPermissionDialogIfNeed()
            }
        }
        // Waits 200 ms when the permission is already held and 600 ms otherwise, then checks and
        // starts the camera.
        lifecycleScope.launch(Dispatchers.Main) {
            if (PermissionUtils.hasPermissions(this@TakeIdCardActivity, *cameraPermissions)) {
                delay(200)
            } else {
                delay(600)
            }
            startCameraIfNeed()
        }
        // The pair's first value picks the flow. For example, 10 shows the confirm screen with the
        // picture, while 30 returns the path at once with no confirm step. The spinner is cleared
        // either way.
        viewModel.compressResult.observe(this@TakeIdCardActivity) {
            binding.progressBar.isVisible = false
            if (it.first < 24) showConfirm(it.second)
            else takePhotoResult(it.second)
        }
    }

    private fun initText() {
        binding.tvFace.text = if (isBack) getString(StringRes.take_back) else getString(StringRes.take_front)
    }

    /**
     * 初始化相机
     */
    private fun initCamera() {
        // post defers work until the view finder is attached, so setUpCamera can check display and
        // bindCameraUseCases can read display.rotation.
        binding.viewFinder.post {
            // 初始化点击拍照按钮
            updateCameraUi()
            // 初始化相机
            setUpCamera()
        }
    }

    /**
     * 点击拍照按钮时拍照
     */
    private fun clickTakePhoto() {
        // Taps are ignored until the preview is streaming, because the picture is read from the
        // rendered preview. The visible progress bar works as a busy flag against double taps.
        if (binding.viewFinder.previewStreamState.value != PreviewView.StreamState.STREAMING) return
        if (binding.progressBar.isVisible) return
        if (!isBack) AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_Front_camera_take_click")
        else AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_back_camera_take_click")
        binding.progressBar.isVisible = true
        lifecycleScope.launch {
            // The photo comes from PreviewView.getBitmap, not from imageCapture. A null bitmap
            // clears the spinner so the shutter works again.
            binding.viewFinder.getBitmap()?.let {
                viewModel.compressPic(isBack, it)
            } ?: run {
                binding.progressBar.isVisible = false
            }
        }
    }

    /**
     * 进入该界面时设置相机设备
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so reading the view and binding happen on the
        // main thread. When there is no back camera or the view is detached, the page finishes
        // without setting a result, which Android reports as RESULT_CANCELED.
        cameraProviderFuture.addListener(
            {
                // 创建相机provider
                cameraProvider = cameraProviderFuture.get()
                if (!hasBackCamera() || binding.viewFinder.display == null) {
                    // 获取不到相机，关闭相机页
                    closePage()
                    return@addListener
                }
                // 绑定相机用例
                bindCameraUseCases()
            },
            ContextCompat.getMainExecutor(this)

        )
    }

    private fun bindCameraUseCases() {
        val rotation = binding.viewFinder.display.rotation
        // The selector is built only once the provider exists; otherwise binding stops with an
        // exception.
        val cameraSelector = cameraProvider?.run {
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        } ?: throw IllegalStateException("Camera initialization failed.")
        // 设置分辨率
        val resolutionSize = Size(1920, 1080)
        // Preview and capture share the 1920x1080 target and the display rotation captured above.
        preview = Preview.Builder()
            .apply {
                setTargetResolution(resolutionSize)
                setTargetRotation(rotation)
            }
            .build()

        // 拍照用例（根据分辨率等参数设置）
        imageCapture = ImageCapture.Builder()
            .apply {
                setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                setTargetResolution(resolutionSize)
                setTargetRotation(rotation)
            }
            .build().apply {
                setCropAspectRatio(Rational(348, 220))
            }

        // 绑定生命周期和相机
        cameraProvider?.unbindAll()
        try {
            // Binding to this activity lets CameraX start and stop with its lifecycle. Any bind
            // failure closes the page.
            camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )
            // 将相机从 Preview 输出到 PreviewView
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            closePage()
        }
    }

    private fun updateCameraUi() {
        // 监听点击事件，点击后拍照
        binding.takePhotoButton.setOnClickListener { clickTakePhoto() }
    }

    /**
     * 相机异常返回
     */
    private fun closePage() {
        finish()
    }

    /**
     * 判断是否有后置摄像头
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /**
     * 显示确认界面
     */
    private fun showConfirm(file: String) {
        // 显示取消、确认按钮
        binding.temporaryImg.isVisible = true
        // Both caches are skipped, so the image is always decoded from the file as it is now.
        Glide.with(binding.temporaryImg).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .into(binding.temporaryImg)
        // isInvisible keeps the shutter's layout space, unlike the retry and confirm buttons.
        binding.takePhotoButton.isInvisible = true
        binding.cameraRetry.isVisible = true
        binding.cameraConfirm.isVisible = true
        // 点击确认按钮返回拍照结果
        ViewClickUtils.setSafeClickListener(binding.cameraConfirm) {
            takePhotoResult(file)
        }
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * 返回拍照结果并关闭页面
     */
    private fun takePhotoResult(resultPath: String) {
        // The caller reads the path from RESULT_PATH after matching REQ_CODE and RESULT_OK.
        val intent = Intent()
        intent.putExtra(RESULT_PATH, resultPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 一些权限的逻辑
     */

    /**
     * 检查权限，有权限则初始化相机，没有权限则申请权限
     */
    private fun startCameraIfNeed() {
        // Also called from onResume after a settings visit, so it can run more than once per
        // activity.
        if (PermissionUtils.hasPermissions(this, *cameraPermissions)) {
            // 已有相机权限，直接初始化相机
            initCamera()
        } else {
            // The result comes back through permissionEvent instead of acting directly, and is
            // handled by the observer registered in onCreate.
            PermissionRequester.requestPermissions(this, object : PermissionRequester.PermissionCallback {
                override fun onGranted() {
                    permissionEvent.value = true
                }

                override fun onDenied() {
                    permissionEvent.value = false
                }

            }, cameraPermissions)
        }
    }

    /**
     * 检查是否存在权限
     * 没有则弹框提示，或者直接finish该页面
     */
    private fun showNoPermissionDialogIfNeed() {
        // 用户选择放弃并且点击了永远拒绝
        if (PermissionUtils2.isPermanentlyDenied(this, *cameraPermissions)) {
            AlertDialog.Builder(this@TakeIdCardActivity)
                .setCancelable(false)
                .setMessage(getString(StringRes.to_setting_tips))
                .setPositiveButton(getString(StringRes.sure)) { _, _ ->
                    needResultPermission = true
                    openAppSettings()
                }
                .setNegativeButton(getString(StringRes.cancel)) { _, _ ->
                    finish()
                }
                .show()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needResultPermission) {
            // Cleared before the check so later resumes do not repeat it. If the permission is
            // still missing, the request and dialog path runs again.
            needResultPermission = false
            startCameraIfNeed()
        }
    }
}
