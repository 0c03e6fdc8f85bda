/*
 * Bridges JavaScript in a WebView to native actions: page script sends a JSON string with
 * functionName and functionData, which is moved to the main thread, parsed into
 * WebFoundationJsData and passed to dispatch. dispatch runs the handler stored under that name in
 * jsFunctionMap, then hands the same data to the web delegates on an IO executor. The init block
 * registers default handlers into the caller's map, but registerFunction never replaces a name
 * already there, so entries the caller added first win. The other @JavascriptInterface methods
 * either act directly on the main thread or wrap their arguments into the same dispatch path.
 * Paths that return account data or clipboard text first check isTrustedPage.
 */
package com.obtavio.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.findFragment
import com.bumptech.glide.Glide
import com.obtavio.webview.util.postOnMainThread
import java.util.concurrent.FutureTask
import org.json.JSONException
import org.json.JSONObject
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.swarmfoundation.ScopeExecutors
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.device.AuthUtil
import team.opay.swarmfoundation.webview.IWebDelegate
import unnamed.AnalyticsTracker
import unnamed.ServiceHub
import unnamed.ThreadPools
import unnamed.WebDelegateDispatcher
import unnamed.WebFoundationStrings
import unnamed.copyToClipboard
import unnamed.launchActivity
import unnamed.share
import unnamed.showToast

/**
 * Holds a Context and a WebView in fields, which is what the lint suppression covers; the map and
 * delegate list are shared with the caller, so handlers registered here land in the caller's map.
 */
