/*
 * Hooks the main activity so the force-remind notice is fetched once a sign token exists. On
 * create it registers itself in the shared callback registry. It then shows the notice at once if
 * a token is stored, or starts the token upload. onSignTokenInitialized leads to the same notice
 * fetch, and onDestroy unregisters the delegate. The other lifecycle hooks do nothing.
 */
package team.opay.pay.message.delegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

import com.google.auto.service.AutoService

import team.opay.olog.OLogger
import team.opay.pay.home.MainActivityDelegate
import team.opay.pay.message.api.SignTokenInitCallback
import team.opay.swarmfoundation.data.ICombinationDataGenerator

import unnamed.AppPreferences
import unnamed.ServiceHub
import unnamed.SignTokenInitCallbackRegistry

/**
 * 消息主页的节点
 */
@AutoService(MainActivityDelegate::class)
class MessageMainActivityDelegate : MainActivityDelegate(), SignTokenInitCallback {

    @SuppressLint("StaticFieldLeak") // Activity Context
     lateinit var context: Activity

    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?, context: Activity) {
        super.onCreate(savedInstanceState, context)
        this.context = context

        // The contains check stops a repeated onCreate from adding this instance twice, so one
        // token event does not fetch the notice twice.
        synchronized(SignTokenInitCallbackRegistry.callbacks) {
            if (!SignTokenInitCallbackRegistry.callbacks.contains(this)) {
                SignTokenInitCallbackRegistry.callbacks.add(this)
            }
        }
        val generator = ServiceHub.instance.getService(ICombinationDataGenerator::class.java)
        OLogger.error("zh","MessageMainActivityDelegate  signToken.isEmpty: ${AppPreferences().signToken().isEmpty()}")
        OLogger.error("zh","MessageMainActivityDelegate  isSignTokenLoading ${MessageMainControl.isSignTokenLoading}")
        if (AppPreferences().signToken().isEmpty()) {
            // While a fetch is already running, no second upload is started, and this instance
            // relies on its registered callback instead.
            if (!MessageMainControl.isSignTokenLoading) {
                MessageMainControl.uploadFcmToken(context,generator?.phone())
            }
        } else {
            onGetTokenSuccess()
        }
    }


    /**
     * 拉取弹窗
     */
    private fun onGetTokenSuccess() {
        // Rereads the stored token rather than the callback's argument, so the notice is fetched
        // only when a non-empty token is actually persisted.
        val signToken = AppPreferences().signToken()
        if (signToken.isNotEmpty()) {
            MessageMainControl.handleForceRemindNotice(context)
        }
    }

    override fun onStart() {

    }

    override fun onResume() {
    }

    override fun onRestart() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {
        SignTokenInitCallbackRegistry.removeCallback(this)
    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun onSignTokenInitialized(signToken: String) {
        onGetTokenSuccess()
    }
}
