/*
 * Shows an HTML string from the fragment arguments in a WebView. onCreateView inflates the binding
 * through the delegate, and onViewCreated then configures the WebView and loads the string, so
 * binding must not be read before the view exists.
 */
package team.opay.pay.pakistan.module.payment

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.pakistan.databinding.PakistanFragmentPaymentFingerPrintBinding
import team.opay.pay.pakistan.widget.viewbind.FragmentBindingDelegate

class PaymentFingerPrintWebFragment : Fragment() {

    private val bindingDelegate = FragmentBindingDelegate<PakistanFragmentPaymentFingerPrintBinding>()

    /**
     * Read through the delegate, so it is usable only once createView has built the view.
     */
    val binding: PakistanFragmentPaymentFingerPrintBinding
        get() = bindingDelegate.requireBinding()

    /**
     * Read once on first use; if the arguments or the key are absent, an empty string is used
     * instead of null.
     */
    private val webData: String by lazy {
        arguments?.getString("key_web_data").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        bindingDelegate.createView(this, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flag is process-wide and affects every WebView, following the debugEnabled value
        // from ConfigStorage.
        WebView.setWebContentsDebuggingEnabled(ConfigStorage.getInstance().debugEnabled)
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.settings.allowContentAccess = true
        // Cached resources are used or refreshed according to their HTTP cache headers.
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Together with overview mode, the page is laid out to its viewport width and zoomed out
        // to fit the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.setSupportZoom(true)
        // Keeps text at 100 percent scale.
        binding.webView.settings.textZoom = 100
        // Transparent so the fragment's own background shows behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // Images fetched from the network are not loaded.
        binding.webView.settings.blockNetworkImage = true
        // The WebView keeps no saved state, so a recreated view reloads the page from webData in
        // onViewCreated.
        binding.webView.isSaveEnabled = false
        // The data is read as plain text, neither base64 nor percent-encoded; the charset is given
        // separately from the MIME type.
        binding.webView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null)
    }

}
