/*
 * Declares the A/B switch for the webview page-error feature, whose fallback value is a JSON
 * object with an "enabled" field copied from defaultTrackEvent.
 */
package com.obtavio.webview.abtest

import org.json.JSONObject
import team.opay.swarmfoundation.contacts.ABTestSwitcher

class WebViewErrorABTest: ABTestSwitcher<WebViewErrorABTest>() {

    override  fun featureName() = "feature_webview_page_onreceive_error"

    override  fun defaultValue() = JSONObject().apply {
        put("enabled", defaultTrackEvent)
    }

    override val value: WebViewErrorABTest
        get() = super.get()
    companion object {

    }
    /**
     * Read each time defaultValue() builds its JSON, so a change takes effect only for later
     * calls.
     */
    var defaultTrackEvent = false
}
