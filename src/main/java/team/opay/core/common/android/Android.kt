/*
 * Small Android helpers for toasts, unit conversion, keyboard hiding, layout inflation, manifest
 * meta-data and screen width. Each is a stateless top-level function or extension.
 */
package team.opay.core.common.android

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import unnamed.ViewUtils

fun showToast(appContext: Context, message: String?) {
    // Null or empty messages show nothing.
    if (!message.isNullOrEmpty()) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }
}

val noOpAction: () -> Unit = {}

/**
 * Converts using the system display metrics rather than a particular context's metrics.
 */
fun spToPx(sp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
            Resources.getSystem().displayMetrics)
}

fun Activity.hideKeyboard() {
    // Does nothing when no view in the window has focus.
    this.window.currentFocus?.let { ViewUtils.hideSoftInput(it) }
}

fun ViewGroup.inflateLayout(@LayoutRes layout: Int, attachToRoot: Boolean): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

fun Context.getMetaDataString(key: String): String? {
    val ai = this.packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
    val bundle = ai.metaData
    // A key missing from the meta-data bundle returns the empty default instead of null.
    return bundle.getString(key, "")
}

fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}
