/*
 * Holds the app configuration and a login tab entry, each cached on the device as a JSON string in
 * one preferences store. getConfig parses the "config" key and keeps the result in memory.
 * getLoginConfig parses "loginConfig" on every call. isLoggedIn and isAuthorized check the
 * config's home tab first, then the login entry.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import team.opay.pay.pakistan.PakistanApplication

/**
 * App 配置本地存储类
 * 读取本地缓存的 App 配置
 */
object AppConfigStore {
    
    /**
     * Renaming the generated getter stops it from clashing on the JVM with the explicit getPrefs()
     * below.
     */
    @get:JvmName("prefsValue")
    val prefs: SharedPreferences = run {
        // The storage backend is chosen once, when the object initializes, and MMKV is set up
        // before its instance is opened.
        if (FeatureFlags.mmkvEnabled.get()) {
            FeatureFlags.initMmkv()
            MMKV.mmkvWithID("AllAppConfig")
        } else {
            PakistanApplication.AppContextHolder.getAppContext()
                .getSharedPreferences("AllAppConfig11", Context.MODE_PRIVATE)
        }
    }
    
    @get:JvmName("gsonValue")
    val gson = Gson()

    fun getPrefs(): SharedPreferences = prefs

    fun getGson(): Gson = gson
    
    // ========== 配置存储 ==========
    
    val isLoggedIn: Boolean
        get() = getConfig()?.homeTab?.isCard() == true ||
                getLoginConfig()?.isCard() == true
    // 内存级缓存：避免重复JSON反序列化获取App配置
    var cachedConfig: AppConfigRsp? = null
    
    fun getConfig(): AppConfigRsp? {
        if (cachedConfig != null) return cachedConfig
        var result: AppConfigRsp? = null
        val json = prefs.getString("config", "")
        if (!json.isNullOrEmpty()) {
            try {
                result = gson.fromJson(json, AppConfigRsp::class.java)
            } catch (_: Exception) {
            }
        }
        // A null result is stored as well, so an empty or unparsable value is read and parsed
        // again on the next call.
        cachedConfig = result
        return cachedConfig
    }
    
    fun getLoginConfig(): HomeTabBean? {
        val json = prefs.getString("loginConfig", "")
        if (!json.isNullOrEmpty()) {
            try {
                return gson.fromJson(json, HomeTabBean::class.java)
            } catch (_: Exception) {
            }
        }
        // Missing, empty or unparsable JSON all give null here, because parse exceptions are
        // swallowed.
        return null
    }

    /**
     * 先查 App 配置的首页 Tab，再查登录配置
     */
    fun isAuthorized(): Boolean {
        return getConfig()?.homeTab?.isRewards() == true || getLoginConfig()?.isRewards() == true
    }
}
