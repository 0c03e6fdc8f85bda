/*
 * Keeps stored session data in step with login and logout. handleLoginSuccess writes the
 * response's token and profile into SettingsStore prefs. It first clears the old session when a
 * different account replaces a live one, then decides which FCM token work runs.
 * handleLogoutSuccess clears the same data, notifies registered login listeners and refreshes the
 * FCM token. clearLoginData is the shared reset, and getDisplayName reads the stored user name
 * back.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.message.delegate.MessageMainControl
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel
import team.opay.pay.pakistan.util.CacheFileUtil
import team.opay.swarmfoundation.login.ILogout

object LoginManager {

    @JvmStatic
    fun clearLoginData() {
        SettingsStore.setAccess("")
        // Each pref is blanked through its own editor and apply(), which writes asynchronously
        // rather than before this method returns.
        SettingsStore.getPrefs().edit().putString("user_id", "").apply()
        SettingsStore.getPrefs().edit().putString("key_user_name", "").apply()
        SettingsStore.getPrefs().edit().putString("key_user_avatar", "").apply()
        SettingsStore.getPrefs().edit().putString("key_user_certificationNo", "").apply()
        SettingsStore.getPrefs().edit().putString("key_user_birth", "").apply()
        SettingsStore.getPrefs().edit().putString("key_user_email_name", "").apply()
        SettingsStore.setUserKycLevel(-1)

        SettingsStore.getPrefs().edit().putString("reqTimeTemp", "").apply()
        SettingsStore.getPrefs().edit().putString("productReqTimeTemp", "").apply()
        SettingsStore.getPrefs().edit().putString("key_qrcode", "").apply()
        SettingsStore.setApplyCardStatus("")
        BillDataAsyncViewModel.dataLoaded = false

        // Every registered ILogout service is called only when ActivityStack has a top activity;
        // with none, no service hears of the logout.
        ServiceHub.getServices(ILogout::class.java).forEach { logout -> ActivityStack.getTopActivity()?.let { logout.logout(it) } }
    }


    @JvmStatic
    fun handleLoginSuccess(loginRsp: LoginRsp, isPwdLogin: Boolean) {
        // A non-password login replaces a live session when the response's mobile differs from the
        // stored phone and an access token is still stored; both are read before anything is
        // overwritten.
        val isRefreshFcmToken = !isPwdLogin && (loginRsp.mobile != SettingsStore.phone
            && SettingsStore.access.isNotEmpty())
        OLogger.e("zh", "是否是直接切换的账号 isRefreshFcmToken $isRefreshFcmToken")
        if (isRefreshFcmToken) {
            (ConfigStorage.getInstance2().context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            // Clearing blanks the access token, so isUploadFcmToken below is also true in this
            // case; the refresh branch is tested first and wins.
            clearLoginData()
        }
        val isUploadFcmToken = !isPwdLogin && (SettingsStore.access.isEmpty())
        // Computed before the response is stored, so it compares against the previous account's
        // phone.
        val isSwitchAccount = !isPwdLogin && (loginRsp.mobile != SettingsStore.phone)
        // A null token leaves the previous access value in place.
        loginRsp.token?.let { SettingsStore.setAccess(it) }
        SettingsStore.getPrefs().edit().putString("user_id", loginRsp.userId).apply()
        SettingsStore.getPrefs().edit().putString("phone", loginRsp.mobile).apply()
        SettingsStore.getPrefs().edit().putString("key_user_name", loginRsp.userName).apply()
        SettingsStore.getPrefs().edit().putString("key_user_avatar", loginRsp.photo).apply()
        SettingsStore.getPrefs().edit().putString("key_user_certificationNo", loginRsp.certificateNo).apply()
        SettingsStore.getPrefs().edit().putString("key_user_birth", loginRsp.birthday).apply()
        SettingsStore.getPrefs().edit().putString("key_user_email_name", loginRsp.email).apply()
        SettingsStore.setUserKycLevel(loginRsp.kycLevel)
        // Password logins only add the IBAN, empty when missing, and skip cache clearing, the
        // login config and all FCM token work.
        if (isPwdLogin) {
            SettingsStore.getPrefs().edit().putString("ibanNo", loginRsp.ibanNo ?: "").apply()
        } else {
            if (isSwitchAccount) {
                CacheFileUtil.clearAllFileCache()
            }
            // A missing tabSetting stores an empty loginConfig, so no config from an earlier login
            // remains.
            if(loginRsp.tabSetting != null){
                AppConfigStore.getPrefs().edit().putString("loginConfig", AppConfigStore.gson.toJson(loginRsp.tabSetting)).apply()
            }else{
                AppConfigStore.getPrefs().edit().putString("loginConfig", "").apply()
            }
            // Example: stored phone A with a token and a login for phone B refreshes; no stored
            // token uploads; the same phone with a token does neither and notifies no login
            // listener.
            if (isRefreshFcmToken) {
                OLogger.e("zh", "onLoginSuccess refreshFcmToken ")
                LoginListenerRegistry.notifyLoginSuccess()
                MessageMainControl.refreshFcmToken(ConfigStorage.getInstance2().context, SettingsStore.phone)
            } else if (isUploadFcmToken) {
                OLogger.e("zh", "onLoginSuccess uploadFcmToken")
                LoginListenerRegistry.notifyLoginSuccess()
                MessageMainControl.uploadFcmToken(ConfigStorage.getInstance2().context, SettingsStore.phone)
            }
        }
    }

    @JvmStatic
    fun handleLogoutSuccess() {
        clearLoginData()
        (ConfigStorage.getInstance2().context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The check comes after data and notifications are cleared, so a call from another thread
        // clears them and then throws before any listener runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("please run in main thread")
        }
        for (listener in LoginListenerRegistry.listeners) {
            listener.onCancel()
        }
        OLogger.e("zh", "onLogoutSuccess refreshFcmToken ")
        MessageMainControl.refreshFcmToken(ConfigStorage.getInstance2().context, SettingsStore.phone)
    }

    @JvmStatic
    fun getDisplayName(context: Context?): String? {
        var displayedUserName: String? = SettingsStore.userName
        if (displayedUserName.isNullOrEmpty()) {
            displayedUserName = context?.getString(R.string.str_unnamed)
        }
        return displayedUserName
    }
}
