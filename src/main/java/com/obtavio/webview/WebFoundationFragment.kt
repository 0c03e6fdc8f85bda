/*
 * Hosts a web page in a WebView inside a fragment and connects it to native features: toolbar
 * control, calendar inserts, file and photo picking, contact selection, cache storage and user
 * data. onViewCreated reads the serialized page data from the arguments, picks an IWebViewInit,
 * configures the WebView and its JavaScript interfaces, then loads the page and registers named
 * handlers in jsFunctionMap, which the page reaches through JsBindingsInterface. Calls that need a
 * permission or another screen keep their request in currentJsData or filePathCallback. The answer
 * arrives later through onRetry, onDenied or onActivityResult, which reply to the page through
 * callH5Method or javascript: URLs. filePathCallback is shared by every picker path, and
 * cancelFileChooser2 answers and clears it on the failure branches.
 */
package com.obtavio.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.obtavio.webview.category.IWebViewInit
import com.obtavio.webview.category.SonicWebView
import com.obtavio.webview.util.getAppName
import com.obtavio.webview.util.isDark
import com.obtavio.webview.util.encodeJSData
import com.zhihu.matisse.MimeType

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.webview.IWebDelegate

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import unnamed.AnalyticsTracker
import unnamed.AppDispatchers
import unnamed.CameraFileProvider
import androidx.core.graphics.ColorUtils as ColorHelper
import unnamed.ContactQueries
import unnamed.ErrorViewListener
import unnamed.ImageEngine
import unnamed.PickerImageEngine
import unnamed.PickerSpec
import unnamed.MediaPicker
import unnamed.MediaCalendarHelper
import unnamed.MediaScanner
import unnamed.MediaStorageCompat
import unnamed.PermissionHelper
import unnamed.ResultCallback
import unnamed.ServiceHub
import unnamed.StatusBarUtils
import unnamed.TakePhotoJsData
import unnamed.ViewUtils
import unnamed.WebFoundationChromeClient
import unnamed.WebHostCallback

/**
 * Open and generic so a subclass can carry its own WebFoundationData type; it also receives
 * permission outcomes from PermissionHelper and host events through WebHostCallback.
 */
