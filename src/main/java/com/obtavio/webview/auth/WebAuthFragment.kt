/*
 * Shows a full-screen, non-cancelable authorization screen with the client icon, the user's
 * avatar, name and phone, an HTML title, the requested scopes and a tappable protocol link that
 * opens WebFoundationActivity. Callers set userInfo, authRequest, sessionId and resultCallback
 * before showing it. Allow runs loadAccessToken, which shows a loading overlay, asks WebAuth for a
 * token, and on success hands the token to resultCallback and dismisses. Cancel opens
 * WebAuthConfirmFragment: its allow path also loads the token, while its decline path calls
 * cancelAuth and finishes the activity once the cancel succeeds. Each click and each token result
 * is reported through WebAuth.trackPageShow with the session id, client id, client secret and an
 * event name.
 */
package com.obtavio.webview.auth

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.obtavio.webview.WebFoundationActivity
import com.obtavio.webview.WebFoundationData
import unnamed.AuthCancelRequest
import unnamed.AuthRequestRsp
import unnamed.ColorCompat
import unnamed.ColorResources
import unnamed.DescriptionAdapter
import unnamed.DrawableIds
import unnamed.LayoutResources
import unnamed.ResourceIds
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ThemeResources
import unnamed.TokenRequest2
import unnamed.TokenRequestRsp
import unnamed.ViewUtils
import unnamed.WebFoundationStrings
import unnamed.launchActivity
import androidx.core.text.HtmlCompat

class WebAuthFragment : DialogFragment() {


    /**
     * All displayed data comes from this field through safe calls, so null gives empty texts and
     * an empty scope list.
     */
    var userInfo: AuthRequestRsp.AuthRsp? = null

    /**
     * Sent to getAccessToken. Its code goes into the cancel request and its clientSecret goes into
     * every tracking event.
     */
    var authRequest: TokenRequest2? = null

    /**
     * Invoked only when a token arrives, just before dismiss.
     */
    var resultCallback: ((result: TokenRequestRsp.TokenRsp) -> Unit)? = null

    var sessionId: String = ""

    /**
     * Lazy so that requireContext runs on first use, after the fragment is attached; calling it at
     * construction would throw because there is no context yet.
     */
    private val webAuthLazy = lazy { WebAuth(requireContext()) }