@SuppressLint("StaticFieldLeak")
class JsBindingsInterface(
    private val context: Context?,
    private val jsFunctionMap: HashMap<String, (WebFoundationJsData) -> Unit>,
    private val jsWebDelegateList: ArrayList<IWebDelegate>,
    private val webView: WebView
) {

    companion object {
        /**
         * Runs on the main thread in two steps: first the local handler, if one is mapped, where
         * only JSONException is caught; then, for every name whether mapped or not,
         * WebDelegateDispatcher on the IO executor. So delegates see names such as openGoogleMap
         * that have no handler in this class.
         */
        fun dispatch(jbi: JsBindingsInterface, data: WebFoundationJsData) {
            postOnMainThread {
                data.functionName?.let{
                    try { jbi.jsFunctionMap[it]?.invoke(data) } catch (e: JSONException) { e.printStackTrace() }
                }
                // Callers pass a non-null name here: handleJsBindings checks it, and the other
                // callers use literals.
                val template = data.functionName.toString()
                ScopeExecutors().ioExecutor.execute(WebDelegateDispatcher(jbi.webView,data,template,jbi.jsWebDelegateList))
            }
        }

        /**
         * optString returns "" for any missing key, so absent fields become empty strings rather
         * than null.
         */
        private fun buildShareData(platform: OSharePlatform, obj: JSONObject): OShareData {
            return OShareData(
                platform = platform,
                content = obj.optString("content")
            ).apply {
                contentUrl = obj.optString("contentUrl")
                tag = obj.optString("tag")
                imagePath = obj.optString("imagePath")
            }
        }
    }

    init {
        // An empty or missing url does nothing. A non-empty title fixes the new page's title so
        // the page can't change it. isShowToolbar is set only when the key exists; a non-boolean
        // value falls back to true.
        this.registerFunction("openPage") {
            val obj = JSONObject(it.functionData)
            val url = obj.optString("url", "")
            if (url != "") {
                val webFoundationData = WebFoundationData(url)
                if (obj.has("title")) {
                    val title = obj.optString("title", "")
                    if (title.isNotEmpty()) {
                        webFoundationData.changeableTitle = false
                        webFoundationData.title = title
                    }
                }
                if (obj.has("isShowToolbar")) {
                    webFoundationData.isShowToolbar = obj.optBoolean("isShowToolbar", true)
                }
                context?.launchActivity(
                    WebFoundationActivity::class.java,
                    webFoundationData
                )
            }
        }
        this.registerFunction("closePage") {
            if (context is Activity) context.finish()
        }
        this.registerFunction("refreshPage") {
            webView.reload()
        }
        // A missing url makes getString throw, which the catch absorbs along with launch failures.
        // By default the intent is limited to this app's own package; with isSystemWebView it
        // becomes ACTION_VIEW through a chooser, and the http prefix also matches https, adding
        // the browsable category.
        this.registerFunction("targetScheme") {
            val obj = JSONObject(it.functionData)
            try {
                val intent = Intent()
                val url = obj.getString("url")
                intent.setData(Uri.parse(url))
                val isSystemWebView = obj.optBoolean("isSystemWebView", false)
                if (!isSystemWebView) {
                    intent.setPackage(context?.packageName)
                    context?.startActivity(intent)
                } else {
                    intent.action = Intent.ACTION_VIEW
                    if(url.startsWith("http")){
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                    val intent2 = Intent.createChooser(intent, null)
                    context?.startActivity(intent2)
                }
            } catch (e: Exception) {
                e.message
            }
        }
        this.registerFunction("copyToClipboard") {
            val obj = JSONObject(it.functionData)
            val copyText = obj.optString("text")
            // The default toast text comes from a string resource and is used only when the page
            // sends no toastLabel.
            val toastLabel = obj.optString("toastLabel", context?.getString(WebFoundationStrings.web_foundation_clipboard_copy))
            postOnMainThread {
                if (context != null) {
                    context.copyToClipboard(context.getString(WebFoundationStrings.web_foundation_copy),copyText)
                }
                context?.showToast(toastLabel)
            }
        }
        // Always answers the page through callH5Method. It returns {"text": ...} only when context
        // exists and isTrustedPage passes, otherwise {}. Only the first clip item is read, coerced
        // to text, so non-text clips still yield a string.
        this.registerFunction("clipText") {
            val obj = JSONObject()

            if (context != null && isTrustedPage()) {
                val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clipboardContent = ""
                clip.primaryClip?.takeIf { it.itemCount > 0 }?.apply {
                    clipboardContent = getItemAt(0).coerceToText(context).toString()
                }
                obj.put("text",clipboardContent)

                // Clear the clipboard once its content has been read
                val clipDrawable = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipDrawable.primaryClip?.takeIf { it.itemCount > 0 }?.apply {
                    // The clip is replaced by an empty plain-text clip rather than removed.
                    val emptyData = ClipData.newPlainText(null, "")
                    clipDrawable.setPrimaryClip(emptyData)
                    if(clipDrawable.hasPrimaryClip()) {
                        val item = clipDrawable.primaryClip?.getItemAt(0)
                        val mContent = item?.text
                    }
                }
            }

            it.callH5Method(obj.toString())
        }
        this.registerFunction("toast") {
            val obj = JSONObject(it.functionData)
            Toast.makeText(context, obj.optString("text","OPay"), Toast.LENGTH_LONG).show()
        }
        this.registerFunction("jumpToWhatsApp") {
            val obj = JSONObject(it.functionData)
            val text = obj.optString("text")
            this.jumpToWhatsApp(text)
        }
        // Three outcomes for a non-empty key: an empty value is tracked as one pair ("data",""). A
        // JSON-object value is flattened, so '{"a":1,"b":"x"}' becomes pairs (a,"1") and (b,"x")
        // in key order. Any other value fails to parse and is tracked as ("data", raw value).
        this.registerFunction("trackEvent") {
            val obj = JSONObject(it.functionData)
            val isSupportAppsflyer = obj.optBoolean("isSupportAppsflyer", false)
            val isSupportFirebase = obj.optBoolean("isSupportFirebase", false)
            val key = obj.optString("key", "")
            // An empty key is not tracked as an event; only a notice goes to
            // AnalyticsTracker.syncConfig.
            if(key.isEmpty()){
                AnalyticsTracker.syncConfig("trackEvent key is null")
                return@registerFunction
            }
            val data = obj.optString("value", "")
            if(data.isEmpty()){
                AnalyticsTracker.trackEvent(key,arrayOf(Pair<String, String?>("data",data)),isSupportAppsflyer,isSupportFirebase)
                return@registerFunction
            }
            try {
                val values = LinkedHashMap<String, String>()
                val obj2 = JSONObject(data)
                val it: MutableIterator<*>? = obj2.keys()
                it?.let { item ->
                    while (item.hasNext()){
                        // This key shadows the event key only inside the loop; the trackEvent call
                        // below still uses the outer key.
                        val key = item.next() as String
                        values[key]= obj2.optString(key,"")
                    }
                }
                AnalyticsTracker.trackEvent(key,values.map{ entry -> Pair<String, String?>(entry.key,entry.value)}.toTypedArray(),isSupportAppsflyer,isSupportFirebase)
            }catch (e: Exception){
                AnalyticsTracker.trackEvent(key,arrayOf(Pair<String, String?>("data",data)),isSupportAppsflyer,isSupportFirebase)
            }

        }

        this.registerFunction("shareToWhatsApp") {
            val obj = JSONObject(it.functionData)
            context?.share(buildShareData(OSharePlatform.WhatsApp,obj))
        }
        this.registerFunction("shareToFacebook") {
            val obj = JSONObject(it.functionData)
            context?.share(buildShareData(OSharePlatform.Facebook,obj))
        }
        this.registerFunction("shareToTwitter") {
            val obj = JSONObject(it.functionData)
            context?.share(buildShareData(OSharePlatform.Twitter,obj))
        }
        // With no imageUrl the page shares text "$description\n$link", or nothing when both are
        // blank. With an imageUrl the image is downloaded, saved to MediaStore and shared as a
        // stream. Malformed functionData throws JSONException, which dispatch catches.
        this.registerFunction("share") {
            val obj = JSONObject(it.functionData ?: "")
            val link = obj.optString("link", "")
            val imageUrl = obj.optString("imageUrl","")
            val description = obj.optString("description", "")
            if(imageUrl.isEmpty()){
                if(link.isBlank() && description.isBlank()){
                    return@registerFunction
                }
                //分享文本
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT,  "$description\n$link")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                val shareIntent = Intent.createChooser(sendIntent, "from")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from ConfigStorage's context even
                // when it is not an Activity.
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ConfigStorage.instance.context.startActivity(shareIntent)

            }else {
                // Downloading must stay off the main thread because submit().get() blocks until
                // Glide has the file.
                ThreadPools.backgroundExecutor.execute {
                    try {
                        val future = Glide.with(ConfigStorage.instance.context)
                            .asFile()
                            .load(imageUrl)

                        val bitmap = future.submit()

                        val path = bitmap.get()
                        val bmp = BitmapFactory.decodeFile(path.path)
                        val values = ContentValues()
                        // The MediaStore title is the share description; a null resolver or uri
                        // leaves the output stream null.
                        values.put(MediaStore.Images.Media.TITLE, description)
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        val contentResolver = context?.contentResolver
                        val uri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        val outputStream = uri?.let { contentUri -> contentResolver.openOutputStream(contentUri) }
                        bmp.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                        outputStream?.close()
                        // The chooser is started back on the main executor once the image row has
                        // been written.
                        ThreadPools.mainExecutor.execute {
                            val intent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_STREAM, uri)
                                type = "image/png"
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }

                            val sendIntent = Intent.createChooser(intent, "from")
                            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            ConfigStorage.instance.context.startActivity(sendIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun handleJsBindings(jsonStr: String) {
        val debug = ConfigStorage.instance.debugEnabled
        Handler(Looper.getMainLooper()).post {
            // Script may send any string; text that is not JSON is dropped without reply.
            val obj: JSONObject = try { JSONObject(jsonStr) } catch (e: JSONException) { return@post }
            val data = WebFoundationJsData(
                obj.optString("functionName", ""),
                obj.optString("functionData", ""),
                webView
            )
            // If the data holds no WebView, this bridge's own WebView is filled in so handlers can
            // always reach a page.
            if(data.webView == null){
                data.webView = webView
            }
            data.functionName?.let {
                dispatch(this, data)
            }
        }
    }

    /**
     * The first registration of a name wins; later calls with the same name are ignored, not
     * replaced.
     */
    fun registerFunction(name: String, function: (WebFoundationJsData) -> Unit) {
        if (!jsFunctionMap.containsKey(name)) jsFunctionMap[name] = function
    }

    @JavascriptInterface
    fun close() = postOnMainThread {
        context?.showToast("close")
        (context as? Activity)?.finish()
    }

    @JavascriptInterface
    fun getBaseInfo(): String {
        val svc = ServiceHub.Lookup.getService(ICombinationDataGenerator::class.java) as ICombinationDataGenerator?
        val obj = JSONObject()
        obj.put("platform", "android")
        obj.put("versionCode", AuthUtil.getVersionCode(context))
        obj.put("version", AuthUtil.getVersionName(context))
        if (!isTrustedPage()) return obj.toString()
        obj.put("accountId", svc?.uid())
        obj.put("token", svc?.token())
        obj.put("longitude", svc?.longitude()?.toString() ?: "")
        obj.put("latitude", svc?.latitude()?.toString() ?: "")
        return obj.toString()
    }

    /**
     * Whether the page shown is on a host trusted with the user's info (the fragment's auth2WhiteList).
     * The page's address is read on the main thread, as WebView asks; a page's call comes on the bridge's own thread.
     */
    private fun isTrustedPage(): Boolean {
        val check = FutureTask { webView.findFragment<WebFoundationFragment<*>>().isAuth2WhiteListDomain() }
        if (Looper.myLooper() == Looper.getMainLooper()) check.run() else Handler(Looper.getMainLooper()).post(check)
        return try { check.get() } catch (e: Exception) { false }
    }

    @JavascriptInterface
    fun jumpToWhatsApp(text:String) = postOnMainThread {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            setPackage("com.whatsapp")
        }
        if (context != null) {
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                context.showToast(context.getString(WebFoundationStrings.web_foundation_whatsapp_not_installed))
            }
        }
    }

    @JavascriptInterface
    fun cpoyToClipboard(text:String) = postOnMainThread {
        if (context != null) {
            context.copyToClipboard(context.getString(WebFoundationStrings.web_foundation_copy),text)
        }
        if (context != null) {
            context.showToast(context.getString(WebFoundationStrings.web_foundation_clipboard_copy))
        }
    }

    @JavascriptInterface
    fun onClick(type: String, content: String) {
        val obj = JSONObject()
        val innerObj = JSONObject()
        innerObj.put("type", type)
        innerObj.put("content", content)
        obj.put("functionName", "onClick")
        obj.put("functionData", innerObj)
        handleJsBindings(obj.toString())
    }

    @JavascriptInterface
    fun postMessage(jsonStr: String) {
        handleJsBindings(jsonStr)
    }

    @JavascriptInterface
    fun openGoogleMap(lat: Double, lng: Double) = postOnMainThread {
        val obj = JSONObject()
        obj.put("lat", lat)
        obj.put("lng", lng)
        val data = WebFoundationJsData("openGoogleMap", obj.toString(), webView)
        dispatch(this, data)
    }

    @JavascriptInterface
    fun agreeUserAgreement(agree: Boolean) = postOnMainThread {
        val obj = JSONObject()
        obj.put("agree", agree)
        val data = WebFoundationJsData("agreeUserAgreement", obj.toString(), webView)
        dispatch(this, data)
    }
}
