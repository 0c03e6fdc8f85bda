/*
 * Holds one preference store, backed by MMKV or by platform SharedPreferences depending on a
 * feature flag.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import team.opay.pay.pakistan.PakistanApplication

internal object UtilPreferences {

    /**
     * Chosen once at first access; the two backends use different store names, so values do not
     * carry over between them.
     */
    val preferences: SharedPreferences = if (FeatureFlags.mmkvEnabled.get()) {
        FeatureFlags.initMmkv()
        MMKV.mmkvWithID("pakistan_util")
    } else {
        PakistanApplication.appContextHolder.getAppContext().getSharedPreferences("pakistan_util11", Context.MODE_PRIVATE)
    }
}
