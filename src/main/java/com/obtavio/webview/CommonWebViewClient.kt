/*
 * Sits between a WebView and an optional delegate WebViewClient: it forwards each callback to the
 * delegate while tracking page-load state, reporting errors and load times through trackEvent, and
 * serving some requests from local files. onPageStarted resets the error flag, records the start
 * time and blocks network images. The API 23 onReceivedError flags main-frame failures.
 * onPageFinished reports the load time once per URL, unblocks images and passes the error flag to
 * loadStateCallback. Request interception first answers ad-filtered URLs, then, when the hybrid
 * switch is on, looks for local substitutes from the IHybridDelegate services collected in init.
 */
package com.obtavio.webview

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obtavio.webview.abtest.WebViewErrorABTest
import com.obtavio.webview.util.runIfEnabled
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.hybrid.IHybridDelegate
import unnamed.ServiceHub
import unnamed.openUri
import unnamed.trackEvent

open class CommonWebViewClient(val delegate: WebViewClient?, private val context: Context?) :
    WebViewClient() {

    companion object {
        private fun printLog(msg: String) {
            runIfEnabled { msg }
        }
    }

    /**
     * Set true only by main-frame errors in the API 23 onReceivedError and reset in onPageStarted,
     * so it describes the current page only.
     */
    private var loadError = false

    /**
     * Invoked on every onPageFinished with the current loadError value; the default does nothing.
     */
    var loadStateCallback: ((loadError: Boolean) -> Unit) = {}

    /**
     * Set true at page start and cleared in onPageFinished only when no error was seen and the
     * view's progress is 100.
     */
    private var pageLoading: Boolean = true

    /**
     * Epoch milliseconds of the last onPageStarted; the finish event reports now minus this value.
     */
    private var pageStartTime: Long = 0

    /**
     * Null when the data service or the A/B switch is absent; only an explicit true enables error
     * events.
     */
    private var trackEvent: Boolean? = null

    /**
     * Read once in init from "opay_is_open_hybrid"; false when the data service is missing.
     */
    private var openHybrid: Boolean = false

    /**
     * Filled once in init; the list order decides which delegate wins when several match, because
     * later matches overwrite earlier ones.
     */
    private val hybridDelegates = ArrayList<IHybridDelegate>()

    /**
     * Remembers finished URLs, so the finish event is sent once per URL for this client; a null
     * URL is never added, so it is reported each time.
     */
    private var loadedUrls = linkedSetOf<String>()

    /**
     * Called by both onReceivedError overloads with string-converted values; the event needs
     * trackEvent to be true, while the log line is always attempted.
     */
    fun reportReceivedError(errorCode: String?, errorMessage: String?, failingUrl: String?) {
        if (trackEvent == true) {
            "webview_page_onreceive_error".trackEvent(
                "errorCode" to errorCode,
                "errorMessage" to errorMessage,
                "failingUrl" to failingUrl
            )
        }

        printLog("onReceivedError errorCode=$errorCode description=$errorMessage failingUrl=$failingUrl")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        delegate?.onPageFinished(view, url)
        // Undoes the image block set in onPageStarted, so images load only after the document has
        // finished.
        view?.settings?.blockNetworkImage = false
        printLog("onPageFinished =$url loadError= $loadError")

        // For example, the first finish of a URL sends the event and records it, and a later
        // reload of the same URL sends nothing.
        if (!loadedUrls.contains(url)) {
            "webview_page_finished".trackEvent(
                "url" to url,
                "time" to (System.currentTimeMillis() - pageStartTime),
                "openHybrid" to openHybrid
            )
            if (url != null) {
                loadedUrls.add(url)
            }
        }

        if (loadError) {
            loadStateCallback.invoke(true)
        } else {
            loadStateCallback.invoke(false)
            // A page that finished with an error never clears pageLoading.
            view?.let {
                if (it.progress == 100) {
                    if (pageLoading) {
                        pageLoading = false
                    }
                }
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        printLog("open Hybrid is $openHybrid  url:${request.url}")

        // Matches whole URL strings exactly, so the same address with a different query string is
        // not filtered.
        if (view?.context?.resources?.getStringArray(R.array.ad_filters)?.any {
                it == request.url.toString()
            } == true) {
            // URL is on the ad filter list: answer with an empty response
            return WebResourceResponse(null, null, null)
        }

        if (openHybrid) {
            val url = request.url.toString()

            // These headers go only on locally served responses, letting pages from any origin
            // read them.
            val header = HashMap<String, String>(2).apply {
                put("Access-Control-Allow-Origin", "*")
                put("Access-Control-Allow-Headers", "Content-Type")
            }

            Uri.parse(url).apply {
                val query = query
                val path = if (query != null) path?.let { "$it?$query" } else path
                try {
                    var downStream: InputStream? = null
                    var mineType: String? = null

                    path?.let {
                        //多Handler机制，前缀匹配则逐层覆盖
                        hybridDelegates.forEach {
                            // Within one delegate only the first matching key is used. A delegate
                            // without a match leaves the previous result as it was.
                            it.getHybridAssetList().filter {
                                path.startsWith(it.key)
                            }.toList().firstOrNull()?.let {
                                val assetPath = it.second?.path
                                // A missing asset path, a null context or an IOException leaves a
                                // null stream, but mineType is still overwritten below.
                                downStream = if (assetPath == null || context == null) {
                                    null
                                } else {
                                    try {
                                        context.assets.open(assetPath)
                                    } catch (e: IOException) {
                                        null
                                    }
                                }
                                mineType = it.second?.mineType
                                printLog("load native js/css from url:$url ${it.second?.path}")
                            }
                        }
                    }

                    //多个delegate机制，相同key将覆盖
                    hybridDelegates.forEach {
                        // Exact full-URL lookup that runs after the asset pass, so a hit here
                        // replaces any asset result.
                        val resourceInfo = it.getHybridResourceList()[url]
                        resourceInfo?.let {
                            val filePath = it.path
                            downStream = if (filePath.isNullOrEmpty()) {
                                null
                            } else {
                                // If the file cannot be opened, the exception reaches the outer
                                // catch and the request falls through to the delegate or super.
                                FileInputStream(filePath)
                            }
                            mineType = it.mineType
                            printLog("load storage native js/css from url:$url ${it.path}")
                        }
                    }

                    // Both a type and a stream are required; otherwise the request falls through
                    // to the normal handling below.
                    if (!mineType.isNullOrEmpty() && downStream != null) {
                        //认为资源正常找到了
                        return WebResourceResponse(
                            mineType, "UTF-8", 200, "ok",
                            header, downStream
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return if (delegate != null) delegate.shouldInterceptRequest(view, request)
            else super.shouldInterceptRequest(view, request)

        }


        return if (delegate != null) delegate.shouldInterceptRequest(view, request)
        else super.shouldInterceptRequest(view, request)
    }

    /**
     * Decides in order: the delegate, then a null URI (not handled), then the scheme.
     */
    private fun checkShouldOverrideUrlLoading(uri: Uri?, view: WebView?): Boolean {
        printLog("checkShouldOverrideUrlLoading")
        //先传给业务方处理，如果强处理
        if (delegate?.shouldOverrideUrlLoading(view, uri?.toString() ?: "") == true) return true
        if (uri == null) return false
        val scheme = uri.scheme
        val isHttpScheme: Boolean = "http" == scheme || "https" == scheme
        if (!isHttpScheme) {
            // Any non-http(s) scheme is handed to the system and kept out of the WebView, through
            // the client's context or else the view's.
            openUri(context ?: view?.context ?: return false, uri)
            return true
        }
        // Only http(s) gets here, so this is false and the caller then asks super.
        return !isHttpScheme
    }

    /**
     * Resets the per-page state before each load; the view tag mirrors loadError so code holding
     * only the WebView can read it.
     */
    final override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        delegate?.onPageStarted(view, url, favicon)
        view?.settings?.blockNetworkImage = true
        loadError = false
        view?.setTag(R.id.web_view_load_error_status, false)
        pageLoading = true
        pageStartTime = System.currentTimeMillis()
        printLog("onPageStarted =$url")
    }

    final override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // This older overload reports and forwards only; it never sets loadError.
        reportReceivedError(errorCode.toString(), description, failingUrl)
        delegate?.onReceivedError(view, errorCode, description, failingUrl)
        printLog("$errorCode///$description")
    }

    @TargetApi(23)
    final override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        delegate?.onReceivedError(view, request, error)

        // Subresource failures are reported but do not mark the page as failed.
        if(request!=null && request.isForMainFrame) {
            loadError=true
            view?.setTag(R.id.web_view_load_error_status, true)
        }

        error?.let {
            // A null request gives the string "null" as failingUrl, because toString on a null Uri
            // reference returns that.
            reportReceivedError(
                it.errorCode.toString(),
                it.description.toString(),
                request?.url.toString()
            )

        }
    }

    final override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
        delegate?.onReceivedSslError(view, handler, error)
        // Runs after the delegate, so whenever a handler is supplied, every SSL error ends in a
        // cancel here.
        handler?.cancel()
    }

    final override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // super is asked only when checkShouldOverrideUrlLoading returns false.
        return checkShouldOverrideUrlLoading(request?.url, view) || super.shouldOverrideUrlLoading(
            view,
            request
        )
    }

    final override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return checkShouldOverrideUrlLoading(
            Uri.parse(url),
            view
        ) || super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Runs after the property initializers above, so hybridDelegates already exists; the values
     * read here stay fixed for this client's lifetime.
     */
    init {
        trackEvent =
            ServiceHub.service<ICombinationDataGenerator>()
                ?.getABSwitcher(WebViewErrorABTest::class.java)?.value?.defaultTrackEvent
        openHybrid = (ServiceHub.service<ICombinationDataGenerator>()
                ?.getValue("opay_is_open_hybrid", false) == true)
        ServiceHub.listService<IHybridDelegate>().forEach { hybridDelegates.add(it) }
    }


}
