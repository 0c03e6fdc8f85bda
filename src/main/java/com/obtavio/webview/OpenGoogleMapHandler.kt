/*
 * Opens a map centered on the lat and lng values from the page's JSON, using an ACTION_VIEW intent
 * for a Google Maps URL. When no app can handle the URL, it shows a toast instead.
 */
package com.obtavio.webview

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import org.json.JSONObject

class OpenGoogleMapHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(webFoundationJsData: WebFoundationJsData) {
        val jsonData = webFoundationJsData.functionData
        // Parsing happens before the try, so malformed JSON propagates out of invoke. Only lookup
        // and launch errors reach the catch below.
        val data = JSONObject(jsonData)
        try {
            // getDouble throws when lat or lng is missing or not numeric. For example, lat 1.5 and
            // lng 2.0 give center=1.5%2C2.0, where %2C is the URL-encoded comma.
            val uri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=map&center=" + data.getDouble("lat") + "%2C" + data.getDouble("lng"))
            val map = Intent(Intent.ACTION_VIEW, uri)
            val context = fragment.context
            // Shows a toast when no app can open the map link; does nothing when the fragment is detached.
            if (context != null && map.resolveActivity(context.packageManager) != null) {
                fragment.startActivity(map)
            } else if (context != null) {
                Toast.makeText(context, "google_map_not_installed", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(fragment.context, e.message, Toast.LENGTH_LONG).show()
        }
    }
}
