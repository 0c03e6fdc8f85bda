/*
 * Adds a global-layout listener to a fragment's view tree; if the fragment's view is null, nothing
 * is registered.
 */
package team.opay.pay.pakistan.util

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

fun enableKeyboardListener(
    fragment: Fragment,
    listener: ViewTreeObserver.OnGlobalLayoutListener,
) {
    fragment.view?.getViewTreeObserver()?.addOnGlobalLayoutListener(listener)
}
