/*
 * Hosts a WebView that loads a URL, title and flags taken from the launching intent, and handles
 * back navigation, load-error display, non-web URL schemes, SSL errors and file-chooser requests
 * from the page. A chooser request stores the page's callback in fileChooserCallback, then goes
 * either to camera capture (asking for permission first if needed) or to a Matisse image picker.
 * Either result reaches onActivityResult, is turned into one local path, compressed with Luban,
 * and handed back to the page, after which the callback is cleared. Failures and refusals hand
 * null to the page instead. currentLoadError links the WebViewClient callbacks: a main-frame error
 * sets it, onPageStarted clears it, and onPageFinished reads it to pick between the page and the
 * error view. onCreate must build the WebView in initView before anything else uses mWebView.
 */
package team.opay.pay.pakistan.module.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.obtavio.webview.util.getAppName
import com.zhihu.matisse.MimeType
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityCustomWebBinding
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import top.zibin.luban.Luban
import unnamed.CameraFileProvider
import unnamed.DrawableIds2
import unnamed.FilePathResolver
import unnamed.ImageCompressCallback
import unnamed.ImageEngine
import unnamed.Matisse
import unnamed.MediaScanner
import unnamed.MediaStorageCompat
import unnamed.PermissionUtils
import unnamed.ResourceIds4
import unnamed.SwitchDelegate
import unnamed.ThemeResources
import unnamed.ViewUtils
import unnamed.openUri
import java.io.File

@AndroidEntryPoint
class CustomWebActivity : Hilt_CustomWebActivity() {
    /**
     * When true, titles reported by the page replace the toolbar title; initData reads it from the
     * intent and defaults it to true.
     */
    private var changeableTitle: Boolean = true

    /**
     * Pending page callback from onShowFileChooser. callbackChooseImage clears it after sending
     * the compressed image, and cancelCallback clears it after sending null.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Read from the intent. When true, preFinish asks the page to run unloadHandler before the
     * activity finishes.
     */
    private var isFromCustomerService = false
    /**
     * Holds the photo Uri and path between dispatchCaptureIntent and onCameraResult, so the same
     * instance must live across the capture. It is not synchronized because only activity
     * callbacks on the main thread touch it.
     */
    private val mediaStorageCompat: MediaStorageCompat by lazy(LazyThreadSafetyMode.NONE) {
        MediaStorageCompat(
            this
        )
    }
    /**
     * Created in initView and set to null in onDestroy, so every use goes through a null-safe
     * call.
     */
    private var mWebView: WebView? = null
    override fun needContainer() = false
    private val cameraPermission = arrayOf(Manifest.permission.CAMERA)

    /**
     * True only after a main-frame load fails during the current navigation; subresource failures
     * leave it false.
     */
    private var currentLoadError = false

    /**
     * initView runs first because onBackKeyPressed and initData act on mWebView; run earlier, they
     * would reach a null view and quietly do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initTitle()
        addViewClickListener()
        onBackKeyPressed()
        initData()
    }

    /**
     * An OK result for either request code delivers the image and returns. A non-OK result for
     * those codes falls through to cancelCallback so the page gets null. Any other request code
     * returns without touching the page callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            IMAGE_CHOOSER_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    callbackChooseImage(data, requestCode)
                    return
                }
            }

            CAMERA_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    onCameraResult(requestCode)
                    return
                }
            }

            else -> return
        }
        cancelCallback()
    }

    /**
     * Packs the captured photo into an Intent with the same extra keys the picker uses, so
     * callbackChooseImage and onResult treat camera and album results alike. A missing path is
     * stored as an empty entry.
     */
    private fun onCameraResult(requestCode: Int) {
        val uri = mediaStorageCompat.currentPhotoUri
        val path = mediaStorageCompat.currentPhotoPath ?: ""
        val selectedUris = ArrayList<Uri>()
        uri?.let {
            selectedUris.add(it)
        }

        val selectedPaths = ArrayList<String>()
        selectedPaths.add(path)

        val data = Intent()
        data.putParcelableArrayListExtra("extra_result_selection", selectedUris)
        data.putStringArrayListExtra("extra_result_selection_path", selectedPaths)
        callbackChooseImage(data, requestCode)

        MediaScanner(applicationContext, path) {}
    }

