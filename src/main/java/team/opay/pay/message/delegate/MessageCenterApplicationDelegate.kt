/*
 * At application start, picks between refreshing and just uploading the push token. A stored phone
 * number without the "isUseNewVersionPush" flag marks an upgrade over an older install, so the
 * Firebase token is deleted and regenerated; otherwise the current token is uploaded. The flag is
 * then set either way, so later starts take the upload path.
 */
package team.opay.pay.message.delegate

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import com.google.auto.service.AutoService

import team.opay.olog.OLogger
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import team.opay.swarmfoundation.frame.ApplicationDelegate

import unnamed.ServiceHub
import unnamed.SettingsStore

@AutoService(ApplicationDelegate::class)
class MessageCenterApplicationDelegate : ApplicationDelegate() {

    @SuppressLint("StaticFieldLeak") // Application Context
    lateinit var context: Context

    /**
     * Resolved once when the delegate is built; if the service is absent, phone() yields null, the
     * upgrade test is false and the upload path runs.
     */
    private val generator: ICombinationDataGenerator? =
        ServiceHub.instance.getService(ICombinationDataGenerator::class.java)

    override fun onCreate(application: Application) {
        super.onCreate(application)
        this.context = application
        val sharePreferences = SettingsStore.prefs
        if (!generator?.phone().isNullOrEmpty() && !sharePreferences.getBoolean("isUseNewVersionPush", false)) {
            // 说明是从老版本覆盖安装更新的，新安装的不需要刷新FCMToken
            OLogger.debug("zh", "SettingsStorage 覆盖安装老版本")
            refreshFcmToken()
        } else {
            uploadFcmToken()
        }
        sharePreferences.edit().putBoolean("isUseNewVersionPush", true).apply()
    }

    /**
     * 刷新 FCMToken
     */
    private fun refreshFcmToken() {
        MessageMainControl.refreshFcmToken(context,generator?.phone())
    }

    /**
     * 上传 FCMToken
     */
    private fun uploadFcmToken() {
        MessageMainControl.uploadFcmToken(context,generator?.phone())
    }
}
