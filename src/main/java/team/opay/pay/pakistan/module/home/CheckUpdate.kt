/*
 * Fetches upgrade info from the ApiService and, on the main thread, records it in shared
 * preferences and in ConfigManager. checkUpdate is the entry point and hands a non-null response
 * to applyUpgradeResult, which acts only on the success code. When data is present, the show count
 * is reset to 0 unless a non-forced update arrives inside the stored window with the same version
 * as last time; the version is then saved and published. When data is absent, the stored upgrade
 * info, version, show count and time are all cleared.
 */
package team.opay.pay.pakistan.module.home

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.module.home.hometab.bean.VersionUpgradeInfo
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.AppHelpers
import unnamed.ConfigManager
import unnamed.DateFormatUtils
import unnamed.SettingsStore

suspend fun checkUpdate(apiService: ApiService) {
    // Any exception becomes null, so a failed request leaves every stored value unchanged.
    val result = try {
        apiService.getUpgradeInfo()
    } catch (e: Exception) {
        null
    }
    // A null result skips the main-thread step entirely.
    withContext(Dispatchers.Main) {
        result?.let { applyUpgradeResult(it) }
    }
}

private fun applyUpgradeResult(response: ApiResponse<VersionUpgradeInfo>) {
    // Any other response code leaves the stored upgrade state exactly as it was.
    if (response.code == "00000") {
        val versionNoInfo = response.data
        if (versionNoInfo != null) {
            if (!versionNoInfo.isForceUpdate()) {
                val currentTime: Long = Calendar.getInstance().timeInMillis
                // The stored key_version_before_time is passed as the window length and is 0 when
                // it was never written.
                if (DateFormatUtils.isWithinWindow(originTime = currentTime, windowMillis = SettingsStore.prefs.getLong("key_version_before_time", 0))) {
                    // The count is reset only when the version changes: last "1.2" and incoming
                    // "1.3" resets it, while "1.2" again keeps it.
                    if ((SettingsStore.prefs.getString("key_version_last_no", "") ?: "") != versionNoInfo.version) {
                        SettingsStore.prefs
                            .edit()
                            .putInt("key_version_show_count", 0)
                            .apply()
                    }
                } else {
                    SettingsStore.prefs
                        .edit()
                        .putInt("key_version_show_count", 0)
                        .apply()
                }
            } else {
                // Forced updates always restart the show count.
                SettingsStore.prefs
                    .edit()
                    .putInt("key_version_show_count", 0)
                    .apply()
            }

            // The version is saved only after the comparison above, so that check still sees the
            // previously stored version.
            val version = versionNoInfo.version
            AppHelpers.putStringPreference(SettingsStore.prefs, "key_version_last_no", version)
            ConfigManager.upgradeInfo = versionNoInfo
        } else {
            // No data clears the published info and resets the stored version, count and time to
            // their defaults.
            ConfigManager.upgradeInfo = null
            //初始化
            SettingsStore.prefs
                .edit()
                .putString("key_version_last_no", "")
                .apply()

            SettingsStore.prefs
                .edit()
                .putInt("key_version_show_count", 0)
                .apply()

            SettingsStore.prefs
                .edit()
                .putLong("key_version_before_time", 0)
                .apply()

        }
    }

}
