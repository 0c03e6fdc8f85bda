package team.opay.pay.pakistan.util

import androidx.fragment.app.Fragment

fun enableKeyboardListener(
    fragment: Fragment,
) {
    fragment.view?.getViewTreeObserver()?.addOnGlobalLayoutListener(null)
}
