/*
 * Keeps the latest upgrade offer in memory and decides on each call whether to build its dialog.
 * An optional upgrade is limited through two preferences: a show count and the end time of the
 * current 24-hour window. Every optional dialog that is returned counts as one showing, even if
 * the caller never shows it.
 */
package unnamed

import android.os.Bundle
import team.opay.pay.pakistan.module.home.dialog.VersionUpgradeDialog
import team.opay.pay.pakistan.module.home.hometab.bean.VersionUpgradeInfo

/**
 * The app upgrade the server offers (set by CheckUpdate.kt) and the rule for showing its dialog:
 * a forced upgrade every time, another one at most maxAccessTimesPerDay times in a day's window.
 */
object ConfigManager {
    var upgradeInfo: VersionUpgradeInfo? = null

    /** The server named a version to upgrade to. */
    val isNeedUpdate: Boolean
        get() = !upgradeInfo?.version.isNullOrEmpty()

    @JvmStatic
    fun getInstance(): ConfigManager = this

    /** The upgrade dialog to show now, or null when there is none or it was shown enough today. */
    fun obtainUpdateDialog(mainPage: Boolean): VersionUpgradeDialog? {
        val info = upgradeInfo ?: return null
        if (!info.isForceUpdate()) {
            if (!info.isShowDialog()) return null
            val prefs = SettingsStore.prefs
            val now = System.currentTimeMillis()
            var count = prefs.getInt("key_version_show_count", 0)
            // The first call ever reads 0 as the window end, so it always opens a window: the
            // count goes back to 0 and the end becomes now plus 24 hours.
            if (!DateFormatUtils.isWithinWindow(originTime = now, windowMillis = prefs.getLong("key_version_before_time", 0))) {
                count = 0
                prefs.edit().putLong("key_version_before_time", now + DAY_MILLIS).apply()
            }
            // With a maximum of 2, the third call inside a window returns null; with a maximum of
            // 0 or less, an optional upgrade never shows.
            if (count >= info.maxAccessTimesPerDay) return null
            prefs.edit().putInt("key_version_show_count", count + 1).apply()
        }
        return VersionUpgradeDialog().apply {
            arguments = Bundle().apply {
                putParcelable("key_version_info", info)
                putBoolean("key_main_page", mainPage)
            }
        }
    }

    /**
     * One day in milliseconds; 86,400,000 fits easily in a Long.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
}
