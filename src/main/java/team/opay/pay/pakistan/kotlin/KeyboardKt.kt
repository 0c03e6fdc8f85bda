/*
 * Extension functions that focus an edit text and raise the soft keyboard after a delay. Each runs
 * in a coroutine bound to a lifecycle, so a pending request is cancelled if that lifecycle is
 * destroyed first. The fragment variants use the view lifecycle, so they follow the fragment's
 * view rather than the fragment itself.
 */
package team.opay.pay.pakistan.kotlin

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.widget.SupportEditText
import unnamed.BaseActivity3
import unnamed.HiddenEditText
import unnamed.showKeyboard

fun LifecycleOwner.showKeyboardDelay(@IntRange(from = 0) time : Long, et : EditText) {
    lifecycleScope.launch {
        delay(time)
        et.requestFocus()
        showKeyboard(et.context,et)
    }
}

/**
 * fragment show keyboard.
 */
fun Fragment.showKeyboardDelay(@IntRange(from = 0) time : Long, et : EditText) {
    // viewLifecycleOwner throws IllegalStateException when no view exists, so call this only
    // between onCreateView and onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(time)
        et.requestFocus()
        showKeyboard(et.context, et)
    }
}

/**
 * @param et the target SupportEditText
 */
fun BaseActivity3.showKeyboardDelay(et: SupportEditText) {
    // The delay is fixed at 250 ms for this activity variant.
    val delayTimeMills = 250L
    // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system treats it
    // as a softer request than SHOW_FORCED.
    lifecycleScope.launch {
        delay(delayTimeMills)
        et.requestFocus()
        (et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * @param et the target HiddenEditText
 * @param delayTimeMills delay before the keyboard is shown
 */
fun Fragment.showKeyboardDelayForFragment(
    et: HiddenEditText,
    delayTimeMills: Long,
) {
    viewLifecycleOwner.lifecycleScope.launch {
        delay(delayTimeMills)
        et.requestFocus()
        (et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }
}