    /**
     * Checks for a path list, resolves one local path through FilePathResolver, and compresses
     * that file with Luban. The compressed result reaches function through ImageCompressCallback.
     * A missing Intent or path list sends null to the page.
     */
    private fun onResult(data: Intent?, function: (Uri?) -> Unit) {
        if (data == null || (data.getStringArrayListExtra("extra_result_selection_path") == null) || data.getStringArrayListExtra(
                "extra_result_selection_path"
            ).size < 0
        ) {
            cancelCallback()
            return
        }

        OLogger.debug("image-handle",
            "onDispatchResult->" + data.getStringArrayListExtra("extra_result_selection_path"))
        if (data.getStringArrayListExtra("extra_result_selection_path").size > 0) {
            // A path that cannot be resolved ends the request with null rather than leaving the
            // page waiting.
            val localPath = FilePathResolver.getPath(this, data)
            if (localPath == null) {
                cancelCallback()
                return
            }

            val imagePath = localPath

            // 压缩所选图片，结果通过 function 回调
            Luban.with(this@CustomWebActivity).apply {
                load(imagePath)
                ignoreBy(60)

                // Writes output to "<cacheDir>/opay", creating it when absent. If mkdirs returns
                // false, output goes to cacheDir itself instead. For example, with the folder
                // missing and mkdirs failing, the target becomes cacheDir.absolutePath.
                setTargetDir(
                    run {
                        val location = "${cacheDir.absolutePath}${File.separator}opay"

                        (if (TextUtils.isEmpty(location)) {
                            false
                        } else {
                            val savedFile = File(location ?: "")
                            if (!savedFile.exists()) savedFile.mkdirs() else true
                        }).let {
                            if (it) {
                                location
                            } else {
                                cacheDir.absolutePath
                            }
                        }
                    }
                )
                filter(SwitchDelegate(0))
                // The compression listener calls function with the result, which
                // callbackChooseImage turns into the Uri it sends to the page.
                setCompressListener(ImageCompressCallback(function))
                launch()
            }
        }
    }

    /**
     * The retry button reloads the page, the close button goes through preFinish, and the toolbar
     * back arrow uses the same onBack as the Back key.
     */
    private fun addViewClickListener() {
        binding.errorBtn.setOnClickListener {
            reload()
        }
        binding.webviewClose.setOnClickListener {
            preFinish()
        }
        binding.webIvBack.setOnClickListener {
            onBack()
        }
    }

    /**
     * Wraps the compressed file's path in a file Uri and sends a one-element array to the page,
     * then clears the callback so it is not used twice.
     */
    private fun callbackChooseImage(data: Intent?, requestCode: Int) {
        val results = ArrayList<Uri>()

        onResult(data) {
            results.add(Uri.fromFile(File(it?.path.orEmpty())))
            OLogger.debug("image-handle", "$fileChooserCallback,$results")
            fileChooserCallback?.onReceiveValue(results.toTypedArray())

            fileChooserCallback = null
        }
    }

