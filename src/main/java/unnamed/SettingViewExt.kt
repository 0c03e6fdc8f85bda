/*
 * Extension helpers for screens: fragment toasts, click wiring, show-or-gone visibility, dialog
 * display, image setting and the web base address. Fragment dialogs go through the child fragment
 * manager, so they belong to that fragment and are destroyed with it. showNow commits at once and
 * tags the dialog with its class's simple name, so findFragmentByTag finds it under that name.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows a short toast; nothing for a null or empty text or a detached fragment. */
fun Fragment.toast(message: String?) {
    val ctx = context ?: return
    if (!message.isNullOrEmpty()) Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
}

/** Sends view's clicks to this listener. */
fun View.OnClickListener.onClickView(view: View) = view.setOnClickListener(this)

/**
 * Installs block as the view's only click listener, replacing any earlier one; the clicked view is
 * passed as block's argument.
 */
fun View.onViewClick(block: (View) -> Unit) = setOnClickListener(block)

/** VISIBLE when show, else GONE. */
fun View.showGone(show: Boolean) {
    // GONE, unlike INVISIBLE, also gives up the view's space in the layout.
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Shows dialog at once over this fragment. */
fun Fragment.showNow(dialog: DialogFragment) = dialog.showNow(childFragmentManager, dialog.javaClass.simpleName)

/** Shows dialog over this fragment (through its child fragment manager, skipped once state is saved). */
fun Fragment.showDialog(dialog: DialogFragment) = childFragmentManager.showDialog(dialog)

/** Shows a biometric notice over this fragment (the unlock screen's fingerprint-change notice). */
fun Fragment.showBiometricDialog(dialog: DialogFragment) = childFragmentManager.showDialog(dialog)

/** Shows dialog over this activity's window. */
fun FragmentActivity.showOnWindow(dialog: DialogFragment) = showDialog(dialog)

/**
 * Forwards to setImageResource, so it must be called on the thread that owns the view.
 */
fun ImageView.setImageRes(resId: Int) = setImageResource(resId)

/** Root of the app's web pages (user agreement, privacy policy, ...). */
fun webBaseUrl(): String = ViewUtils.baseUrl()
