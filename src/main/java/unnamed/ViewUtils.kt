/*
 * Static helpers for Java callers. Most forward to the ViewExt extensions, so Java screens get the
 * same throttled clicks, GONE-based hiding, Glide loading and guarded dialog shows. The rest build
 * server URLs from SettingsStore and ConfigStorage, control the soft keyboard, inspect a WebView,
 * start activities with one extra under key_data, shape display text and log under one tag. Many
 * methods are aliases of one another, so changing the function they forward to changes every
 * alias.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import java.io.Serializable
import team.opay.pay.envconfigapi.ConfigStorage

/**
 * View, fragment and small app helpers that screens call statically.
 */
object ViewUtils {
    /**
     * The one tag for all four log methods, so their output can be filtered together.
     */
    private const val TAG = "ViewUtils"

    /** Host of the app's web pages (the manifest's h5Host setting), without a trailing slash. */
    @JvmStatic
    fun h5Host(): String = (ConfigStorage.getInstance().getSetting("", "h5Host") as? String).orEmpty().trimEnd('/')

    /** The view with this id under rootView, or null; view bindings use it for optional views. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? {
        // Only the root's descendants are searched, never the root itself: a root that is not a
        // ViewGroup, or a root whose own id matches, gives null.
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            // findViewById checks each child and then that child's subtree, so the first match in
            // child order wins. The cast to T is unchecked, so a wrong type fails only where the
            // caller uses the result.
            val found = rootView.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    /**
     * show and visible set VISIBLE; hide and gone both set GONE, never INVISIBLE.
     */
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun gone(view: View) = view.gone()

    @JvmStatic
    fun visible(view: View) = view.visible()

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /**
     * Same as setVisible, as is setVisibleOrHide below.
     */
    @JvmStatic
    fun showIf(view: View, show: Boolean) = view.setVisible(show)