    private val webAuth get() = webAuthLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, unnamed.ThemeResources.Web_Core_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.web_auth_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Finishes the whole host activity without calling resultCallback.
        view.findViewById<AppCompatTextView>(ResourceIds.ic_back).setOnClickListener {
            activity?.finish()
        }
        Glide.with(requireContext())
            .load(userInfo?.iconUrl)
            .placeholder(unnamed.DrawableIds.webview_auth_default_ic)
            .into(view.findViewById(ResourceIds.ic_third))
        Glide.with(requireContext())
            .load(userInfo?.userIcon)
            .transform(
                RoundedCorners((28 * Resources.getSystem().displayMetrics.density).toInt())
            )
            .placeholder(unnamed.DrawableIds.webview_user_icon_default)
            .into(view.findViewById(ResourceIds.user_icon))
        view.findViewById<AppCompatTextView>(ResourceIds.user_name).apply {
            text = userInfo?.userName
        }
        view.findViewById<AppCompatTextView>(ResourceIds.user_phone).apply {
            text = userInfo?.mobile
        }
        view.findViewById<AppCompatTextView>(ResourceIds.auth_title)?.apply {
            val str = getString(
                unnamed.WebFoundationStrings.web_login_tip_tile,
                userInfo?.clientName.orEmpty()
            )
            // Parses HTML markup in the formatted title; older API levels use the deprecated
            // single-argument fromHtml.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlCompat.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(str)
            }


        }
        view.findViewById<RecyclerView>(ResourceIds.scope_desc)?.apply {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)

            // A null userInfo or scope list gives an empty list, and a null scopeDesc becomes an
            // empty row instead of being dropped.
            val list = userInfo?.authScopeList?.map {
                it.scopeDesc.orEmpty()
            }.orEmpty()
            adapter = DescriptionAdapter(list)
        }

        val protocolName = userInfo?.protocolName ?: ""
        val protocolText = getString(unnamed.WebFoundationStrings.web_auth_protocol_tip, protocolName)
        val span = SpannableString(protocolText)
        // The clickable span covers the last protocolName.length characters, so the name must end
        // the formatted text: "Read Terms" with the name "Terms" gives span 5..10. An empty name
        // gives an empty span.
        val start = span.length - protocolName.length
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().launchActivity(
                    WebFoundationActivity::class.java,
                    WebFoundationData(userInfo?.protocolUrl.orEmpty())
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the color resource without an underline.
                ds.color = ColorCompat.getColor(requireContext(), ColorResources.web_color_00B876)
                ds.isUnderlineText = false
            }
        }, start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.findViewById<AppCompatTextView>(ResourceIds.protocol_text)?.apply {
            setHintTextColor(0)
            text = span
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        view.findViewById<MaterialButton>(ResourceIds.button_allow).apply {
            setOnClickListener {
                WebAuth.trackPageShow(
                    sessionId, userInfo?.clientId.orEmpty(), authRequest?.clientSecret.orEmpty(),
                    "auth_allow_click"
                )
                loadAccessToken(this@WebAuthFragment)
            }
        }

        view.findViewById<MaterialButton>(ResourceIds.button_cancel).apply {
            setOnClickListener {
                WebAuth.trackPageShow(
                    sessionId, userInfo?.clientId.orEmpty(), authRequest?.clientSecret.orEmpty(),
                    "auth_decline_cancel"
                )
                // The confirm dialog opens on top of this one and is titled with the client name.
                val f = WebAuthConfirmFragment().apply {
                    description = userInfo?.clientName.orEmpty()
                    resultCallback = { allow ->
                        if (allow) {
                            WebAuth.trackPageShow(
                                sessionId,
                                userInfo?.clientId ?: "",
                                authRequest?.clientSecret.orEmpty(),
                                "confirm_allow_click"
                            )
                            loadAccessToken(this@WebAuthFragment)
                        } else {
                            WebAuth.trackPageShow(
                                sessionId,
                                userInfo?.clientId ?: "",
                                authRequest?.clientSecret.orEmpty(),
                                "confirm_cancel_click"
                            )
                            // The overlay stays visible while the cancel request is pending.
                            this@WebAuthFragment.requireView().findViewById<FrameLayout>(ResourceIds.loading_view).visibility =
                                FrameLayout.VISIBLE
                            webAuth.cancelAuth(AuthCancelRequest(authRequest?.code.orEmpty())) {
                                // The callback can arrive after the fragment has left, where
                                // requireView would throw, so it returns early.
                                if (!this@WebAuthFragment.isAdded || this@WebAuthFragment.isDetached || this@WebAuthFragment.isRemoving) return@cancelAuth
                                // Compared with true because the result is nullable. A null or
                                // false result hides the overlay and keeps this screen so the user
                                // can choose again.
                                if (it == true) {
                                    this@WebAuthFragment.activity?.finish()
                                } else {
                                    this@WebAuthFragment.requireView().findViewById<FrameLayout>(ResourceIds.loading_view).visibility =
                                        FrameLayout.GONE
                                }
                            }
                        }
                    }
                }
                // Shown on the activity's fragment manager, so it is a sibling dialog rather than
                // a child of this fragment.
                f.show(requireActivity().supportFragmentManager, "WebAuthConfirmFragment")
            }
        }
    }

    /**
     * Takes the fragment explicitly and reads the view, webAuth, request and callback through it.
     */
    private fun loadAccessToken(fragment: WebAuthFragment) {
        fragment.requireView().findViewById<FrameLayout>(ResourceIds.loading_view).visibility =
            FrameLayout.VISIBLE
        val auth = fragment.webAuth
        // The token request runs only when authRequest is set.
        fragment.authRequest?.let { req ->
            auth.getAccessToken(req) { result ->
                if (!fragment.isAdded || fragment.isDetached || fragment.isRemoving) return@getAccessToken
                fragment.requireView().findViewById<FrameLayout>(ResourceIds.loading_view).visibility =
                    FrameLayout.GONE
                // A null result means failure: the overlay is hidden and this screen stays open,
                // so Allow can be tapped again.
                if (result == null) {
                    WebAuth.trackPageShow(
                        fragment.sessionId,
                        fragment.userInfo?.clientId ?: "",
                        fragment.authRequest?.clientSecret.orEmpty(),
                        "auth_result_error"
                    )
                } else {
                    WebAuth.trackPageShow(
                        fragment.sessionId,
                        fragment.userInfo?.clientId ?: "",
                        fragment.authRequest?.clientSecret.orEmpty(),
                        "auth_result_ok"
                    )
                    // The callback runs before dismiss so the caller receives the token while the
                    // fragment is still attached.
                    fragment.resultCallback?.invoke(result)
                    fragment.dismiss()
                }

            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
