/*
 * Top-level extensions, so Java reaches them as static methods of HomeViewExtensionsKt that take
 * the receiver first. Glide.with(view) ties each load to the view's fragment or activity
 * lifecycle. The label, scheme and base-url helpers only delegate.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import team.opay.pay.envconfigapi.ConfigStorage

/** Home, wallet and history screens' small view helpers. */

/** Loads a service tile's corner badge; an empty url clears it. */
fun ImageView.loadSuperscript(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
    } else {
        Glide.with(this).load(url).into(this)
    }
}

/** Loads a banner picture, showing [defaultRes] while loading and when it fails or is empty. */
fun ImageView.loadBannerImage(url: String, defaultRes: Int) {
    if (url.isEmpty()) {
        setImageResource(defaultRes)
    } else {
        Glide.with(this).load(url).placeholder(defaultRes).error(defaultRes).into(this)
    }
}

/** The view's x and y on screen. */
fun View.getViewPositions(): Pair<Int, Int> {
    val location = IntArray(2)
    // Screen coordinates are in pixels with the status bar included; a view 24 px from the left
    // and 300 px down gives (24, 300).
    getLocationOnScreen(location)
    return Pair(location[0], location[1])
}

/** The view's measured width and height. */
fun View.getViewSize(): Pair<Int, Int> = Pair(width, height)

/** Click listener that ignores a second click within 500 ms. */
fun View.setOnClickAction(action: (View) -> Unit) {
    // Installing the wrapper replaces any click listener set before.
    setOnClickListener(ClickListenerWrapper(action))
}

fun View.setBackgroundColorRes(colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun Context.isRtl(): Boolean =
    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** "+" style label of a money flow ("IN" / "OUT"), empty for any other value. */
fun Context.getDirectionLabel(flowType: String?): String = AppUtils.getDirectionLabel(this, flowType)

/**
 * JvmName gives Java a distinct static name, because this function and the Context extension above
 * would both compile to getDirectionLabel(Context, String).
 */
@JvmName("directionLabelOf")
fun getDirectionLabel(context: Context, flowType: String?): String = AppUtils.getDirectionLabel(context, flowType)

/** The manifest's scheme_prefix put before in-app link paths (empty when unset). */
fun getSchemePrefix(): String {
    val storage = ConfigStorage.instance
    // A missing key and a non-String value both give an empty string.
    return storage.readMetaData(storage.context, "scheme_prefix", "") as? String ?: ""
}

/** The web pages' base url (fees, account, faq, feedback). */
fun getBaseUrl(): String = ViewUtils.getBaseUrl()

/** Adds the status bar height above the view's content (for screens drawn under the status bar). */
fun View.applyStatusBarPadding() {
    // The padding from layout is captured once, so each insets pass adds the bar to that base
    // instead of stacking. For example, 8 px plus a 63 px bar stays 71 px however often insets
    // arrive.
    val initialTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top
        view.setPadding(view.paddingLeft, initialTop + top, view.paddingRight, view.paddingBottom)
        // The insets are returned unconsumed, so children still receive them.
        insets
    }
    // Requests an insets pass, so the listener runs even if the window already dispatched its
    // insets.
    ViewCompat.requestApplyInsets(this)
}
