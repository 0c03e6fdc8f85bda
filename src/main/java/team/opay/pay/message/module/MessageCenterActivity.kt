/*
 * Hosts MessageCenterFragment in the fragment container and sets the title bar. The title comes
 * from the launching URI's "title" query parameter, or from a default string when that parameter
 * is absent or empty, and the back icon finishes the activity. On API 24 and above, if
 * notifications are disabled, a dialog offers to open the notification settings. The dialog
 * appears only when the day-of-year stored in preferences differs from today by more than seven.
 */
package team.opay.pay.message.module

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import java.util.Calendar

import kotlin.math.abs

import team.opay.egypt.spi.LanguageUtil

import unnamed.BaseActivity3
import unnamed.ImageEngine
import unnamed.LayoutRes
import unnamed.NotificationChecker
import unnamed.NotificationPrefs
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.trackEvent

class MessageCenterActivity : BaseActivity3() {
    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed through unchanged; otherwise the context is wrapped with the
        // listener's current language, or with the default language when there is no listener.
        super.attachBaseContext(newBase?.let {
            LanguageUtil.wrapContext(
                it, LanguageUtil.listener?.currentLanguage()
                    ?: LanguageUtil.getDefaultLanguage()
            )
        })
    }

    private val viewCache = mutableMapOf<Int, View>()

    private fun findCachedViewById(id: Int): View? {
        // Only non-null lookups are cached, so an id that is missing from the layout is searched
        // for again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 信息中心
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.message_activity_message_center)
        supportFragmentManager.beginTransaction()
            .replace(ViewIds2.fragment_container, MessageCenterFragment())
            .commit()

        // A missing intent, data URI or parameter yields an empty string, which selects the
        // message_notice resource below.
        val titleText = intent?.data?.getQueryParameter("title") ?: ""
        // The unchecked cast fails if the id does not exist in the inflated layout.
        val messageTitle = findCachedViewById(ViewIds2.message_title) as TextView
        messageTitle.text = if (titleText.isEmpty()) {
            resources.getString(StringIds.message_notice)
        } else {
            titleText
        }
        val messageTitleLeft = findCachedViewById(ViewIds2.message_title_left) as AppCompatImageView
        messageTitleLeft.setOnClickListener {
            finish()
        }

        /**
         * 弹窗提示跳转到系统设置,检查通知权限
         */
        val notificationEnabled = if (Build.VERSION.SDK_INT >= 24) {
            val checker = NotificationChecker(this)
            checker.isEnabled
        } else {
            true
        }
        if (!notificationEnabled) {
            val mPreferecne = NotificationPrefs().preferences
            val toNotificationSetting = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val lastDay = mPreferecne.getInt("to_notification_setting", toNotificationSetting)
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            // Example: stored 10 and today 18 gives 8 > 7, so the dialog shows; stored 360 and
            // today 3 gives abs(-357) = 357, which also shows it.
            if (abs(currentDay - lastDay) > 7) {
                trackEvent("notice_Pop-ups_page_show")
                // Today is saved before the dialog is shown, so choosing either button restarts
                // the seven-day wait.
                mPreferecne.edit().putInt("to_notification_setting", currentDay).apply()
                AlertDialog.Builder(this)
                    .setMessage(StringIds.message_goto_setting_msg)
                    .setNegativeButton(StringIds.message_goto_setting_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(StringIds.message_goto_setting_yes) { dialog, _ ->
                        dialog.dismiss()
                        ImageEngine.openNotice(this)
                        trackEvent("notice_Pop-ups_jump_button_click")
                    }
                    .show()
            } else {
                // This rewrites the unchanged value, which matters only on the first run, when
                // lastDay came from the default.
                mPreferecne.edit().putInt("to_notification_setting", lastDay).apply()
            }
        }
    }
}
