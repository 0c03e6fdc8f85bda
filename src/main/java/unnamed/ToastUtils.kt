/*
 * Static helpers callable from Java through @JvmStatic: toast shortcuts that forward to Context
 * and Fragment extensions, locale checks on the context's first configured locale, and title-bar
 * and status-bar measures; show and showToast are aliases of each other.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import java.util.Locale
import team.opay.pay.envconfigapi.ConfigStorage

/**
 * Toasts and the few screen measures the title bars need.
 */
object ToastUtils {
    /**
     * Same as showToast(context, message); both use the Context extension.
     */
    @JvmStatic
    fun show(context: Context, message: String?) = context.showToast(message)

    @JvmStatic
    fun showToast(context: Context, message: String?) = context.showToast(message)

    /** From a fragment: nothing once it is detached. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) = fragment.toast(message)

    @JvmStatic
    fun show(fragment: Fragment, message: String?) = fragment.toast(message)

    /** A toast from any screen, through the application context. */
    @JvmStatic
    fun showSuccessToast(message: String?) {
        // A null or empty message shows nothing instead of a blank toast.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(ConfigStorage.getInstance().context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Whether the context's current language is English (the other one is Urdu). */
    @JvmStatic
    fun isEnglish(context: Context): Boolean =
        context.resources.configuration.locales[0].language == "en"

    /**
     * True when the first locale is written left to right, as English is; a right-to-left language
     * such as Urdu gives false, and a missing first locale falls back to the default locale.
     */
    @JvmStatic
    fun isLeftToRight(context: Context): Boolean =
        TextUtilsCompat.getLayoutDirectionFromLocale(context.resources.configuration.locales[0] ?: Locale.getDefault()) ==
            ViewCompat.LAYOUT_DIRECTION_LTR

    /**
     * Returns the same value as getTitleBarHeight.
     */
    @JvmStatic
    fun actionBarHeight(context: Context): Int = context.getActionBarHeight()

    @JvmStatic
    fun getTitleBarHeight(context: Context): Int = context.getActionBarHeight()

    /** Moves the view's content below the status bar. */
    @JvmStatic
    fun addStatusBarPadding(view: View) {
        val res = view.resources
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, and the padding then stays as it was.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (id > 0) res.getDimensionPixelSize(id) else 0
        // Adds to the existing top padding, so calling this twice on one view pads it twice.
        view.setPadding(view.paddingLeft, view.paddingTop + statusBar, view.paddingRight, view.paddingBottom)
    }
}
