/*
 * Opens a link that the deferred-link handling stored, checking for it when the main activity is
 * created or receives a new intent. The stored URL is launched if an activity in this package
 * resolves it, then reported and cleared so it acts only once. The other lifecycle hooks do
 * nothing.
 */
package team.opay.pay.pakistan.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle

import com.google.auto.service.AutoService

import team.opay.pay.home.MainActivityDelegate
import team.opay.swarmfoundation.data.ICombinationDataGenerator

import unnamed.ServiceHub
import unnamed.SettingsStore

@AutoService(MainActivityDelegate::class)
class LauncherMainActivityDelegate : MainActivityDelegate() {

    private lateinit var context: Context

    /**
     * A null or empty stored value means nothing is pending; the URL is cleared even when no
     * activity resolves it, so an unhandled link is dropped rather than retried.
     */
    private fun checkTargetScheme() {
        (SettingsStore.instance.prefs.getString("targetLauncherUrl", "") ?: "").apply {
            if (this.isNotEmpty()) {
                val intent = Intent()
                intent.data = Uri.parse(this)
                intent.setPackage(context.packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                ServiceHub.getService(ICombinationDataGenerator::class.java)?.action("omain_auto_target_url", "url" to this)
                SettingsStore.instance.setTargetLauncherUrl("")
            }
        }
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?, activity: Activity) {
        super.onCreate(savedInstanceState, activity)
        // Must be set before checkTargetScheme runs; because this is the application context
        // rather than the activity, the launch needs FLAG_ACTIVITY_NEW_TASK.
        this.context = activity.applicationContext
        checkTargetScheme()
    }

    override fun onRestart() {

    }

    /**
     * Depends on onCreate(savedInstanceState, activity) having set context first, or the lateinit
     * access throws.
     */
    override fun onNewIntent(intent: Intent?) {
        checkTargetScheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {

    }
}