open class WebFoundationFragment<T : WebFoundationData> : Fragment(), PermissionHelper.PermissionCallback,
    WebHostCallback {
    companion object {
        @JvmField
        val calendarPermissionCode: Int

        @JvmField
        val storagePermissionCode: Int

        @JvmField
        val cameraPermissionCode: Int

        /**
         * Each code is the marker's hash modulo 65536, minus a fixed offset. For a hash of 200000
         * the remainder is 3392, giving calendar 3391, storage 3390 and camera 3389, so the three
         * always differ. HashSeed does not override hashCode, so its identity hash is used and the
         * values can change between runs. That is why onRetry and onDenied compare against these
         * fields rather than literals.
         */
        init {
            // All three request codes are derived from the hash of one marker instance.
            val seed = HashSeed()
            calendarPermissionCode = seed.hashCode() % 65536 - 1
            storagePermissionCode = seed.hashCode() % 65536 - 2
            cameraPermissionCode = seed.hashCode() % 65536 - 3
        }

        /**
         * Uses GONE rather than INVISIBLE, so a hidden view gives up its layout space; the
         * toolbar, back button and loading container all go through here.
         */
        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Entry point for the three calendar JS functions once currentJsData holds the request.
         * With both calendar permissions it inserts at once; otherwise it asks, and the outcome
         * comes back through onRetry or onDenied with calendarPermissionCode.
         */
        @JvmStatic
        fun checkCalendarPermission(fragment: WebFoundationFragment<*>) {
            // A call that arrives after the view is gone is dropped, since the insert path needs
            // requireActivity and a live fragment.
            if (fragment.view == null) return

            if (PermissionHelper.hasPermissions(
                    fragment.requireActivity(), *fragment.calendarPermissions
                )
            ) {
                fragment.handleCalendarEvents()
            } else {
                PermissionHelper.requestPermissions(
                    calendarPermissionCode, fragment.requireActivity(), fragment,
                    fragment.calendarPermissions
                )
            }
        }
    }

    /**
     * URL from webViewData, kept separately because isAuth2WhiteListDomain and the cookie writes
     * fall back to it before the WebView has a URL of its own.
     */
    var pageUrl: String? = null
    /**
     * Unregistered and nulled in onDestroyView through unregisterCalendarReceiver.
     */
    var calendarReceiver: BroadcastReceiver? = null
    /**
     * Set in onViewCreated from the "web_data" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webViewData: T
    /**
     * The pending answer for the page's file chooser. Every picker branch either delivers URIs to
     * it or cancels it, and several branches clear it after use so it is answered once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Handed to webViewInit.setWebViewClient in onViewCreated and dropped in onDestroyView.
     */
    var webViewClient: WebViewClient? = null
    var webChromeClient: WebChromeClient? = null
    /**
     * When set before onViewCreated, it replaces the default loading layout added to
     * loadingContainerLayout.
     */
    var loadingView: View? = null
    /**
     * The selected page-loading implementation; it owns the WebViewClient and the loadUrl call,
     * and it is told about destruction in onDestroy.
     */
    var webViewInit: IWebViewInit? = null
    var webViewHelper: TakePhotoJsData? = null
    /**
     * The JS request that is waiting on a permission or a result, read back by
     * handleCalendarEvents and onDenied. Each new calendar, H5 result or SMS OTP call overwrites
     * it.
     */
    var currentJsData: WebFoundationJsData? = null

    /**
     * Function name to handler; registerJsFunction replaces any earlier handler with the same
     * name, and the map is cleared in onDestroyView.
     */
    var jsFunctionMap = HashMap<String, ((WebFoundationJsData) -> Unit)>()

    val calendarPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    /**
     * Null when no ICombinationDataGenerator is registered; callers use ?. and skip their work in
     * that case.
     */
    val generator: ICombinationDataGenerator? by lazy {
        ServiceHub.getService(
            ICombinationDataGenerator::class.java
        )
    }

    /**
     * Holds the live blockPageBack request so handleBackPressed can hand the back key to the page;
     * unBlockPageBack removes it.
     */
    var jsDataMap = ArrayMap<String, WebFoundationJsData>()

    /**
     * Serve both as keys in jsDataMap and as the JS function names for blocking and unblocking
     * back navigation.
     */
    var blockPageBackFunction = "blockPageBack"
    var unBlockPageBackFunction = "unBlockPageBack"

    /**
     * Created on first use from the attached activity, so it must first be touched while the
     * fragment is attached; NONE skips locking and assumes main-thread access.
     */
    val mediaStorageCompat: MediaStorageCompat by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        MediaStorageCompat(this.requireActivity(), this)
    }

    /**
     * Collected once at construction; each delegate sees every activity result before this
     * fragment's own handling.
     */
    var webDelegates: ArrayList<IWebDelegate> = ArrayList<IWebDelegate>().also { list ->
        val iterator = ServiceHub.getServices(IWebDelegate::class.java)
        while (iterator.hasNext()) {
            list.add(iterator.next())
        }
    }

    /**
     * Runs the action that was waiting for the granted permission. Calendar inserts resume from
     * currentJsData, and the camera opens with request code 1003, whose photo lands in the 1003
     * branch of onActivityResult.
     */
    override fun onRetry(requestCode: Int) {
        when (requestCode) {
            calendarPermissionCode -> {
                handleCalendarEvents()
            }
            storagePermissionCode -> {
                OLogger.debug("webFoundation_log", "storage permission success")
            }
            cameraPermissionCode -> {
                mediaStorageCompat.openCamera(requireContext(), 1003)
                OLogger.debug("webFoundation_log", "camera permission success")
            }
        }
    }

    /**
     * Inserts one event described by the JSON in functionData and answers the page with a boolean
     * status. A missing title, desc or beginTime returns with no answer, and so does any
     * exception, so the page may get no callback at all.
     */
    fun addCalendarEventFromJs(data: WebFoundationJsData?, isRepeat: Boolean) {
        if (data == null) return
        try {
            // A null functionData becomes empty text, which JSONObject rejects with an exception
            // that the catch below swallows.
            val jsData = JSONObject(data.functionData ?: "")
            val title = jsData.optString("title", "")
            val desc = jsData.optString("desc", "")
            val beginTime = jsData.optLong("beginTime", 0)
            // The reminder defaults to 10 minutes before the start when the page leaves it out.
            val beforeAlarmMin = jsData.optInt("beforeAlarmMin", 10)
            var status = false

            if (title.isNullOrEmpty() || desc.isNullOrEmpty() || beginTime == 0L) return
            // Repeating events need both rule and duration; without them status stays false and
            // the page is told the insert failed.
            if (isRepeat) {
                //addCalendarEventWithRule
                val rule = jsData.optString("rule", "")
                val duration = jsData.optString("duration", "")

                if (!rule.isNullOrEmpty() && !duration.isNullOrEmpty()) {
                    status = MediaCalendarHelper.instance.insertCalendarEvent(
                        this.requireActivity(),
                        title,
                        desc,
                        beginTime,
                        beforeAlarmMin = beforeAlarmMin,
                        repeatRule = rule,
                        repeatDuration = duration
                    )
                }
            } else {
                //addCalendarEvent
                val endTime = jsData.optLong("endTime", 0)

                // A one-off event needs an endTime: for {"title":"A","desc":"B","beginTime":5} no
                // insert happens and the page receives {"status":false}.
                if (endTime != 0L) {
                    status = MediaCalendarHelper.instance.insertCalendarEvent(
                        this.requireActivity(),
                        title,
                        desc,
                        beginTime,
                        endTime,
                        beforeAlarmMin = beforeAlarmMin
                    )
                }
            }

            val jsonObject = JSONObject()
            jsonObject.put("status", status)
            data.callH5Method(jsonObject.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * Turns a picker result into file URIs for filePathCallback. Only the first selected path is
     * used, and it is compressed before delivery. An empty selection, a failed copy or a failed
     * compression all end in cancelFileChooser2.
     */
    fun callbackChooseImage(result: Intent?) {
        val imageSelected: ArrayList<Uri> = ArrayList()
        // Runs from the compression listener; a null or empty list means compression failed.
        val chooseImageCallback: ((List<String?>?) -> Unit) = { fileList ->
            if (fileList != null && fileList.isNotEmpty()) {
                fileList.map {
                    Uri.fromFile(File(it as String))
                }.forEach(imageSelected::add)

                this.filePathCallback?.onReceiveValue(imageSelected.toTypedArray())
            } else {
                cancelFileChooser2()
            }
        }

        if (result == null || result.getStringArrayListExtra("extra_result_selection_path") == null || result.getStringArrayListExtra(
                "extra_result_selection_path"
            )!!.size < 0
        ) {
            cancelFileChooser2()
        } else {
            OLogger.debug(
                "image-handle",
                "onDispatchResult->${result.getStringArrayListExtra("extra_result_selection_path")}"
            )
            if (result.getStringArrayListExtra("extra_result_selection_path")!!.size > 0) {
                val fileStr =
                    result.getStringArrayListExtra("extra_result_selection_path")!!.getOrNull(0) ?: ""
                // Outside API 29 the picker's path string is compressed directly. On API 29 the
                // image is first copied into the cache from its content URI with saveImageToCache,
                // and that copy is compressed.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
                    compressAndHandleImage(fileStr, chooseImageCallback)
                    return
                }
                if (result.getParcelableArrayListExtra<Uri>("extra_result_selection")!!
                        .isNotEmpty()
                ) {
                    val uri =
                        result.getParcelableArrayListExtra<Uri>("extra_result_selection")!!.getOrNull(0) as Uri
                    val tempImagePath = MediaCalendarHelper.saveImageToCache(requireContext(), uri, fileStr)
                    OLogger.debug("image-handle", "压缩前的图片地址->$tempImagePath")

                    // A null copy path cancels the chooser and returns from the method through the
                    // elvis expression.
                    compressAndHandleImage(tempImagePath ?: return cancelFileChooser2(), chooseImageCallback)
                    return
                }
            }
            // Reached when the path list is empty, or on API 29 when no URI came with it.
            cancelFileChooser2()
        }

    }

    /**
     * Compresses one image with Luban into cacheDir/opay and reports the output path, or null on
     * error, through callback. The opay folder is created when missing; if mkdirs fails, the plain
     * cache directory is used instead.
     */
    fun compressAndHandleImage(imageStr: String, callback: (List<String?>?) -> Unit) {
        val cacheContext = requireContext()
        var targetDir = "${cacheContext.cacheDir.absolutePath}${File.separator}opay"
        val dirReady = if (TextUtils.isEmpty(targetDir)) {
            false
        } else {
            val file = File(targetDir)
            if (!file.exists()) file.mkdirs() else true
        }
        if (!dirReady) {
            targetDir = cacheContext.cacheDir.absolutePath
        }
        // The filter returns true for every path, so no input is excluded from compression; the
        // listener delivers the single output file.
        Luban.with(context).load(imageStr).ignoreBy(60).setTargetDir(targetDir).filter {
            return@filter true
        }.setCompressListener(
            object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    callback(listOf(file.path))
                }

                override fun onError(e: Throwable) {
                    callback(null)
                }
            }).launch()
    }

    /**
     * Routes results by request code: 1000 comes from the image picker in openFileChooser, 1001
     * from selectContact, 1003 from the camera opened in onRetry and 1004 from the system content
     * chooser. Codes 4, 998, 2002 and 1002 read path or data extras from the returned intent, and
     * any other code cancels a pending file chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        OLogger.debug("webFoundation_log", "onActivityResult->$requestCode,$resultCode")

        // Delegates run first and see every result, including the codes handled below.
        webDelegates.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        when (requestCode) {
            // Expects a JSON string in the "data" extra, and only "result":"true" counts as
            // success. On success the page gets onTakePhotoResult with the whole JSON and the
            // chooser gets the imagePath file; parse errors and any other result cancel.
            4 -> {
                val fileChooserResult: ArrayList<Uri> = ArrayList()
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("data")?.let { jsonString ->
                        try {
                            val json = JSONObject(jsonString)
                            val result = json.optString("result", "")
                            if (result == "true") {
                                val imagePath = json.optString("imagePath")

                                // The JSON is passed through encodeJSData before it is placed
                                // inside the single-quoted script argument.
                                view?.findViewById<WebView>(R.id.webViewFoundation)?.loadUrl(
                                    "javascript:onTakePhotoResult('${jsonString.encodeJSData()}')"
                                )

                                fileChooserResult.add(Uri.fromFile(File(imagePath)))
                                filePathCallback?.onReceiveValue(fileChooserResult.toTypedArray())
                            } else {
                                cancelFileChooser2()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            cancelFileChooser2()
                        }
                    }
                } else {
                    cancelFileChooser2()
                }
                // Cleared after this branch whatever the outcome, so a later result cannot reach
                // the same callback.
                filePathCallback = null
            }
            // The image path comes from the "card_image_path_param" extra; a missing extra or a
            // non-OK result cancels the chooser.
            998 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("card_image_path_param")?.let { cacheFilePath ->
                        val fileChooserResult: ArrayList<Uri> = ArrayList()
                        fileChooserResult.add(Uri.fromFile(File(cacheFilePath)))
                        filePathCallback?.onReceiveValue(fileChooserResult.toTypedArray())
                    } ?: cancelFileChooser2()
                } else {
                    cancelFileChooser2()
                }
            }
            // Same flow as 998, reading the "face_image_path_param" extra instead.
            2002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("face_image_path_param")?.let { cacheFilePath ->
                        val fileChooserResult: ArrayList<Uri> = ArrayList()
                        fileChooserResult.add(Uri.fromFile(File(cacheFilePath)))
                        filePathCallback?.onReceiveValue(fileChooserResult.toTypedArray())
                    } ?: cancelFileChooser2()
                } else {
                    cancelFileChooser2()
                }
            }
            // Result of the image picker started with forResult(1000) in openFileChooser.
            1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    callbackChooseImage(data)
                } else {
                    cancelFileChooser2()
                }
            }
            // Looks up the picked contact through ContactQueryHandler and sends only the first
            // match to the page as phone, name and requestCode, with spaces removed from the
            // number, so "080 1234" becomes "0801234". A cancelled pick or no matching row sends
            // nothing and leaves filePathCallback untouched.
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri: Uri? = data?.data
                    data?.let {
                        val contentResolver = ConfigStorage.getInstance().context.contentResolver
                        ContactQueries.ContactQueryHandler(contentResolver) { contacts ->
                            if (contacts.isNotEmpty()) {
                                val phone = contacts.first().phone.replace(" ", "")
                                val name = contacts.first().displayName
                                val jsonObject = JSONObject()
                                jsonObject.put("phone", phone)
                                jsonObject.put("name", name)
                                jsonObject.put("requestCode", requestCode)
                                view?.findViewById<WebView>(R.id.webViewFoundation)?.loadUrl(
                                    "javascript:onPageResult('${jsonObject.toString().encodeJSData()}')"
                                )
                                OLogger.debug(
                                    "webFoundation_log",
                                    "onPageResult onPhone result->${jsonObject}"
                                )
                            }
                        }.startQuery(1, null, uri, ContactQueries.contactProjection, null, null, null)
                    }
                }
            }

            // Passes the "data" extra to onPageResult after encodeJSData; a missing extra becomes
            // the text null through the string template.
            1002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringExtra("data")
                    view?.findViewById<WebView>(R.id.webViewFoundation)?.loadUrl(
                        "javascript:onPageResult('${result?.encodeJSData()}')"
                    )
                    OLogger.debug(
                        "webFoundation_log",
                        "onPageResult takeData->${result}"
                    )
                }
            }
            // The camera wrote to mediaStorageCompat's temp file. The branch builds an intent with
            // the same extras the picker returns, so callbackChooseImage handles both alike, then
            // asks MediaScanner to register the file.
            1003 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = mediaStorageCompat.tempImageUri
                    val cacheFilePath = mediaStorageCompat.tempImagePath ?: ""
                    val selectedFiles = ArrayList<Uri>()
                    imageUri?.let { uri ->
                        selectedFiles.add(uri)
                    }
                    val paths = ArrayList<String>()
                    paths.add(cacheFilePath)
                    val resultIntent = Intent()
                    resultIntent.putParcelableArrayListExtra(
                        "extra_result_selection",
                        selectedFiles
                    )
                    resultIntent.putStringArrayListExtra("extra_result_selection_path", paths)
                    callbackChooseImage(resultIntent)
                    context?.let {
                        MediaScanner(it.applicationContext, cacheFilePath, ImageEngine.scanCallback)
                    }
                } else {
                    cancelFileChooser2()
                }
            }
            // Collects every URI from clipData when several files were picked, or the single data
            // URI otherwise; an OK result with neither delivers an empty array.
            1004 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageSelected: ArrayList<Uri> = ArrayList()
                    lifecycleScope.launch(Dispatchers.Main) {
                        data?.clipData?.let { clipData ->
                            for (index in 0 until clipData.itemCount) {
                                imageSelected.add(clipData.getItemAt(index).uri)
                            }
                        } ?: data?.data?.let { fileUri ->
                            imageSelected.add(fileUri)
                        }
                        this@WebFoundationFragment.filePathCallback?.onReceiveValue(imageSelected.toTypedArray())
                        this@WebFoundationFragment.filePathCallback = null
                    }
                } else {
                    cancelFileChooser2()
                }
            }
            else -> {
                cancelFileChooser2()
            }
        }
    }

    /**
     * Inflation can throw when the system WebView is missing or its native library fails to load.
     * A missing package shows a toast and finishes; an UnsatisfiedLinkError shows a blocking
     * dialog whose confirm opens the WebView's store listing and whose cancel finishes; anything
     * else finishes. The view is null in all three cases, and a fragment with no view gets no
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        var view: View? = null

        /** Caused by android.content.pm.PackageManager$NameNotFoundException: com.google.android.webview */
        try {
            view = layoutInflater.inflate(R.layout.web_fundation_web_layout, container, false)
        } catch (e: Throwable) {
            val str = Log.getStackTraceString(e)
            // The stack trace string includes causes, so a NameNotFoundException nested inside the
            // inflation error still matches.
            if (str.contains("android.content.pm.PackageManager\$NameNotFoundException: com.google.android.webview")) {
                context?.apply { ViewUtils.showToast(this, "The system browser does not support page loading") }
                (context as? Activity)?.finish()

            } else if (e is UnsatisfiedLinkError) {
                AnalyticsTracker.trackEvent("web_link_error_fragment", arrayOf("message" to e.message), false, false)
                val builder = AlertDialog.Builder(requireActivity())
                // Not cancelable, so the user must choose one of the two buttons.
                builder.setCancelable(false)
                builder.setMessage(R.string.web_exception_message_tips)
                builder.setPositiveButton(R.string.web_exception_btn_enter) { _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
                    startActivity(intent)
                    AnalyticsTracker.trackEvent("web_link_error_btn_click", arrayOf(), false, false)
                    (context as? Activity)?.finish()
                }
                builder.setNegativeButton(R.string.web_exception_btn_cancel) { _, _ ->
                    (context as? Activity)?.finish()
                }
                builder.show()
            } else {
                (context as? Activity)?.finish()
            }
        }

        return view

    }

    /**
     * Sets up the page in a fixed order: page data and URL flags, loader, loading view, toolbar,
     * WebView settings, JS interfaces, cookies, clients, first load and key handling. The JS
     * function handlers and the title bar color come last.
     */
    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        // Without arguments there is no page data, so the host activity is closed.
        arguments ?: run {
            activity?.finish()
            return
        }

        // The page data must be stored under "web_data"; pageUrl is copied from it for later
        // fallbacks.
        webViewData = arguments?.getSerializable("web_data") as T
        pageUrl = webViewData.url

        val uri: Uri = Uri.parse(pageUrl)
        // getQueryParameter throws for opaque URIs such as "mailto:x", so only hierarchical URLs
        // are checked. hideTitleBar=true in the query overrides the toolbar flag before the
        // toolbar is set up below.
        if (!uri.isOpaque) {
            if (uri.getQueryParameter("hideTitleBar") == "true") {
                webViewData.isShowToolbar = false
            }
        }

        super.onViewCreated(contentView, savedInstanceState)

        // The first registered implementation that accepts type 1 wins; Sonic is the fallback.
        var matchedInit: IWebViewInit? = null
        val webViewInits = ServiceHub.getServices(IWebViewInit::class.java)
        while (webViewInits.hasNext()) {
            val candidate = webViewInits.next()
            if (candidate.match(1)) {
                matchedInit = candidate
                break
            }
        }
        val hostInit = matchedInit ?: SonicWebView()
        webViewInit = hostInit
        // pageUrl is non-null here because Uri.parse above already accepted it. The loader gets
        // the user agent and cookie from the page data plus an empty extra map, and is then bound
        // to the layout's WebView.
        hostInit.init(
            this.context, pageUrl!!,
            webViewData.userAgent, webViewData.cookie, mutableMapOf()
        )
        webViewInit?.getHostWebView(requireView().findViewById(R.id.webViewFoundation))
        setLoadingVisible(webViewData.isShowLoadingView)

        requireView().findViewById<RelativeLayout>(R.id.loadingContainerLayout).gravity = Gravity.CENTER

        // Adds loadingView when a subclass supplied one; otherwise it inflates the default layout,
        // whose free data tip shows generator's free data desc and hides itself when that text is
        // null or empty.
        requireView().findViewById<RelativeLayout>(R.id.loadingContainerLayout)
            .addView(
                loadingView ?: layoutInflater.inflate(
                    R.layout.web_foundation_loadingview,
                    null
                ).apply {
                    this.findViewById<TextView>(R.id.free_data_tip)
                        .apply {
                            val freeData =
                                ServiceHub.getService(ICombinationDataGenerator::class.java)?.getFreeData()
                            val tip = freeData?.desc
                            if (tip.isNullOrEmpty()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                text = tip
                            }
                        }
                }, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        // The back button uses WebView history first and falls back to the activity's back
        // handling; going back shows the close button, subject to showTitleClose.
        if (webViewData.isShowToolbar) {

            setViewVisible(requireView().findViewById(R.id.web_toolbar), true)
            setViewVisible(requireView().findViewById(R.id.web_iv_back), webViewData.showBack)

            if (webViewData.showBack) {
                requireView().findViewById<ImageView>(R.id.web_iv_back)
                    .setOnClickListener {
                        val webView = view?.findViewById<WebView>(R.id.webViewFoundation)
                        if (webView == null || webView.canGoBack().not()) {
                            requireActivity().onBackPressed()
                        } else {
                            webView.goBack()
                            updateTitleCloseVisibility(true)
                        }
                    }
            }

            requireView().findViewById<TextView>(R.id.web_title).apply {
                text = getTitleText()
            }

        } else {
            setViewVisible(requireView().findViewById(R.id.web_toolbar), false)
        }

        // Remote debugging of web contents follows the app's debug flag, and this static setting
        // applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(ConfigStorage.getInstance().debugEnabled)

        requireView().findViewById<WebView>(R.id.webViewFoundation).apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                allowContentAccess = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                // Local file URLs cannot be loaded, while content URIs can.
                allowFileAccess = false
                databaseEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                mediaPlaybackRequiresUserGesture = false
                setGeolocationEnabled(true)
                setSupportZoom(true)
                // Fixed at 100 so the system font size does not rescale the page.
                textZoom = 100
            }
            setBackgroundColor(Color.TRANSPARENT)
            settings.userAgentString = webViewData.userAgent
            // Images from network URLs are not loaded while this flag is set.
            settings.blockNetworkImage = true
            // The WebView does not save its own state with the view hierarchy.
            isSaveEnabled = false
        }

        // One bridge object is exposed under four window names, so pages written against any of
        // them reach the same handlers and delegates.
        val jsBindingsInterface = JsBindingsInterface(
            context,
            jsFunctionMap, webDelegates, requireView().findViewById(R.id.webViewFoundation)
        )
        requireView().findViewById<WebView>(R.id.webViewFoundation).apply {
            addJavascriptInterface(jsBindingsInterface, "OPay3PartyContext")
            addJavascriptInterface(jsBindingsInterface, "ORideContext")
            addJavascriptInterface(jsBindingsInterface, "history")
            //window.control object register
            addJavascriptInterface(jsBindingsInterface, "control")
        }

        // Each registered IJavaScriptInterface adds its own object under its own name; a name
        // equal to an earlier one replaces that object.
        val iterator = ServiceHub.getServices(
            IJavaScriptInterface::class.java
        )
        while (iterator.hasNext()) {
            val ijsi = iterator.next()
            requireView().findViewById<WebView>(R.id.webViewFoundation)
                .addJavascriptInterface(ijsi.getObject(), ijsi.getName())
        }

        // Compatibility mode lets an HTTPS page load some HTTP content, as the WebView decides.
        requireView().findViewById<WebView>(R.id.webViewFoundation).settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Cookies, including third-party ones, are enabled only for hosts on the auth2WhiteList.
        // Each entry from generator's attributeMap is written as a key=value cookie for pageUrl,
        // and a failing write is logged while the rest continue.
        if (this.isAuth2WhiteListDomain()) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(
                requireView().findViewById(R.id.webViewFoundation),
                true
            )
            if (activity != null) {
                generator?.attributeMap(
                    context?.applicationContext as Application,
                    { parameters ->
                        parameters.entries.forEach {
                            val key = it.key
                            val value = it.value

                            try {
                                cookieManager.setCookie(pageUrl, "$key=$value")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }
        }

        // Once the client is set, its load callback hides the loading view and passes the error
        // state to WebFoundationFragmentSetupWebView2; the cast requires the loader's client to be
        // a non-null CommonWebViewClient.
        webViewInit?.setWebViewClient(webViewClient)

        (webViewInit?.getWebViewClient() as CommonWebViewClient).loadStateCallback =
            { loadError ->
                setLoadingVisible(false)
                WebFoundationFragmentSetupWebView2(this)(loadError)
            }
        requireView().findViewById<WebView>(R.id.webViewFoundation).webChromeClient =
            WebFoundationChromeClient(this)
        // The first load starts before the JS handlers below are registered; the error button
        // repeats the same load.
        webViewInit?.loadUrl()
        requireView().findViewById<MaterialButton>(R.id.error_btn).setOnClickListener {
            webViewInit?.loadUrl()
        }

        requireView().findViewById<ImageView>(R.id.webview_close).setOnClickListener {
            activity?.finish()
        }

        // Back key presses on the WebView go to handleBackPressed and are always consumed; other
        // keys and key-up events pass through.
        requireView().findViewById<WebView?>(R.id.webViewFoundation)
            ?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            handleBackPressed()
                            return@OnKeyListener true
                        }
                    }
                }
                return@OnKeyListener false
            })


        // Each call adds named entries to jsFunctionMap, replacing any handler already stored
        // under that name.
        registerMenuFuncation()
        registerGetUserInfo()
        registerGoBackListener()
        registerDebugTracek()
        registerCalendarEvent()
        registerSaveAndGetCacheFuncation()
        registerHideTitleBar()
        registerShowTitleBar()
        registerHideTitleCloseBar()
        registerShowTitleCloseBar()
        registerDownLoadPic()
        registerOpenGoogleMap()
        registerTakePhoto()
        registerSelectContact()
        registerOpenTakeCamer()
        registerGetLocationInfo()
        registerSetTitleBarColor()
        registerListenerH5DataResult()
        registerSmsOtpEvent()

        // A titleBarColor query parameter overrides the color from the page data. An unparseable
        // color makes Color.parseColor throw IllegalArgumentException before anything is
        // recolored, and the catch keeps the default look.
        if (Uri.parse(webViewData.url)?.isOpaque == false) {
            var colorStr = webViewData.titleBarColor
            if (Uri.parse(webViewData.url).queryParameterNames.contains("titleBarColor")) {
                val titleBarColorParam =
                    Uri.parse(webViewData.url).getQueryParameter("titleBarColor")
                colorStr = titleBarColorParam

            }

            if (!colorStr.isNullOrEmpty()) {
                colorStr?.let {
                    try {
                        applyTitleBarColor(it)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the pending request's function name; any other name does nothing.
     */
    fun handleCalendarEvents() {
        when (currentJsData?.functionName) {
            "addCalendarEvent" -> addCalendarEventFromJs(currentJsData, false)
            "addCalendarEventWithRule" -> addCalendarEventFromJs(currentJsData, true)
            "addCalendarEvents" -> {
                val jsData = currentJsData ?: return
                try {
                    val eventList = JSONObject(jsData.functionData ?: "").optJSONArray("list") ?: JSONArray()
                    var result: String? = null
                    for (index in 0 until eventList.length()) {
                        val event = eventList.optJSONObject(index)
                        val title = event.optString("title", "")
                        val desc = event.optString("desc", "")
                        val beginTime = event.optLong("beginTime", 0)
                        val endTime = event.optLong("endTime", 0)
                        val beforeAlarmMin = event.optInt("beforeAlarmMin", 10)
                        if (title.isNotEmpty() && desc.isNotEmpty() && beginTime != 0L && endTime != 0L) {
                            val status = MediaCalendarHelper.instance.insertCalendarEvent(
                                this.requireActivity(),
                                title,
                                desc,
                                beginTime,
                                endTime,
                                beforeAlarmMin = beforeAlarmMin
                            )
                            // Stop at the first event that could not be inserted.
                            if (!status) {
                                result = JSONObject().apply { put("status", status) }.toString()
                                break
                            }
                        }
                    }
                    jsData.callH5Method(
                        result ?: JSONObject().apply { put("status", true.toString()) }.toString()
                    )
                } catch (e: Exception) {
                    jsData.callH5Method(JSONObject().apply { put("status", false.toString()) }.toString())
                    AnalyticsTracker.syncConfig(e.toString())
                }
            }
        }
    }

    /**
     * Chooses between two choosers. When every accept type starts with "image/", which includes an
     * empty accept list and null params, the in-app picker opens for one image and reports to
     * request code 1000. Any other type list opens the system content picker for request code 1004
     * with those MIME types, and a failure to start it is only logged.
     */
    fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        if (fileChooserParams != null) {
            val onlyImages = fileChooserParams.acceptTypes.all { it.startsWith("image/") }
            if (!onlyImages) {
                val acceptTypes = fileChooserParams.acceptTypes
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                if (acceptTypes.isNotEmpty()) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                }
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    startActivityForResult(intent, 1004)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        val picker = MediaPicker(requireActivity(), this)
        val creator = MediaPicker(picker, MimeType.ofImage())
        val spec = PickerSpec.Holder.INSTANCE
        spec.countable = true
        spec.capture = true
        spec.themeId = R.style.Matisse_Dracula
        // Captured photos are shared through the app's "<package>.provider" authority.
        spec.captureStrategy = CameraFileProvider("${context?.packageName}.provider", true)
        creator.maxSelectable(1)
        val density = requireActivity().resources.displayMetrics.density
        // 120 dp in pixels, rounded by adding 0.5 before truncation: at density 3.0 this is 360.5,
        // giving 360.
        spec.gridExpectedSize = (density * 120.0f + 0.5f).toInt()
        spec.orientation = 1
        creator.applyThumbnailScale()
        spec.imageEngine = PickerImageEngine()
        spec.showSingleMediaType = true
        spec.autoHideToolbar = true
        creator.forResult(1000)
    }

    /**
     * lightContent is true when the color's luminance is under 0.8 or the app is dark. "#000000"
     * has luminance 0 and gets white text and icons, while "#FFFFFF" has 1.0 and gets black ones
     * unless isDark is true. The status bar is recolored only inside WebFoundationActivity, and
     * any color other than exact white removes the toolbar shadow.
     */
    fun applyTitleBarColor(color: String) {
        val lightContent = !(ColorHelper.calculateLuminance(Color.parseColor(color)) >= 0.8) or isDark()
        val toolbar = requireView().findViewById<View>(R.id.web_toolbar).findViewById<Toolbar>(R.id.web_toolbar)
        val backView = toolbar.findViewById<ImageView>(R.id.web_iv_back)
        val closeView = toolbar.findViewById<ImageView>(R.id.webview_close)
        val titleView = toolbar.findViewById<TextView>(R.id.web_title)
        val menuView = toolbar.findViewById<TextView>(R.id.web_iv_menu)
        toolbar.setBackgroundColor(Color.parseColor(color))
        requireView().findViewById<LinearLayout>(R.id.webFoundationContainer)
            .setBackgroundColor(Color.parseColor(color))
        titleView.setTextColor(if (lightContent) Color.WHITE else Color.BLACK)
        backView.setColorFilter(if (lightContent) Color.WHITE else Color.BLACK)
        closeView.setColorFilter(if (lightContent) Color.WHITE else Color.BLACK)
        menuView.setTextColor(if (lightContent) Color.WHITE else Color.BLACK)
        if (requireActivity() is WebFoundationActivity<*>) {
            StatusBarUtils.setStatusBarColor(activity, Color.parseColor(color))
        }
        if (Color.parseColor(color) != Color.WHITE) {
            toolbar.elevation = 0.0f
        }
    }

    /**
     * Does nothing when the view or its loading container is missing.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (view?.findViewById<RelativeLayout>(R.id.loadingContainerLayout) != null) {
            setViewVisible(requireView().findViewById(R.id.loadingContainerLayout), visible)
        }
    }

    /**
     * Opens a screen of this app that handles url, restricted to the app's own package, and
     * returns true only when an activity was found and started. Parse or start failures show the
     * exception message in a toast and return false.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun startPageForResult(requestCode: Int, url: String?): Boolean {
        var started = false
        try {
            val context = context
            if (context != null) {
                val intent = Intent()
                intent.data = Uri.parse(url)
                intent.setPackage(context.packageName)
                started = if (intent.resolveActivity(context.packageManager) != null) {
                    startActivityForResult(intent, requestCode)
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
        return started
    }

    /**
     * The receiver is unregistered from the application context, so it must have been registered
     * there; nulling the field makes a second call do nothing.
     */
    fun unregisterCalendarReceiver() {
        val receiver = calendarReceiver
        if (receiver != null) {
            ConfigStorage.getInstance().context.unregisterReceiver(receiver)
            calendarReceiver = null
        }
    }

    //更新标题栏关闭按钮可视性
    fun updateTitleCloseVisibility(isShow: Boolean) {
        // Showing still respects showTitleClose from the page data, while hiding always applies.
        requireView().findViewById<ImageView>(R.id.webview_close).visibility = if (isShow) {
            if (webViewData.showTitleClose) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
    }

    override fun onGranted() {
    }

    /**
     * Calendar denial answers the pending request with status "false" as a string; camera denial
     * cancels the file chooser so the page is not left waiting.
     */
    override fun onDenied(requestCode: Int) {
        when (requestCode) {
            calendarPermissionCode -> {
                currentJsData?.callH5Method(JSONObject().apply {
                    put("status", false.toString())
                }.toString())
            }
            storagePermissionCode -> {
                OLogger.debug("webFoundation_log", "storage permission failed")
            }
            cameraPermissionCode -> {
                cancelFileChooser2()
                OLogger.debug("webFoundation_log", "camera permission failed")
            }
        }
    }

    override fun onDismissed() {
    }

    override fun onNeverAskAgain(denyPermissions: java.util.List<String>) {
    }

    /**
     * Forwards page events to the host activity when it implements WebHostCallback;
     * requireActivity throws when the fragment is detached.
     */
    override fun onHostEvent(value: String?) {
        if (requireActivity() is WebHostCallback) {
            (activity as? WebHostCallback)?.onHostEvent(value)
        }
    }

    /**
     * Passing null to onReceiveValue tells the WebView the choice was cancelled, and clearing the
     * field turns later calls into no-ops. The page's cancelFileChooser function runs only when a
     * callback was pending.
     */
    fun cancelFileChooser2() {
        OLogger.debug("image-handle", "cancelCallback")
        if (this.filePathCallback != null) {
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null

            view?.findViewById<WebView>(R.id.webViewFoundation)
                ?.loadUrl("javascript:cancelFileChooser()")
        }
    }

    /**
     * The loader is released here, after onDestroyView has already destroyed the WebView.
     */
    override fun onDestroy() {
        webViewInit?.onDestroy()
        super.onDestroy()
    }

    /**
     * The chrome client is detached and timers are resumed before destroy; clearing jsFunctionMap
     * drops the handlers that capture this fragment.
     */
    override fun onDestroyView() {
        view?.findViewById<WebView>(R.id.webViewFoundation)?.let { webView ->
            webView.webChromeClient = null
            webView.resumeTimers()
            webView.destroy()
        }
        unregisterCalendarReceiver()
        if (webViewClient != null) {
            webViewClient = null
        }
        jsFunctionMap.clear()
        super.onDestroyView()
    }

    /**
     * The page is told about pause and resume through its onPagePause and onPageResume functions.
     */
    override fun onPause() {
        super.onPause()
        view?.findViewById<WebView>(R.id.webViewFoundation)?.loadUrl("javascript:onPagePause()")
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<WebView>(R.id.webViewFoundation)?.loadUrl("javascript:onPageResume()")
    }

    /**
     * Falls back to the app name when the page data has an empty title.
     */
    fun getTitleText(): String =
        if (webViewData.title.isEmpty()) getAppName(requireContext()) else webViewData.title

    fun isAuth2WhiteListDomain(): Boolean {
        val auth2WhiteList = ConfigStorage.getInstance().readMetaData(ConfigStorage.getInstance().context, "auth2WhiteList", "")
            .toString().split(";")
        val webUrl = requireView().findViewById<WebView>(R.id.webViewFoundation).url ?: pageUrl
        AnalyticsTracker.syncConfig("getUserInfo isAuth2WhiteListDomain webUrl=$webUrl auth2WhiteList=$auth2WhiteList")
        if (auth2WhiteList.isEmpty()) {
            return true
        }
        auth2WhiteList.forEach { whiteListItem ->

            val uri = Uri.parse(webUrl)
            uri.host.toString().run {
                if (equals(whiteListItem, true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Back handling goes in order. A page that called blockPageBack gets that request's callback
     * and keeps the screen; next, ViewUtils.shouldCloseOnBack may close the activity; then WebView
     * history is used, and the activity finishes when there is none.
     */
    fun handleBackPressed(): Boolean {
        if (jsDataMap.containsKey(blockPageBackFunction)) {
            jsDataMap[blockPageBackFunction]?.callH5Method("")
            return true
        }
        val webView = requireView().findViewById<WebView>(R.id.webViewFoundation)
        if (ViewUtils.shouldCloseOnBack(webView)) {
            activity?.finish()
            return true
        }
        if (webView.canGoBack()) {
            webView.goBack()
            updateTitleCloseVisibility(true)
        } else {
            activity?.finish()
        }
        return false
    }

    /**
     * Logs the change and tells the host activity when it implements ErrorViewListener; the
     * visibility value is only logged.
     */
    fun onErrorViewChanged(visibility: Int, errorView: ConstraintLayout) {
        OLogger.debug(
            "webFoundation_log",
            "onShowErrorViewChanged $errorView visibility:$visibility"
        )
        (activity as? ErrorViewListener)?.onErrorViewChanged()
    }

    /**
     * A later registration under the same name replaces the earlier handler.
     */
    fun registerJsFunction(jsFunctionName: String, jsFunctionCall: (WebFoundationJsData) -> Unit) {
        jsFunctionMap[jsFunctionName] = jsFunctionCall
    }

    /**
     * setMenuData also turns the toolbar on and wires the back button as onViewCreated does, so a
     * hidden title bar comes back before MenuFunctionHandler applies the menu.
     */
    private fun registerMenuFuncation() {
        registerJsFunction("setMenuData") {
            webViewData.isShowToolbar = true

            setViewVisible(requireView().findViewById(R.id.web_toolbar), true)

            setViewVisible(requireView().findViewById(R.id.web_iv_back), webViewData.showBack)

            if (webViewData.showBack) {
                requireView().findViewById<ImageView>(R.id.web_iv_back)
                    .setOnClickListener {
                        val webView = view?.findViewById<WebView>(R.id.webViewFoundation)
                        if (webView == null || webView.canGoBack().not()) {
                            requireActivity().onBackPressed()
                        } else {
                            webView.goBack()
                            updateTitleCloseVisibility(true)
                        }
                    }

            }

            MenuFunctionHandler(this)(it)

        }

        registerJsFunction("setTitle", MenuTitleHandler(this))
    }

    /**
     * Hosts off the whitelist are handed to RegisterGetUserInfoHandler. Whitelisted hosts get
     * generator's user info map as JSON, and nothing is sent when there is no generator or it
     * returns null.
     */
    private fun registerGetUserInfo() {
        registerJsFunction("getUserInfo") { jsData ->
            if (!isAuth2WhiteListDomain()) {
                RegisterGetUserInfoHandler(this)(jsData)
                return@registerJsFunction
            }
            val userInfo = generator?.getUserInfo(
                requireContext().applicationContext as Application
            ) ?: return@registerJsFunction
            jsData.callH5Method(JSONObject(userInfo as Map<*, *>).toString())
        }
    }

    private fun registerGoBackListener() {
        registerJsFunction("showGoBack") {
            requireView().findViewById<ImageView>(R.id.web_iv_back)
                .visibility = View.VISIBLE
        }
        registerJsFunction("hideGoBack") {
            requireView().findViewById<ImageView>(R.id.web_iv_back)
                .visibility = View.GONE
        }

        // The stored request is what handleBackPressed calls back, so the page keeps receiving
        // back presses until it calls unBlockPageBack.
        registerJsFunction(blockPageBackFunction) {
            jsDataMap[blockPageBackFunction] = it
        }

        registerJsFunction(unBlockPageBackFunction) {
            jsDataMap[unBlockPageBackFunction] = it
            jsDataMap.remove(blockPageBackFunction)
        }
    }

    /**
     * debugTrack exists only when debug is enabled, so other builds have no handler under that
     * name.
     */
    private fun registerDebugTracek() {
        if (ConfigStorage.getInstance().debugEnabled) {
            registerJsFunction("debugTrack") {
                AnalyticsTracker.trackEvent(
                    "DebugTrack", arrayOf("data" to "${it.functionData}"), false, false
                )
            }
        }
    }

    /**
     * All three store the request first, because the permission answer comes later and
     * handleCalendarEvents reads currentJsData.
     */
    private fun registerCalendarEvent() {
        registerJsFunction("addCalendarEvent") {
            currentJsData = it
            checkCalendarPermission(this@WebFoundationFragment)
        }

        registerJsFunction("addCalendarEventWithRule") {
            currentJsData = it
            checkCalendarPermission(this@WebFoundationFragment)
        }

        registerJsFunction("addCalendarEvents") {
            currentJsData = it

            checkCalendarPermission(this@WebFoundationFragment)
        }
    }

    /**
     * saveCache needs a non-empty key and value in the JSON. getCache answers with the stored
     * value, and when no generator exists the template turns null into the text "null"; bad JSON
     * or an empty key sends nothing.
     */
    private fun registerSaveAndGetCacheFuncation() {
        registerJsFunction("saveCache") {
            var spKey: String? = null
            var spValue: String? = null
            val functionData = it.functionData
            if (functionData != null) {
                try {
                    val jsonObject = JSONObject(functionData)
                    spKey = jsonObject.optString("key", "")
                    spValue = jsonObject.optString("value", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!spKey.isNullOrEmpty() && !spValue.isNullOrEmpty()) {
                    ServiceHub.getService(ICombinationDataGenerator::class.java)?.saveSpData(
                        ConfigStorage.getInstance().context.applicationContext as Application, spKey!!, spValue!!
                    )
                }
            }
        }

        registerJsFunction("getCache") {
            var spKey: String? = null
            val functionData = it.functionData
            if (functionData != null) {
                try {
                    val jsonObject = JSONObject(functionData)
                    spKey = jsonObject.optString("key", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (spKey.isNullOrEmpty().not()) {
                    val result = ServiceHub.getService(ICombinationDataGenerator::class.java)?.getSpData(
                        ConfigStorage.getInstance().context.applicationContext as Application, spKey!!
                    )
                    it.callH5Method("$result")
                }
            }
        }
    }

    /**
     * Both update isShowToolbar so the flag matches the toolbar's visibility.
     */
    private fun registerHideTitleBar() {
        registerJsFunction("hideTitleBar") {
            webViewData.isShowToolbar = false
            setViewVisible(requireView().findViewById(R.id.web_toolbar), false)
        }
    }

    private fun registerShowTitleBar() {
        registerJsFunction("showTitleBar") {
            webViewData.isShowToolbar = true
            setViewVisible(requireView().findViewById(R.id.web_toolbar), true)
        }
    }

    /**
     * Skipped when the view is gone, since updateTitleCloseVisibility uses requireView.
     */
    private fun registerHideTitleCloseBar() {
        registerJsFunction("hideTitleCloseBar") {
            view?.let { updateTitleCloseVisibility(false) }
        }
    }

    private fun registerShowTitleCloseBar() {
        registerJsFunction("showTitleCloseBar") {
            view?.let { updateTitleCloseVisibility(true) }
        }
    }

    private fun registerDownLoadPic() {
        registerJsFunction("downloadFile", DownloadPicCallback(this))
    }

    private fun registerOpenGoogleMap() {
        registerJsFunction("openGoogleMap", OpenGoogleMapHandler(this))
    }

    private fun registerTakePhoto() {
        registerJsFunction("takePhoto", WebFoundationFragmentRegisterTakePhoto1(this))
    }

    private fun registerSelectContact() {
        // The pick returns through request code 1001, where the first contact row is sent to the
        // page.
        registerJsFunction("selectContact") {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(intent, 1001)
        }
    }

    private fun registerOpenTakeCamer() {
        registerJsFunction("takeDataPage", WebFoundationFragmentRegisterOpenTakeCamer1(this))
    }

    private fun registerGetLocationInfo() {
        registerJsFunction("getLocationInfo", LocationInfoCallback(this))
    }

    private fun registerSetTitleBarColor() {
        registerJsFunction("setTitleBarColor", WebFoundationFragmentRegisterSetTitleBarColor1(this))
    }

    /**
     * Both store the request in currentJsData before handing it to their handler, replacing any
     * calendar request still waiting there.
     */
    private fun registerListenerH5DataResult() {
        registerJsFunction("listenerH5DataResult") {
            currentJsData = it
            H5DataResultHandler(this)(it)
        }
    }

    private fun registerSmsOtpEvent() {
        registerJsFunction("getSmsOtp") {
            currentJsData = it
            WebFoundationFragmentRegisterSmsOtpEvent1(this)(it)
        }
    }

    /** The page's result data goes back to the screen that opened the page. */
    fun handleH5DataResult(data: String?) {
        if (data != null) (activity as? ResultCallback)?.onResultData(data)
    }

    /**
     * Empty marker whose identity hash seeds the permission request codes in the companion object.
     */
    class HashSeed

}
