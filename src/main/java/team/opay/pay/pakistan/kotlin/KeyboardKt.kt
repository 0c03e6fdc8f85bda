package team.opay.pay.pakistan.kotlin

import android.widget.EditText
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.showKeyboard

fun LifecycleOwner.showKeyboardDelay(@IntRange(from = 0) time : Long, et : EditText) {
    // The delay is cancelled along with the owner's lifecycle, so a destroyed screen never gets
    // focus or a keyboard.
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
    // The view lifecycle is used, so the call is cancelled when the fragment's view is destroyed
    // even if the fragment lives on.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(time)
        et.requestFocus()
        showKeyboard(et.context, et)
    }
}
