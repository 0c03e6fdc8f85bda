/*
 * Handles a token request result: on success with data it saves the sign token, and if a phone is
 * present and the uuid equals MessageMainControl.lastPhone, it stores the phone and notifies
 * resultCallback and each registered SignTokenInitCallback. Every other path calls
 * completeCallback, and isSignTokenLoading is cleared last.
 */
package unnamed

import androidx.lifecycle.Observer
import team.opay.pay.message.api.SignTokenInitCallback
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.message.net.Status

class SignTokenObserver(private val completeCallback: (() -> Unit)?, private val resultCallback: ((String) -> Unit)?) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        // Emitted values must be ResultData, or this cast throws.
        val settings = result as ResultData<*>
        LogPrinter.log("omessage", settings.toString())
        when (settings.status) {
            Status.SUCCESS -> {
                if (settings.data == null) {
                    completeCallback?.invoke()
                } else {
                    val response = settings.data as TokenResponse
                    AppPreferences().putSignToken(response.token)
                    // A null uuid is compared as an empty string.
                    var userId = response.uuid
                    if (userId == null) {
                        userId = ""
                    }
                    val phone = response.phone
                    if (phone != null && MessageMainControl.lastPhone == userId) {
                        AppPreferences().userPhone = phone


                        resultCallback?.invoke(response.token)

                        // Iterating under the registry list's lock stops other code that
                        // synchronizes on it from changing the list while callbacks run.
                        synchronized(SignTokenInitCallbackRegistry.callbacks) {
                            SignTokenInitCallbackRegistry.callbacks.forEach { callback: SignTokenInitCallback ->
                                callback.onSignTokenInitialized(response.token)
                            }
                        }
                    } else {
                        completeCallback?.invoke()
                    }
                }
            }

            else -> {
                completeCallback?.invoke()
            }
        }
        MessageMainControl.isSignTokenLoading = false
    }
}
