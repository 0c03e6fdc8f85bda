/*
 * Shows a page in a WebView that is built at runtime inside the fragment's layout, with its
 * content taken from the "extra_url" argument that create sets. onViewCreated configures the view
 * and registers a CustomJsBindingsInterface that shares this fragment's jsFunctionMap. It then
 * loads the argument either as a URL or as inline HTML. onDestroyView tears the view down and
 * empties the map, so the view and its bindings exist only between those two callbacks.
 */
package team.opay.pay.pakistan.module.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.obtavio.webview.WebFoundationJsData
import team.opay.olog.log
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanFragmentCustomWebBinding
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.DrawableIds2
import unnamed.ResourceIds
import unnamed.ViewBindingDelegate
import unnamed.WebKeyListener
import unnamed.WebProgressClient
import unnamed.showDialog

class CustomWebFragment : Fragment() {


    val binding by ViewBindingDelegate(this, PakistanFragmentCustomWebBinding::class.java)

    /**
     * Missing arguments or a null value give "", which is not http(s), so it is rendered as empty
     * HTML.
     */
    val url by lazy { arguments?.getString("extra_url") ?: "" }


    var currentProgress = 0 // WebView当前进度
    var minProgress = 90    // WebView第一阶段进度
    var maxProgress = 90    // WebView第二阶段进度

    var webView: WebView? = null

    /**
     * Handlers are keyed by the functionName sent from page script. The bridge holds this same
     * instance rather than a copy, so entries added after the view exists are still found.
     */
    var jsFunctionMap = HashMap<String, ((WebFoundationJsData) -> Unit)>()

    companion object {

        /**
         * create方法，需要什么就传什么
         */
        fun create(url: String?): CustomWebFragment {
            // url may be null; putString then stores null, and the url property falls back to "".
            return CustomWebFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_url", url)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        // With no attached context no WebView is created, and every later webView call is a
        // null-safe no-op, so nothing loads.
        context?.run {
            webView = WebView(this).apply {
                this.layoutParams = layoutParams
                binding.llWebLayout.addView(this)

                // Removes these names from the view's script interfaces, so the only object added
                // explicitly for page script is the bridge registered below.
                this.removeJavascriptInterface("accessibility")
                this.removeJavascriptInterface("searchBoxJavaBridge_")
                this.removeJavascriptInterface("accessibilityTraversal")
                val webSettings = settings
                this.isHorizontalScrollBarEnabled = false
                this.isVerticalScrollBarEnabled = false

                webSettings.allowFileAccess = false
                webSettings.allowFileAccessFromFileURLs = false
                webSettings.allowUniversalAccessFromFileURLs = false
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.databaseEnabled = true
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                webSettings.blockNetworkImage = false
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.loadsImagesAutomatically = true

                webSettings.allowFileAccess = false
                // LOAD_NO_CACHE makes every load fetch from the network rather than reuse cached
                // responses.
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

                // Compatibility mode lets an https page load some http sub-resources instead of
                // blocking all of them.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                //允许H5使用地理定位
                webSettings.setGeolocationEnabled(true)

                //放大缩小控件
                webSettings.setSupportZoom(true)

                //设置网页字体缩放比
                webSettings.setTextZoom(100)

                this.setBackgroundColor(Color.TRANSPARENT)
                // With state saving off, history is not restored after recreation; the page loads
                // fresh from url each time onViewCreated runs.
                this.isSaveEnabled = false
                // Page script reaches the bridge by the name given here, and the bridge receives
                // the jsFunctionMap instance itself.
                this.addJavascriptInterface(CustomJsBindingsInterface(this@run, jsFunctionMap, this), "OPay3PartyContext")
                //web回调
                webViewClient = object : WebViewClient() {
                    @SuppressLint("AlertDialog")
                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
                        if (ConfigStorage.instance.debugEnabled) {
                            handler?.proceed()
                        } else {
                            // No dialog is shown once the host activity is finishing or destroyed.
                            if (activity?.isDestroyed != true && activity?.isFinishing != true) {
                                val confirmText = getString(ResourceIds.str_got_it)
                                val dialogContent = getString(ResourceIds.ssl_certification_error)
                                OneButtonDialog.create(OneButtonDialogData("", dialogContent, confirmText, DrawableIds2.pakistan_ic_notice)).apply {
                                    // The single button cancels the load, and because the dialog
                                    // cannot be dismissed any other way, an answered dialog always
                                    // ends in cancel.
                                    onOkClick = {
                                        handler?.cancel()
                                    }
                                    isCancelable = false
                                }.run { this@CustomWebFragment.showDialog(this) }
                            }
                        }
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // Every navigation is reloaded in this same WebView, and returning true
                        // stops the default handling.
                        view?.loadUrl(url ?: "")
                        return true
                    }
                }

                webChromeClient = WebProgressClient(this@CustomWebFragment)
            }
        }
        webView?.setOnKeyListener(WebKeyListener(this, 1))
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) {
            webView?.loadUrl(url)
        } else {
            webView?.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        }
    }

    override fun onDestroyView() {
        log("zh", "onDestroyView ===== ")
        webView?.let {
            try {
                // Loading empty HTML first replaces the current page before the view is detached,
                // stopped and destroyed.
                it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                it.clearHistory()
                (it.parent as ViewGroup?)?.removeView(it)
                it.stopLoading()
                it.settings.javaScriptEnabled = false
                it.removeAllViews()
                it.destroy()
                // The reference is nulled only after destroy succeeds. If any step throws, webView
                // stays set, but the map is still cleared below.
                webView = null
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        // After this, a bridge call that is still pending finds no handler for its name.
        jsFunctionMap.clear()
        super.onDestroyView()
    }
}
