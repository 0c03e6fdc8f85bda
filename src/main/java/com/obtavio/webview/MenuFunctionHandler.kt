/*
 * Sets up the toolbar menu entry from a JSON string with optional text, image and url keys. The
 * text fills and shows a text view, and the image is loaded with Glide into an image view. Both
 * views share one click listener. That listener opens an activity in this app for the url, or,
 * when there is no url, sends the whole JSON back to the page through callH5Method. Any exception
 * thrown while parsing or setting up the views is reported through AnalyticsTracker.syncConfig
 * instead of reaching the caller.
 */
package com.obtavio.webview

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import org.json.JSONObject
import unnamed.AnalyticsTracker
import unnamed.GlideRequestListener
import unnamed.ResourceIds

class MenuFunctionHandler(private val fragment: WebFoundationFragment<*>): ((WebFoundationJsData) -> Unit) {
    override fun invoke(webFoundationJsData: WebFoundationJsData) {
        val functionData = webFoundationJsData.functionData
        try {
            // Malformed JSON throws here and goes to the catch below, so the menu views stay as
            // they were.
            val data = JSONObject(functionData)
            // Opens the given url inside this app, or hands the menu data back to the page
            val clickListener: View.OnClickListener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val path = data.optString("url", "")
                    if (path.isNotEmpty()) {
                        val intent = Intent()
                        intent.data = Uri.parse(path)
                        // Limiting the intent to this app's package means only this app's own
                        // activities that match the uri can take it.
                        intent.setPackage(fragment.activity?.packageName)
                        // Without a resolvable activity, startActivity would throw
                        // ActivityNotFoundException. An unmatched url is therefore ignored, and so
                        // is a call made while the fragment is detached and the context is null.
                        if (fragment.context?.packageManager?.let { intent.resolveActivity(it) } != null) {
                            fragment.startActivity(intent)
                        }
                    } else {
                        webFoundationJsData.callH5Method(data.toString())
                    }
                }
            }

            // A missing or empty text hides the text menu instead of showing a blank label.
            val title = data.optString("text", "")
            if (title.isNotEmpty()) {
                val txt = fragment.requireView().findViewById<TextView>(ResourceIds.web_iv_menu)
                txt?.text = title
                txt?.visibility = View.VISIBLE
                txt?.setOnClickListener(clickListener)
            } else {
                fragment.requireView().findViewById<TextView>(ResourceIds.web_iv_menu)?.visibility = View.GONE
            }

            val path = data.optString("image", "")
            if (path.isNotEmpty()) {
                // With no context, for example when the fragment is detached, no image is loaded
                // and the image view stays as it was.
                fragment.context?.let {
                    Glide.with(it).load(path)
                        .listener(object : GlideRequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable?): Boolean {
                                fragment.requireView().findViewById<ImageView>(ResourceIds.web_im_menu)?.setImageDrawable(resource)
                                if (path.isNotEmpty()) {
                                    fragment.requireView().findViewById<ImageView>(ResourceIds.web_im_menu)?.apply {
                                        visibility = View.VISIBLE
                                        setOnClickListener(clickListener)
                                    }
                                } else {
                                    fragment.requireView().findViewById<ImageView>(ResourceIds.web_im_menu)?.visibility = View.GONE
                                }
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?): Boolean {
                                webFoundationJsData.callH5Method(webFoundationJsData.toString())
                                return false
                            }
                        })
                        .into(fragment.requireView().findViewById<ImageView>(ResourceIds.web_im_menu))
                }
            }
        } catch (e: Exception) {
            // e.message can be null, and in Kotlin null.toString() gives the text "null", so a
            // message is always sent.
            AnalyticsTracker.syncConfig(e.message.toString())
        }
    }
}
