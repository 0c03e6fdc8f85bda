/*
 * Parses the call's JSON into a TakePhotoJsData, keeps it on the fragment as webViewHelper and at
 * once answers the page with its type; parse or reply errors are printed and logged without a
 * reply.
 */
package com.obtavio.webview

import com.google.gson.Gson
import org.json.JSONObject
import team.opay.olog.OLogger
import unnamed.TakePhotoJsData

class WebFoundationFragmentRegisterTakePhoto1(private val fragment: WebFoundationFragment<*>) : (WebFoundationJsData) -> Unit {
    override fun invoke(webFoundationJsData: WebFoundationJsData) {
        OLogger.debug("registerTakePhoto", "registerTakePhoto webFoundationJsData = ${webFoundationJsData.functionData}")
        try {
            fragment.webViewHelper = Gson().fromJson(webFoundationJsData.functionData, TakePhotoJsData::class.java)
            val jsonStr = JSONObject().apply {
                // If webViewHelper is null, putting a null value leaves the key out, so the reply
                // is {}.
                put("type", fragment.webViewHelper?.getType())
            }.toString()
            webFoundationJsData.callH5Method(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            OLogger.error("registerTakePhoto", "takePhoto e =$e")
        }
    }
}
