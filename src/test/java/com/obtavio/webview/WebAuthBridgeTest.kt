package com.obtavio.webview

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil
import unnamed.AnalyticsManager

/**
 * getUserInfo from a page outside the whitelisted domains: the container asks the web-auth server
 * (webAuthHost) to authorize the page's client for the logged-in user, then for a token, and hands
 * the access token to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAuthBridgeTest : OpenWebPage<WebFoundationActivity<*>>() {
    override fun openContainer(app: Application) = foundationActivity(app)

    @Test
    fun outsidePageAsksForTheUserAndGetsAnAccessTokenFromWebAuth() {
        call("getUserInfo", JSONObject().put("appId", "partner-1").put("security", "s3cret"))
        idleUntil { lastPageCall?.startsWith("javascript:getUserInfo(") == true }
        val json = JSONObject(lastPageCall!!.removePrefix("javascript:getUserInfo('").removeSuffix("')"))
        assertTrue(json.getString("accessToken").isNotEmpty())
        // the page's client secret is not among what the prompt's analytics events carry
        val events = ArrayList<String>()
        AnalyticsManager.sInstance.readableDatabase.query("analytics", arrayOf("value"), "action = ?",
            arrayOf("web_auth2_prompt_page_show"), null, null, null).use { while (it.moveToNext()) events.add(it.getString(0)) }
        assertTrue(events.isNotEmpty())
        assertFalse(events.any { "s3cret" in it })
    }
}
