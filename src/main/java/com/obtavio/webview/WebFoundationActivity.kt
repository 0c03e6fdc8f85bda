/*
 * Hosts a WebFoundationFragment that shows one web page. onCreate builds the page data from the
 * "web_data" extra, or from the intent's data string, fills in defaults and attaches the fragment
 * with a loading view. Results from another screen (request 1001) go back into the page through a
 * JavaScript onPageResult call. Results coming from the page through onResultData become this
 * activity's result. registerFunction passes JavaScript function registrations to the fragment, or
 * defers them until a fragment attaches.
 */
package com.obtavio.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obtavio.webview.util.encodeJSData
import java.io.Serializable
import org.json.JSONObject
import team.opay.olog.OLogger
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.lang.AppLanguageUtils
import unnamed.BaseActivity3
import unnamed.ResultCallback
import unnamed.ServiceHub
import unnamed.ViewUtils

open class WebFoundationActivity<T : WebFoundationData> : BaseActivity3(),
    ResultCallback {

    /**
     * Assigned in onCreate and null before that, or when onCreate finishes early.
     */
    protected var fragment: WebFoundationFragment<T>? = null
    private var data: T? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra is placed into the script as the text null, because the template
                // prints the null value.
                data?.getStringExtra("key_activity_result_result_data").apply {
                    val webView = findViewById<WebView>(R.id.webViewFoundation)
                    val jsCode = "javascript:onPageResult('${this?.encodeJSData()}')"
                    webView.loadUrl(jsCode)
                }

            }
        }
    }



    final override fun onBackPressed() {
        // A null fragment here makes the elvis operator throw NullPointerException.
        fragment?.handleBackPressed() ?: throw NullPointerException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance is closed rather than rebuilt, so fragment stays null.
        if (savedInstanceState != null) {
            finish()
            return
        }

        setContentView(R.layout.activity_web_foundation_common)
        // The serialized extra wins; otherwise the data string is wrapped as a plain
        // WebFoundationData.
        var data: Serializable? = intent.getSerializableExtra("web_data")
        if (data == null) {
            if (intent.dataString.isNullOrEmpty()) {
                ViewUtils.showToast(this, "unknown error")
                finish()
                return
            }
            data = WebFoundationData(intent.dataString!!)
        }
        // T is erased to WebFoundationData, so a Serializable of another type fails with
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        this.data = data as T
        // Null cookie, title and userAgent become empty strings; headerMap and cacheMode are
        // assigned back unchanged.
        this.data?.apply {
            this.cookie = this.cookie ?: ""
        }
        this.data?.apply {
            this.title = this.title ?: ""
        }
        this.data?.apply {
            this.userAgent = this.userAgent ?: ""
        }
        this.data?.apply {
            this.headerMap = this.headerMap
        }
        this.data?.apply {
            this.cacheMode = this.cacheMode
        }

        val webData = this.data
        // The fragment receives the same data object in its arguments under the same "web_data"
        // key.
        val f = WebFoundationFragment<T>().apply {
            val bundle = Bundle()
            webData?.also {
                bundle.putSerializable("web_data", it)
            }
            arguments = bundle
        }
        this.fragment = f
        val view = layoutInflater.inflate(R.layout.web_foundation_loadingview, null)
        val tip = view.findViewById<TextView>(R.id.free_data_tip)
        ServiceHub.service<ICombinationDataGenerator>()?.getFreeData()?.desc.also {
            // The free-data tip is shown only when the service returns a non-empty description.
            if (it.isNullOrEmpty()) {
                tip.visibility = View.GONE
            } else {
                tip.visibility = View.VISIBLE
                tip.text = it
            }
        }
        f.loadingView = view
        f.webViewClient = null
        f.webChromeClient = null
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.web_container_framelayout, f, null)
            setPrimaryNavigationFragment(f)
            commit()
        }
    }

    /**
     * With no fragment yet, a lifecycle listener registers the function later; otherwise it goes
     * straight to the fragment, even if that fragment is not yet attached.
     */
    fun registerFunction(functionName: String, function: (WebFoundationJsData) -> Unit) {
        OLogger.debug("registerFunction", "data:" + fragment?.isAdded)
        if (fragment == null) {
            OLogger.debug("registerFunction", "TEST1" + functionName)
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                FragmentLifecycleListener(this, functionName, function),
                false
            )
        } else {
            OLogger.debug("registerFunction", "TEST2" + functionName)
            fragment?.registerJsFunction(functionName, function)
        }
    }

    final override fun attachBaseContext(base: Context?) {
        // The locale comes from the data service. Without the service the base context is passed
        // up unchanged; a null base stays null.
        val ctx = base?.let { context ->
            ServiceHub.service<ICombinationDataGenerator>()?.let {
                AppLanguageUtils.createLocalizedContext(context, it.getLocale())
            } ?: context
        }
        super.attachBaseContext(ctx)
    }

    /**
     * Registered non-recursively, so it reacts to any fragment of the activity's own manager. It
     * registers on activity.fragment and removes itself on the first detach.
     */
    class FragmentLifecycleListener<T : WebFoundationData>(
        private val activity: WebFoundationActivity<T>,
        private val functionName: String,
        private val callback: (WebFoundationJsData) -> Unit
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, context)
            OLogger.debug("registerFunction", "TEST3" + functionName)
            activity.fragment?.registerJsFunction(functionName, callback)

        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            OLogger.debug("registerFunction", "TEST4" + functionName)
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    /**
     * The result is set before the data is parsed. Non-JSON data then throws JSONException, and
     * "closePage": true finishes the activity.
     */
    final override fun onResultData(data: String) {
        val i = Intent().putExtra(Intent.EXTRA_TEXT, data)
        setResult(Activity.RESULT_OK, i)
        if (JSONObject(data).optBoolean("closePage")) {
            finish()
        }
    }
}
