/*
 * Connects a WebView's browser callbacks to the owning fragment. Page progress drives the loading
 * view, received titles fill the title text view, and permission prompts follow the fragment's
 * whitelist check. When the fragment supplies its own webChromeClient, progress and title events
 * are also passed to it, and it takes over file choosing entirely. Otherwise file selection is
 * dispatched by the helper's type to a routed camera page, a face-capture page, the device camera
 * or a routed action, with the system chooser as the fallback. The file callback is stored on the
 * fragment so the result can be delivered later.
 */
package unnamed

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

import com.obtavio.webview.WebFoundationFragment
import team.opay.olog.OLogger

class WebFoundationChromeClient(@JvmField val fragment: WebFoundationFragment<*>) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        fragment.webChromeClient?.onProgressChanged(view, progress)
        val isShowLoadingView = fragment.webViewData.isShowLoadingView
        // With loading enabled, progress 89 keeps the loading view shown and 90 hides it.
        fragment.setLoadingVisible(isShowLoadingView && progress < 90)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // Grants or refuses location per the whitelist, and passes retain as false so the choice
        // is not remembered and the prompt can recur.
        callback?.invoke(origin, fragment.isAuth2WhiteListDomain(), false)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // A whitelisted page gets every resource it asked for, and any other page has the whole
        // request denied.
        if (fragment.isAuth2WhiteListDomain()) request?.grant(request.resources) else request?.deny()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        fragment.webChromeClient?.onReceivedTitle(view, title)
        // Acts only when the title is changeable, non-null and the title view exists in the
        // fragment's layout.
        if (fragment.webViewData.changeableTitle && title != null && fragment.view?.findViewById<TextView>(
                R.id.web_title
            ) != null
        ) {
            // Titles starting with "http", or a blank page, clear the text instead of showing an
            // address.
            fragment.view?.findViewById<TextView>(R.id.web_title)
                ?.text = if (title.startsWith("http") || view?.let { ViewUtils.isBlankPage(it) } == true) "" else title
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The delegate's answer is returned as is, and the callback is not stored on the fragment
        // in this case.
        if (fragment.webChromeClient != null) {
            return fragment.webChromeClient?.onShowFileChooser(
                webView,
                filePathCallback,
                fileChooserParams
            ) == true
        }
        // Kept on the fragment so the chosen files can be delivered from its result handling.
        fragment.filePathCallback = filePathCallback
        fileChooserParams?.mode
        OLogger.debug("image-handle", "fileChooserCallback->${fragment.filePathCallback}")
        // A null helper or an unmatched type falls through to the system chooser.
        when (fragment.webViewHelper?.getType()) {
            1 -> {
                // Null helper values become empty strings in the query.
                val url  =
                    "otravel://ocamera/entrance?title=${fragment.webViewHelper?.getTitle() ?:""}&content=${fragment.webViewHelper?.getContent() ?:""}&scale=${fragment.webViewHelper?.getScale()?:""}&isBack=${fragment.webViewHelper?.isBackValue?:""}"
                // A false return means no page handled the route, so the user is told and the
                // plain chooser opens with no params.
                val jump = fragment.startPageForResult(998, url)
                if (jump.not()) {
                    Toast.makeText(
                        fragment.context,
                        "Please plugin ocamera aar",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    fragment.openFileChooser(null)
                }
            }
            2 -> {
                val jump = fragment.startPageForResult(2002, "opay://egypt_face/camera")
                if (jump.not()) {
                    fragment.openFileChooser(null)
                }
            }
            3 -> {
                fragment.mediaStorageCompat.apply {
                    // The provider authority is built from the app's package name.
                    cameraFileProvider = CameraFileProvider("${fragment.context?.packageName}.provider", true)
                    // Without camera permission it is requested instead, and the camera does not
                    // open in this call.
                    if (PermissionHelper.hasPermissions(
                            fragment.requireActivity(),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        openCamera(fragment.requireContext(), 1003)
                    } else {
                        PermissionHelper.requestPermissions(
                            WebFoundationFragment.cameraPermissionCode,
                            fragment.requireActivity(),
                            fragment,
                            arrayOf(Manifest.permission.CAMERA)
                        )
                    }
                }
            }
            4 -> {
                // A null action becomes the text "null" through toString.
                fragment.startPageForResult(
                    4, fragment.webViewHelper?.getAction().toString()
                )
            }
            else -> {
                fragment.openFileChooser(fileChooserParams)
            }
        }
        // Reporting true tells the WebView the chooser is handled here, so the stored callback
        // must be answered later.
        return true
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        // Falls back to drawing webview_default_bg into an ARGB bitmap of the drawable's intrinsic
        // size when the platform gives no poster.
        var defaultVideo = super.getDefaultVideoPoster()
        if (null == defaultVideo) {
            var drawable = fragment.resources.getDrawable(R.drawable.webview_default_bg)
            val canvas = Canvas()
            defaultVideo = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(defaultVideo)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
        return defaultVideo
    }

}
