/*
 * Keeps process-wide Sonic state in one object: the runtime, the current session, its client and
 * the page URL. createSession stores the URL, builds a runtime, syncs cookies, makes sure the
 * shared engine and database exist, then finds or creates a session and binds a fresh client to
 * it. loadSonic then loads webUrl. createSession must run before loadSonic because webUrl is
 * lateinit.
 */
package com.obtavio.webview.sonic

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.obtavio.webview.util.runIfEnabled
import unnamed.SonicClient
import unnamed.SonicConfig
import unnamed.SonicDatabase
import unnamed.SonicEngine
import unnamed.SonicLogger
import unnamed.SonicRuntimeImpl
import unnamed.SonicSession
import unnamed.SonicSessionConfig
import unnamed.toArrayList

object SonicImpl {

    var sonicRuntime: SonicRuntimeImpl? = null

    var session: SonicSession? = null

    var sonicClient: SonicClient? = null

    private lateinit var webUrl: String

    /**
     * Headers reach the Sonic branch only through the session config, so loadUrl receives them
     * only on the fallback. Example: after SonicWebView.onDestroy nulls the session and client, a
     * call with a non-empty map uses loadUrl(webUrl, headMap).
     */
    fun loadSonic(
        webViewFoundation: WebView,
        headMap: Map<String, String>
    ) {
        // The property is copied to a local so the null check smart-casts, since a var property
        // could change between check and use.
        val client = sonicClient
        if (session != null && client != null) {
            client.session?.refresh()
            webViewFoundation.loadUrl(webUrl)
            runIfEnabled { webUrl }
        } else {
            if (headMap.isNotEmpty()) {
                webViewFoundation.loadUrl(webUrl, headMap)
            } else {
                webViewFoundation.loadUrl(webUrl)
                runIfEnabled { webUrl }
            }
        }
    }

    fun createSession(
        context: Context?,
        url: String,
        userAgent: String,
        webViewCookie: String,
        headMap: Map<String, String>
    ) {
        webUrl = url
        var cookieString = webViewCookie
        // With a null context the runtime stays null, so the user agent, cookie sync and engine
        // creation below are skipped.
        sonicRuntime = context?.applicationContext?.let { SonicRuntimeImpl(it) }
        sonicRuntime?.userAgent = userAgent
        // make sure the cookie string ends with a separator before appending the client marker
        if (cookieString.isEmpty() || cookieString[cookieString.length - 1] != ';') {
            cookieString += ";"
        }
        // Example: "a=1" gains a ";" and becomes "a=1;fromWhere=AndroidClient", which splits into
        // ["a=1", "fromWhere=AndroidClient"].
        val cookieList = (cookieString + "fromWhere=AndroidClient").split(";").toArrayList()
        sonicRuntime?.syncCookies(webUrl, cookieList)
        val engineCreated = synchronized(SonicEngine::class.java) {
            SonicEngine.instance != null
        }
        // create the engine once and open its database
        if (!engineCreated) {
            val runtime = sonicRuntime
            if (runtime != null) {
                val config = SonicConfig.Builder().config
                synchronized(SonicEngine::class.java) {
                    // The engine is checked again under the lock so that two threads which both
                    // saw no engine create it only once; the database lock is taken inside the
                    // engine lock.
                    if (SonicEngine.instance == null) {
                        SonicEngine.instance = SonicEngine(runtime, config)
                        val engineContext = SonicEngine.instance.runtime.context
                        val database = synchronized(SonicDatabase::class.java) {
                            if (SonicDatabase.instance == null) {
                                SonicDatabase.instance = SonicDatabase(engineContext)
                            }
                            SonicDatabase.instance
                        }
                        database.writableDatabase
                    }
                }
            }
        }
        sonicClient = SonicClient()
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.config.mode = 0
        sessionConfigBuilder.config.isEnabled = true
        // The caller's headers travel with the session config.
        sessionConfigBuilder.config.headers = headMap

        val sonicEngine = SonicEngine.getInstance()
        val sid = webUrl
        val sessionConfig = sessionConfigBuilder.config
        var sonicSession: SonicSession? = null
        synchronized(sonicEngine) {
            SonicDatabase.getInstance()
            // When the database is marked unavailable, only an error is logged and sonicSession
            // stays null.
            if (SonicDatabase.unavailable.get()) {
                sonicEngine.runtime.log(
                    Log.ERROR,
                    "SonicSdk_SonicEngine",
                    "createSession fail for sonic service is unavailable!"
                )
            } else {
                // A cached session for the derived id is reused and bound to the URL. Otherwise a
                // new session is made only when the engine has a cache for that id. If not, the
                // session stays null and loadSonic falls back to a plain load.
                val realSid = SonicEngine.generateSessionId(sid, sessionConfig.extras)
                if (!TextUtils.isEmpty(realSid)) {
                    sonicSession = sonicEngine.getCachedSession(sessionConfig, realSid)
                    if (sonicSession != null) {
                        sonicSession!!.bindUrl(sid)
                    } else {
                        if (sonicEngine.hasCache(realSid)) {
                            sonicSession =
                                sonicEngine.createNewSession(realSid, sid, sessionConfig)
                        }
                    }
                }
            }
        }
        // This is overwritten on every call, null included.
        session = sonicSession
        val currentSession = sonicSession
        if (currentSession != null) {
            val client = sonicClient
            // bind the client to the session only once
            if (currentSession.sessionClient == null) {
                currentSession.sessionClient = client
                // This is non-null because createSession assigned a new SonicClient earlier in the
                // same call.
                client!!.session = currentSession
                SonicLogger.log(
                    Log.INFO,
                    "SonicSdk_SonicSession",
                    "session(" + currentSession.id + ") bind client."
                )
            }
            runIfEnabled { session.toString() }
        } else {
            runIfEnabled { webUrl }
        }
    }
}