    /** Shown when visible is true, else hidden (GONE). */
    @JvmStatic
    fun setVisibleOrHide(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeholder: Int = 0) = view.loadImage(url, placeholder)

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Int) = view.loadImage(url, placeholder)

    @JvmStatic
    fun loadIcon(view: ImageView, url: String?, placeholder: Int) = view.loadImage(url, placeholder)

    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?) = view.loadImage(url)

    /** A tag image shows only when there is a url. */
    @JvmStatic
    fun loadTagImage(view: ImageView, url: String?) {
        // A null or empty url hides the view (GONE) and skips loading, so the hidden view keeps
        // whatever image it had before.
        view.setVisible(!url.isNullOrEmpty())
        if (!url.isNullOrEmpty()) view.loadImage(url)
    }

    /**
     * colorRes must be a color resource id, not an ARGB value; an unknown id throws
     * Resources.NotFoundException.
     */
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) =
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))

    @JvmStatic
    fun setBackgroundColorFromRes(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)

    /**
     * The values are pixels and apply only when the layout params are MarginLayoutParams; null or
     * plain LayoutParams leave the view untouched. Setting layoutParams back requests a new
     * layout, which makes the change show.
     */
    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(left, top, right, bottom)
            view.layoutParams = it
        }
    }

    /** The text shown as the input's hint. */
    @JvmStatic
    fun setHideText(view: TextView, text: String?) {
        view.hint = text
    }

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) = view.setOnClick(block)

    @JvmStatic
    fun onClick(view: View, block: (View) -> Unit) = view.onClick(block)

    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) = activity.showDialog(dialog)

    /**
     * Uses the fragment's child manager, so the dialog belongs to that fragment and is dropped
     * once the fragment's state is saved.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment) = fragment.childFragmentManager.showDialog(dialog)

    @JvmStatic
    fun showDialogFragment(activity: FragmentActivity, dialog: DialogFragment) = activity.showDialog(dialog)

    @JvmStatic
    fun showAllowStateLoss(activity: FragmentActivity, dialog: DialogFragment) {
        // Unlike showDialog, this never checks saved state: commitAllowingStateLoss adds the
        // dialog anyway, and the dialog may not survive the activity being recreated.
        activity.supportFragmentManager.beginTransaction()
            .add(dialog, dialog.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * showFragment is replaceFragment, so it removes whatever the container already holds.
     */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) =
        activity.replaceFragment(containerId, fragment)

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) =
        activity.replaceFragment(containerId, fragment)

    @JvmStatic
    fun addFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) =
        activity.addFragment(containerId, fragment)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) = owner.observe(liveData, block)

    @JvmStatic
    fun <T> observeData(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) = owner.observe(liveData, block)

    @JvmStatic
    fun showToast(context: Context, message: String?) = context.showToast(message)

    @JvmStatic
    fun showMessage(context: Context, message: String?) = context.showToast(message)

    /**
     * The activity argument is ignored; only the view's window token matters.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View) = hideKeyboard(view)

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token; a detached view has none, and then the keyboard stays up.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(view: View) = hideKeyboard(view)

    @JvmStatic
    fun showKeyboard(view: View) {
        // Takes focus first so the input method has a target; SHOW_IMPLICIT is a request that the
        // system may decline.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun clearFocus(view: View) {
        view.clearFocus()
        // Clearing focus does not close the keyboard on its own, so the keyboard is hidden as a
        // second step.
        hideKeyboard(view)
    }

    /** Whether the activity is already leaving, so a back press must not reach it again. */
    @JvmStatic
    fun isTopActivity(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** The server root with no trailing slash: the cached host, else the manifest's home_host. */
    @JvmStatic
    fun getBaseUrl(): String {
        val storage = ConfigStorage.getInstance()
        // The elvis operator falls back only on null, so an empty cached host is used as is and
        // never falls back. A metadata value that is not a String also gives empty. trimEnd
        // removes every trailing slash, not just one.
        return (SettingsStore.host ?: storage.readMetaData(storage.context, "home_host", "") as? String ?: "").trimEnd('/')
    }

    @JvmStatic
    fun baseUrl(): String = getBaseUrl()

    @JvmStatic
    fun linkBaseUrl(): String = getBaseUrl()

    /** url with each parameter appended as a query parameter. */
    @JvmStatic
    fun buildUrl(url: String?, params: Map<String, Any?>?): String {
        // A null url becomes empty, so the result is only the query, such as ?a=1.
        val builder = Uri.parse(url.orEmpty()).buildUpon()
        // Parameters keep the map's order and are percent-encoded. A null value gives an empty
        // one, so mapOf("a" to 1, "b" to null) on path p yields p?a=1&b=, and a null logisticsTime
        // in buildCardUrl ends as logisticsTime=.
        params?.forEach { (key, value) -> builder.appendQueryParameter(key, value?.toString().orEmpty()) }
        return builder.build().toString()
    }

    /** A card-info page reuses the apply item layout: its apply button is not used there and stays hidden. */
    @JvmStatic
    fun initButton(button: View) = hide(button)

    /** The applied card's result page under the server root, told the delivery time and the card scheme. */
    @JvmStatic
    fun buildCardUrl(logisticsTime: Int?, cardSchema: String): String =
        buildUrl(getBaseUrl() + "/card/apply/result", mapOf("logisticsTime" to logisticsTime, "cardSchema" to cardSchema))

    @JvmStatic
    fun isBlankPage(webView: WebView): Boolean {
        val url = webView.url
        // A WebView that has loaded nothing reports a null url, so both that case and about:blank
        // count as blank.
        return url.isNullOrEmpty() || url == "about:blank"
    }

    /** Back closes the page when the web view has no history to go back to. */
    @JvmStatic
    fun shouldCloseOnBack(webView: WebView?): Boolean = webView == null || !webView.canGoBack()

    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>, data: Any?) {
        val intent = Intent(context, cls)
        // Only a Parcelable or Serializable goes in under key_data; null or any other type is
        // dropped without error. Parcelable is tested first, so an object that is both travels as
        // a Parcelable.
        when (data) {
            is Parcelable -> intent.putExtra("key_data", data)
            is Serializable -> intent.putExtra("key_data", data)
        }
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // since such a context has no task for it to join.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Up to two capital initials of a name, e.g. "John Smith" gives "JS". */
    @JvmStatic
    fun getInitials(name: String?): String =
        name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }

    /**
     * A null or blank name gives an empty string, and only the first two words count, so a
     * three-word name gives two letters.
     */
    @JvmStatic
    fun toAvatarText(name: String?): String = getInitials(name)

    /**
     * Null comes back as empty, and strings of fewer than 5 characters come back unchanged. Longer
     * strings get one space after the fourth character, e.g. 12345678 becomes 1234 5678.
     */
    @JvmStatic
    fun formatFirstFourSpaced(number: String?): String =
        if (number.isNullOrEmpty() || number.length < 5) number.orEmpty() else number.substring(0, 4) + " " + number.substring(4)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * log and logDebug both write at debug level.
     */
    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        // A null throwable logs the message alone.
        Log.e(TAG, message, throwable)
    }

    /** An analytics event with its parameters, recorded at once in the ordinary way. */
    @JvmStatic
    fun trackEvent(eventName: String, vararg values: Pair<String, Any?>) = AnalyticsTracker.trackEvent(eventName, *values)
}
