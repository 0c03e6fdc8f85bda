/*
 * Runs a two-step authorization for web pages. An authorize call yields an auth code, which is
 * then exchanged for an access token, and a separate call withdraws an authorization.
 * requestAccessToken reads the page's JSON arguments and shows the loading view, then either hands
 * the result to a WebAuthFragment prompt or calls getAccessToken directly. Every call goes through
 * one lazily built Retrofit service, cached in WebApiService.authService, and its callbacks run on
 * the main thread. Failures reach callers as a null result, mostly with a toast. retryCount is the
 * only mutable state, shared by all getAccessToken calls on the instance.
 */
package com.obtavio.webview.auth

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.obtavio.webview.WebFoundationJsData
import com.obtavio.webview.net.WebApiService
import java.security.KeyManagementException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import team.opay.olog.api.OLogApiService
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.security.intercept.EncryptInterceptor
import unnamed.AnalyticsTracker
import unnamed.AuthCancelRequest
import unnamed.AuthCancelRsp
import unnamed.AuthRequest
import unnamed.AuthRequestRsp
import unnamed.AuthorizeCallback
import unnamed.DebugHostnameVerifier
import unnamed.R
import unnamed.RequestHeaderInterceptor
import unnamed.TokenRequest2
import unnamed.TokenRequestRsp
import unnamed.TrustAllManager

class WebAuth(val context: Context) {

    /**
     * Counts re-authorizations triggered by a "05003" token answer; getAccessToken compares it
     * against 1 to cap them.
     */
    private var retryCount = 0

