/*
 * On logout, clears both AppPreferences stores, with apply writing in the background, and empties
 * the shared sign-token callback registry.
 */
package team.opay.pay.message.delegate

import android.app.Activity

import com.google.auto.service.AutoService

import team.opay.swarmfoundation.login.ILogout

import unnamed.AppPreferences
import unnamed.SignTokenInitCallbackRegistry

@AutoService(ILogout::class)
class LogoutCallbackImpl : ILogout{

    override fun logout(activity: Activity) {
        val preferences =
            AppPreferences()
        preferences.prefs.edit().clear().apply()
        preferences.cachePrefs.edit().clear().apply()
        // Locks the same list the activity delegate locks when it registers, so a clear cannot
        // interleave with an add.
        synchronized(SignTokenInitCallbackRegistry.callbacks) {
            SignTokenInitCallbackRegistry.callbacks.clear()
        }
    }
}
