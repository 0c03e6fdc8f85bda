/*
 * Adapts a Kotlin lambda to the API 33 back-invoked callback interface, so each back event runs
 * the lambda.
 */
package unnamed

import android.window.OnBackInvokedCallback
import androidx.annotation.RequiresApi

@RequiresApi(33)
class BackInvokedCallbackWrapper(
    private val callback: () -> Unit,
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        callback()
    }
}