    /**
     * Built on first use. If WebApiService.authService already holds a service, that service is
     * returned. Otherwise the newly created one is stored there, so later WebAuth instances reuse
     * it.
     */
    private val authApi by lazy {
        val host = WebApiService.webAuthHost

        // newBuilder copies the shared client's configuration, so this service keeps those
        // settings and only adds its own on top.
        val builder = OLogApiService.getHttpClient(context.applicationContext).newBuilder()
        if (ConfigStorage.getInstance().debugEnabled) {
            // 调试模式：信任所有证书并输出完整请求日志
            val trustAllManager = TrustAllManager()
            val sslContext = SSLContext.getInstance("SSL")
            try {
                sslContext.init(null, arrayOf<TrustManager>(trustAllManager), SecureRandom())
            } catch (e: KeyManagementException) {
                throw RuntimeException(e)
            }
            val sf = sslContext.socketFactory
            val hostnameVerifier = DebugHostnameVerifier
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            builder.sslSocketFactory(sf, trustAllManager)
                .hostnameVerifier(hostnameVerifier)
                .addNetworkInterceptor(interceptor)
        }
        // Added in every build mode. Application interceptors run in the order added, so
        // RequestHeaderInterceptor handles the request before EncryptInterceptor does.
        builder.addInterceptor(RequestHeaderInterceptor(context.applicationContext))
            .addInterceptor(EncryptInterceptor())

        val httpClient = builder.build()
        (WebApiService.authService ?: Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).apply {
            baseUrl(host)
            client(httpClient)
            // the answers touch the page's views: they are delivered on the main thread
            callbackExecutor(ContextCompat.getMainExecutor(context))
        }.build().create(WebApiService.AuthApi::class.java).apply { WebApiService.authService = this })

    }

    /**
     * Exchanges request's code for a token: block gets the token data on "00000" and null on
     * anything else. On "05003" it authorizes again with the same clientId and domain, writes the
     * new auth code into request and calls itself. The count allows two such retries per instance:
     * 0 becomes 1, then 1 becomes 2, and at 2 the next "05003" yields null with the server's
     * message. A network failure yields null plus a generic toast.
     */
    @SuppressLint("CheckResult")
    fun getAccessToken(request: TokenRequest2, block: (TokenRequestRsp.TokenRsp?)->Unit) {
        authApi.requestToken(request).enqueue(object : Callback<TokenRequestRsp> {
            override fun onFailure(call: Call<TokenRequestRsp>, t: Throwable) {
                block(null)
                showToast(context.getString(R.string.web_foundation_network_error))
            }

            override fun onResponse(
                call: Call<TokenRequestRsp>,
                response: Response<TokenRequestRsp>
            ) {
                val body = response.body()
                when (body?.code) {
                    "00000" -> block(body.data)
                    "05003" -> {
                        if(retryCount > 1) {
                            block(null)
                            showToast(body.message ?: "")
                        } else {
                            retryCount++

                            val authApi = AuthRequest(
                                clientId = request.clientId,
                                domain = request.domain
                            )
                            // Mutates the caller's request object, so the recursive call sends the
                            // new code. When authorization returns null, block gets null and this
                            // lambda shows no toast.
                            val resultBlock: (AuthRequestRsp.AuthRsp?) -> Unit = { result ->
                                if (result != null) {
                                    request.code = result.authCode ?: ""
                                    getAccessToken(request, block)
                                } else block(null)
                            }
                            // this@WebAuth is required because the local val authApi shadows the
                            // lazy service property.
                            this@WebAuth.authApi.authorize(authApi).enqueue(AuthorizeCallback(this@WebAuth, resultBlock))
                        }
                    }
                    else -> {
                        // Reached for any other code and for a null body, which Retrofit returns
                        // for non-2xx responses.
                        block(null)
                        showToast(body?.message ?: "")
                    }
                }
            }
        })
    }

    /** Withdraws the authorization of [request]'s code; [block] gets the server's answer, or null on failure. */
    fun cancelAuth(request: AuthCancelRequest, block: (Boolean?) -> Unit) {
        authApi.cancelAuth(request).enqueue(object : Callback<AuthCancelRsp> {
            override fun onFailure(call: Call<AuthCancelRsp>, t: Throwable) {
                block(null)
                showToast(context.getString(R.string.web_foundation_network_error))
            }

            override fun onResponse(call: Call<AuthCancelRsp>, response: Response<AuthCancelRsp>) {
                val body = response.body()
                // Only "00000" forwards body.data; a null data on success reaches block the same
                // way as a failure does.
                if (body?.code == "00000") {
                    block(body.data)
                } else {
                    block(null)
                    showToast(body?.message ?: "")
                }
            }
        })
    }

    /**
     * Reads appId and security from the functionData JSON and sends them as clientId and client
     * secret; the token or null goes to accessCallback. Empty functionData answers null at once,
     * while malformed JSON makes JSONObject throw out of this method. The domain sent is the host
     * of webUrl, or empty when none can be parsed.
     */
    fun requestAccessToken(jsData: WebFoundationJsData, loadView: RelativeLayout, webUrl: String, activity: FragmentActivity?, accessCallback: (TokenRequestRsp.TokenRsp?) -> Unit) {
        if(jsData.functionData.isNullOrEmpty()) {
            accessCallback(null)
            return
        }
        AnalyticsTracker.syncConfig("getUserInfo isAuth2WhiteListDomain requesting auth2 = ${jsData.functionData}")

        val jsObject = JSONObject(jsData.functionData ?: "")
        // Stays visible until the authorize answer arrives, then is shown again around the direct
        // token call.
        loadView.visibility = View.VISIBLE
        val appId = jsObject.optString("appId") ?: ""
        val seckey = jsObject.optString("security") ?: ""
        trackPageShow(
            webUrl,
            appId,
            seckey,
            "req"
        )
        val authApi = AuthRequest(
            clientId = appId,
            domain = Uri.parse(webUrl).host ?: ""
        )

        val resultBlock: (AuthRequestRsp.AuthRsp?) -> Unit = resultBlock@{ result ->
            if(loadView.context == null) return@resultBlock
            loadView.visibility = View.GONE
            if(result != null) {
                val request = TokenRequest2(
                    clientId = appId,
                    domain = Uri.parse(webUrl).host ?: "",
                    code = result.authCode ?: "",
                    clientSecret = seckey,
                    protocolId = result.protocolId ?: "",
                    authScopeIds = result.authScopeList?.map { it.scopeId ?: "" } ?: emptyList()
                )
                // When popFrame is true, the user is prompted. The fragment gets the authorize
                // result and a prepared TokenRequest2, and its resultCallback forwards to
                // accessCallback. A finishing or destroyed activity drops the result without any
                // callback.
                if(result.popFrame == true) {
                    if(activity?.isFinishing == true) return@resultBlock
                    if (activity?.isDestroyed == true) return@resultBlock
                    trackPageShow(
                        webUrl,
                        appId,
                        seckey,
                        "pop_show"
                    )
                    WebAuthFragment().apply {
                        this.sessionId = webUrl
                        this.resultCallback = {
                            accessCallback(it)
                        }
                        userInfo = result
                        authRequest = request
                    }.also {
                        if (activity != null) {
                            // launchWhenResumed defers show until the lifecycle reaches RESUMED.
                            // With a null activity, nothing is shown and accessCallback is never
                            // called.
                            activity.lifecycleScope.launchWhenResumed {
                                it.show(activity.supportFragmentManager, it.javaClass.simpleName)
                            }
                        }
                    }
                } else {
                    trackPageShow(
                        webUrl,
                        appId,
                        seckey,
                        "pop_ignore"
                    )
                    loadView.visibility = View.VISIBLE
                    // Without a prompt, the code is exchanged at once. A null token finishes the
                    // activity instead of calling accessCallback.
                    getAccessToken(request) { tokenResult ->
                        if(loadView.context == null) return@getAccessToken
                        loadView.visibility = View.GONE
                        if (tokenResult != null) {
                            accessCallback(tokenResult)
                        } else activity?.finish()
                    }
                }

            } else {
                // A failed authorization closes the activity, and accessCallback is not called.
                activity?.finish()
            }
        }
        this@WebAuth.authApi.authorize(authApi).enqueue(AuthorizeCallback(this@WebAuth, resultBlock))
    }

    companion object {
        /**
         * Logs one prompt event with the page URL, appId and a stage type; this class passes
         * "req", "pop_show" or "pop_ignore".
         */
        fun trackPageShow(
            webUrl: String,
            appId: String,
            seckey: String,
            type: String
        ) = AnalyticsTracker.trackEvent(
            "web_auth2_prompt_page_show",
            "url" to webUrl, "appid" to appId, "type" to type
        )

        /**
         * Uses the application context, so showing the toast does not rely on the caller's
         * activity still being alive.
         */
        private fun WebAuth.showToast(msg: String) {
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
        }
    }
}
