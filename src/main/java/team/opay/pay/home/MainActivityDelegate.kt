/*
 * Declares the lifecycle, new-intent, state save and restore, and permission-result callbacks that
 * a delegate receives. Implementers must supply most of them; only the onCreate that takes an
 * Activity and onRequestPermissionsResult have empty defaults.
 */
package team.opay.pay.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import team.opay.KeepNoProguard

abstract class MainActivityDelegate : KeepNoProguard {
    abstract fun onCreate(savedInstanceState: Bundle?)
    open fun onCreate(savedInstanceState: Bundle?, context: Activity) {}
    abstract fun onStart()
    abstract fun onNewIntent(intent: Intent?)
    abstract fun onSaveInstanceState(outState: Bundle)
    abstract fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?)
    abstract fun onRestoreInstanceState(savedInstanceState: Bundle?)
    open fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
    }

    abstract fun onResume()
    abstract fun onPause()
    abstract fun onStop()
    abstract fun onDestroy()
    abstract fun onRestart()
}
