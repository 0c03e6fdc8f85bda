/*
 * Receives deep-link and notification intents, turns them into an in-app action URL, routes the
 * user to the splash screen, the main screen or the target screen, and then closes itself with no
 * transition animation. onCreate first records a start time once and handles notification
 * bookkeeping. It then extracts the action through ActionParser and branches on three things:
 * whether a URL exists, whether SettingsStore grants access, and which activities ActivityStack
 * holds. The target URL is stored in SettingsStore and is reset to empty whenever this activity
 * handles the link itself or there is none. Every path ends in finish, so the activity never stays
 * on screen.
 */
package team.opay.pay.pakistan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock

import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.message.net.Repository
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.home.TokenTimeOutActivity

import unnamed.ActivityStack
import unnamed.AppPreferences
import unnamed.MessageClickEvent
import unnamed.MainLauncher
import unnamed.MessageStatusRequest
import unnamed.SettingsStore
import unnamed.ViewUtils
import org.greenrobot.eventbus.EventBus

class SchemeDispatchActivity : Activity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        @JvmStatic
        fun openSplash(context: Context) {
            // The guard keeps a second splash from being launched while one is already in the
            // stack, since several branches of onCreate call this.
            if (ActivityStack.containsActivity(PakistanSplashActivity::class.java.name)) return
            PakistanSplashActivity.launch(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // endTime is set only while it is still 0, so later dispatches keep the elapsed-realtime
        // value recorded by the first one.
        if (MainLauncher.endTime == 0L) {
            MainLauncher.endTime =
                SystemClock.elapsedRealtime()
        }
        // dataString may be null, and toString then turns it into the text "null", which contains
        // no "action=" and so yields an empty url.
        val url = ActionParser.extractAction(intent.dataString.toString())
        val isDebug = ConfigStorage.getInstance().debugEnabled
        val fromMessage =
            intent.getBooleanExtra("key_from_notification", false)
        // Notification taps clear the unread flag and post a MessageClickEvent before any routing,
        // so this bookkeeping happens even when the link is empty.
        if (fromMessage) {
            val msgId =
                intent.getStringExtra("key_msg_id").orEmpty()
            EventBus.getDefault().post(MessageClickEvent(false))
            AppPreferences().setUnreadFlag(false)
            // Tracking and the status upload both need a message id; without one, only the flag
            // and the event above are applied.
            if (msgId.isNotEmpty()) {
                ViewUtils.trackEvent(
                    "message_center_detail_go",
                    Pair("messageId", msgId)
                )
                Repository.uploadMsgState(
                    this,
                    MessageStatusRequest(
                        AppPreferences().getUserId(),
                        msgId,
                        3
                    ), 4
                )
            }
        }
        // With no action, splash is launched only when the app has not been launched yet;
        // otherwise the running app is left as it is.
        if (url.isEmpty()) {
            if (!MainLauncher.launchedFlag) {
                SettingsStore.setTargetLauncherUrl("")
                openSplash(this)
            }
        } else {
            val uri = Uri.parse(url)
            SettingsStore.setTargetLauncherUrl(url)
            // With access and a running main screen, the link opens directly; otherwise the URL
            // stays stored in SettingsStore and splash may be shown instead.
            if (SettingsStore.hasAccess()) {
                if (ActivityStack.containsActivity(PakistanMainActivity::class.java.name)) {
                    SettingsStore.setTargetLauncherUrl("")
                    // When the app is in the background or the token-timeout screen is up, an
                    // expired session parks the link in MainLauncher.pendingLink and exits without
                    // starting anything.
                    if (!ActivityStack.isForeground || ActivityStack.containsActivity(
                            TokenTimeOutActivity::class.java.name
                        )
                    ) {
                        if (MainLauncher.isSessionExpired()) {
                            MainLauncher.pendingLink = url
                            overridePendingTransition(0, 0)
                            finish()
                            return
                        }
                    }
                    // Setting the package limits resolution to this app's own activities, and the
                    // resolveActivity check skips startActivity when no screen handles the URI.
                    val intent = Intent()
                    intent.data = uri
                    intent.setPackage(packageName)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                } else if (!ActivityStack.containsActivity(TokenTimeOutActivity::class.java.name)) {
                    openSplash(this)
                }
            } else if (!MainLauncher.launchedFlag) {
                openSplash(this)
            }
        }
        overridePendingTransition(0, 0)
        finish()
    }

    class ActionParser {
        companion object {
            // Returns what follows "action=" in the decoded link, or "" when there is none
            @JvmStatic
            fun extractAction(url: String): String {
                val urlString = Uri.decode(url)
                if (url.contains("action=")) {
                    // The offset 7 is the length of "action=", so "x?action=home&id=1" gives
                    // "home&id=1": all text after the first match is kept, including later
                    // parameters.
                    return urlString.substring(urlString.indexOf("action=") + 7)
                }
                return ""
            }
        }
    }
}