    /**
     * Sets the provider authority "<package>.provider" before either branch. That way it is
     * already in place whether capture starts now or after the grant in
     * onRequestPermissionsResult.
     */
    private fun openCamera() {
        mediaStorageCompat.cameraFileProvider = CameraFileProvider("$packageName.provider", true)
        if (PermissionUtils.hasPermissions(this, *cameraPermission)) {
            mediaStorageCompat.dispatchCaptureIntent(this, CAMERA_REQUEST_CODE)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    /**
     * The unloadHandler result callback is empty, and finish() runs right away without waiting for
     * the script.
     */
    private fun preFinish() {
        OLogger.error("zh", "preFinish ==============  $isFromCustomerService")

        if (isFromCustomerService) {
            mWebView?.evaluateJavascript("javascript:unloadHandler()") {

            }
            OLogger.error("zh", "preFinish ============== evaluateJavascript ")
        }
        finish()
    }

    /**
     * Tears the view down in a fixed order: blank the content, clear history, detach from the
     * parent, stop loading, disable JavaScript, then destroy. Any exception is printed, so
     * super.onDestroy() still runs.
     */
    override fun onDestroy() {
        OLogger.error("zh", "onDestroy ==============  $isFromCustomerService")
        mWebView?.apply {
            try {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                (parent as ViewGroup?)?.removeView(this)
                stopLoading()
                settings.javaScriptEnabled = false
                removeAllViews()
                destroy()
                mWebView = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    /**
     * A missing URL extra is replaced by an empty string, and a missing flag keeps its default
     * value.
     */
    private fun initData() {
        val url = intent?.getStringExtra(EXTRA_URL) ?: ""
        changeableTitle = intent?.getBooleanExtra(EXTRA_CHANGE_TITLE_ENABLE, true) ?: true
        isFromCustomerService = intent.getBooleanExtra(EXTRA_FROM_CUSTOMER_SERVICE, false)

        mWebView?.loadUrl(url)
    }

    /**
     * A missing or empty title falls back to the app name. onReceivedTitle may later replace it
     * when changeableTitle is true.
     */
    private fun initTitle() {
        val title = intent?.getStringExtra(EXTRA_TITLE) ?: ""
        binding.webTitle.text = title.ifEmpty { getAppName(this) }
    }

    /**
     * Opens an image-only, single-choice, portrait picker that also offers capture through the
     * same provider authority. The grid cell is 120 dp converted with the system density, so a
     * density of 2.75 gives 330 px. The result comes back to onActivityResult with requestCode.
     */
    private fun selectFile(requestCode: Int) {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .showPreview(true)
            .theme(ThemeResources.Matisse_Dracula)
            .capture(CameraFileProvider("$packageName.provider", true))
            .maxSelectable(1)
            .gridExpectedSize((120f * Resources.getSystem().displayMetrics.density).toInt())
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .prepareSelection()
            .imageEngine(ImageEngine())
            .enableCapture(true)
            .autoHideToolbarOnSingleTap(true)
            .forResult(requestCode)
    }

    private fun openAlbum(): Boolean {
        selectFile(IMAGE_CHOOSER_REQUEST_CODE)
        return true
    }

    /**
     * Sends null so the page's file input sees a cancelled choice, then drops the reference.
     */
    private fun cancelCallback() {
        OLogger.debug("image-handle", "cancelCallback")
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = null
    }

    private fun reload() {
        mWebView?.reload()
    }

    private fun webViewCloseIfShow(isVisible: Boolean = true) {
        binding.webviewClose.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun dismissErrorView() {
        binding.error.visibility = View.GONE
        mWebView?.visibility = View.VISIBLE
    }

    fun showErrorView() {
        binding.error.visibility = View.VISIBLE
        mWebView?.visibility = View.GONE
    }

    /**
     * A grant starts capture. A denial, or an empty result array such as an interrupted request,
     * sends null to the page. Other request codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mediaStorageCompat.dispatchCaptureIntent(this, CAMERA_REQUEST_CODE)
                } else {
                    cancelCallback()
                }
            }
        }
    }

    /**
     * A blank page or an empty history finishes the activity; otherwise the WebView steps back one
     * entry. It always reports the key as handled.
     */
    private fun onBack(): Boolean {
        val webView = mWebView
        val isBlankPage = mWebView?.let { ViewUtils.isBlankPage(it) }
        when {
            isBlankPage == true -> {
                preFinish()
            }

            webView?.canGoBack() == true -> webView.goBack()

            else -> {
                preFinish()
            }
        }
        return true
    }

    private fun onBackKeyPressed() {
        // Only Back key events are consumed; other keys reach the page. Only
        // ACTION_DOWN triggers onBack, so one press navigates once.
        mWebView?.setOnKeyListener { _, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                event?.run {
                    if (action == KeyEvent.ACTION_DOWN) {
                        onBack()
                    }
                }
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }


    /**
     * Builds the WebView in code, fills llWebLayout with it, and configures it before any URL is
     * loaded.
     */
    private fun initView() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mWebView = WebView(this).also {
            it.layoutParams = params
            binding.llWebLayout.addView(it)
            initWebView(it)
        }
    }

    /**
     * Removes the three named JavaScript interfaces and turns off file access. It turns on
     * JavaScript, DOM storage, the database, wide viewport, zoom and geolocation, and allows mixed
     * content in compatibility mode.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webView: WebView) {
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        val webSettings = webView.settings;
        webView.isHorizontalScrollBarEnabled = false;
        webView.isVerticalScrollBarEnabled = false;
        webSettings.allowFileAccess = false;
        // 禁用 File 域协议
        webSettings.allowFileAccessFromFileURLs = false;
        webSettings.allowUniversalAccessFromFileURLs = false;
        // webView 设置对 js 的支持
        webSettings.javaScriptEnabled = true;
        webSettings.domStorageEnabled = true;
        webSettings.databaseEnabled = true;

        webSettings.useWideViewPort = true;
        webSettings.loadWithOverviewMode = true;
        webSettings.blockNetworkImage = false;
        // webView 设置允许网页打开新的窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true;
        // webView 设置页面能够自动加载图片
        webSettings.loadsImagesAutomatically = true;

        webSettings.allowFileAccess = false;
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT;
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportZoom(true);
        // A value of 100 keeps page text at its own size instead of following the system font
        // scale.
        webSettings.textZoom = 100;
        // Colour 0 is fully transparent, so the layout behind shows through until the page paints.
        webView.setBackgroundColor(0);
        // Keeps the view out of instance-state saving, so recreation does not restore its state.
        webView.isSaveEnabled = false


        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The dialog is shown only while the activity is alive, and it cannot be dismissed
                // without pressing OK, which cancels the load.
                if (!isDestroyed && !isFinishing) {
                    val okBtnDialog =
                        OneButtonDialog.create(
                            OneButtonDialogData(
                                "",
                                desc = getString(ResourceIds4.ssl_certification_error),
                                okString = getString(ResourceIds4.str_got_it),
                                icon = DrawableIds2.pakistan_ic_notice,
                            )
                        )
                    okBtnDialog.onOkClick = {
                        handler?.cancel()
                    }
                    okBtnDialog.setCancelable(false)
                    ViewUtils.showDialog(this@CustomWebActivity, okBtnDialog)
                }
            }

            // 非 http/https 链接交给外部处理
            fun handleExternalUrl(uri: Uri?): Boolean = when {
                // Null keeps the default handling, and http and https stay inside the WebView. Any
                // other scheme, for example "tel", goes to openUri, and returning true stops the
                // WebView from loading it.
                uri == null -> false
                uri.scheme == "http" || uri.scheme == "https" -> false
                else -> {
                    openUri(this@CustomWebActivity, uri)
                    true
                }
            }

            // Shows the close button only when there is history to step back through, then shows
            // either the error view or the page depending on the flag.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                webViewCloseIfShow(view != null && view.canGoBack())

                if (currentLoadError) {
                    showErrorView()
                } else {
                    dismissErrorView()
                }
            }

            // Each new navigation starts without an error, so an earlier failure does not hide a
            // page that loads successfully.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                currentLoadError = false
                dismissErrorView()
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Only main-frame failures mark the load as failed; a failed image or script leaves
            // the page visible.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    currentLoadError = true
                }
            }

            // Both overloads go through handleExternalUrl and use super's answer only when the URL
            // stays in the WebView.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return handleExternalUrl(request?.url) || super.shouldOverrideUrlLoading(
                    view,
                    request
                )
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return handleExternalUrl(Uri.parse(url)) || super.shouldOverrideUrlLoading(
                    view,
                    url
                )
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Titles beginning with "http", which are usually just the URL, and titles of blank
            // pages show as an empty string.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (changeableTitle && title != null) {
                    binding.webTitle.text =
                        if (title.startsWith("http") || (view != null && ViewUtils.isBlankPage(view))) "" else title
                }
            }

            // Returning true tells the WebView that the activity will answer through
            // valueCallback. Capture-enabled inputs open the camera; any other input opens the
            // picker.
            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileChooserCallback = valueCallback

                OLogger.error("zh", "fileChooserParams?.isCaptureEnabled ${fileChooserParams?.isCaptureEnabled}")
                if (fileChooserParams?.let {
                        it.isCaptureEnabled == true
                    } == true) {
                    openCamera()
                } else {
                    openAlbum()
                }

                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * Intent extra keys and request codes. onActivityResult tells image-picker and camera results
     * apart by the two distinct request codes.
     */
    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CHANGE_TITLE_ENABLE = "extra_change_title_enable"
        private const val EXTRA_FROM_CUSTOMER_SERVICE = "extra_from_customer_service"

        private const val IMAGE_CHOOSER_REQUEST_CODE = 1000
        private const val CAMERA_REQUEST_CODE = 1001

        private const val REQUEST_CAMERA_PERMISSION = 1002

        /** WebKeyListener's kind 0: the same back handling as the activity's own key listener. */
        @JvmStatic
        fun handleBackKey(activity: CustomWebActivity, v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Because it sits in the companion object, it can call the private onBack of the given
            // activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) activity.onBack()
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
