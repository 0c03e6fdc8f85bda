/*
 * Ties the OLog login flow to the main activity lifecycle. onCreate with a Bundle registers this
 * delegate with LoginListenerRegistry, and onDestroy removes it; both must run on the main thread.
 * onCreate with an Activity builds the storage, upload service and OLogViewModel, copies the host
 * token and phone from a combination data generator if one exists, then either logs in or calls
 * checkLogUploadEnable. Every login result goes to observerLogin, and onSuccess refreshes the host
 * credentials before logging in again.
 */
package team.opay.olog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import com.google.auto.service.AutoService
import java.util.concurrent.Executors
import team.opay.olog.bean.OLogLoginRsp
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.home.MainActivityDelegate
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.data.IUserDataGenerator
import team.opay.swarmfoundation.login.ILoginListener
import unnamed.AppExecutors
import unnamed.AuthStorage
import unnamed.LogUploadService
import unnamed.LoginCallback
import unnamed.LoginListenerRegistry
import unnamed.OLogRepository
import unnamed.ObserverAdapter
import unnamed.ServiceHub

@AutoService(MainActivityDelegate::class)
class OLogMainActivityDelegate : MainActivityDelegate(), ILoginListener {
    private var viewModel: OLogViewModel? = null
    /**
     * Counts observerLogin calls, and only the call that makes it exactly 3 returns early, so
     * calls 1, 2 and 4 onward run in full.
     */
    private var count = 0

    private fun observerLogin(data: String?, context: Context) {
        if (++count == 3) return
        viewModel?.storage?.setOlogAuthorizationKey(data ?: "")

        viewModel?.checkLogUploadEnable(AuthStorage(context).opayPhone)
        // Each registered LoginCallback, such as OLogApplicationDelegate, gets the same token, and
        // null data is passed as an empty string.
        loginCallbackList.forEach {
            it.onLoginSuccess(token = data ?: "")
        }
    }

    override fun onCancel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws before touching LoginListenerRegistry when called off the main looper, keeping
        // registration and removal on one thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("please run in main thread")
        }
        LoginListenerRegistry.listeners.add(this)
    }

    override fun onCreate(savedInstanceState: Bundle?, context: Activity) {
        super.onCreate(savedInstanceState, context)
        val storage = AuthStorage(context)
        val repository = LogUploadService(
            AppExecutors(
                Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                AppExecutors.MainThreadExecutor()
            ), OLogRepository(context)
        )
        viewModel = OLogViewModel(storage, repository)

        // check data generator
        val service: ICombinationDataGenerator? = ServiceHub.getService(ICombinationDataGenerator::class.java)
        if (service != null) {
            service.application(context.applicationContext as Application)
            // The host token and phone are written before the authorization check because
            // viewModel.login() only sends a request when both are non-empty.
            AuthStorage(context).setOpayAuthorizationKey(service.token())
            AuthStorage(context).setOpayPhoneKey(service.phone())
        }

        // An empty key, such as the one OLoggerLogoutCallbackImpl leaves, leads to a login first;
        // otherwise the stored key is kept and only checkLogUploadEnable runs.
        val authorization = viewModel?.storage?.ologAuthorization ?: ""
        if (authorization.isEmpty()) {
            viewModel?.login()
        } else {
            viewModel?.checkLogUploadEnable(AuthStorage(context).opayPhone)
        }
        // observeForever has no lifecycle owner, so results from later login() calls, including
        // those from onSuccess or from a failed upload check, also reach observerLogin.
        viewModel?.loginResult?.let { liveData ->
            liveData.observeForever(ObserverAdapter(liveData, { rsp: OLogLoginRsp? ->
                observerLogin(rsp?.data, context)
            }, 0))
        }
    }

    override fun onDestroy() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("please run in main thread")
        }
        LoginListenerRegistry.listeners.remove(this)
    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun onPause() {

    }

    override fun onRestart() {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {

    }

    override fun onResume() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onSuccess() {
        // 重新设置登录token
        val service: IUserDataGenerator? = ServiceHub.getService(ICombinationDataGenerator::class.java)
        if (service != null) {
            AuthStorage(ConfigStorage.getInstance().context).setOpayAuthorizationKey(service.token())
            AuthStorage(ConfigStorage.getInstance().context).setOpayPhoneKey(service.phone())
        }
        viewModel?.login()
    }

    companion object {
        const val TAG = "OLogMainActivityDelegate"
        const val IS_LOG_UPLOAD_ENABLE_CONFIG = "is_log_upload_enable_config"

        /**
         * Process-wide list shared through the companion object; entries added by
         * OLogApplicationDelegate stay here and are walked on every handled login result.
         */
        var loginCallbackList:MutableList<LoginCallback> = mutableListOf()
    }
}
