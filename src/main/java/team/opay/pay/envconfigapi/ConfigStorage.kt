/*
 * Process-wide configuration reached through the lazy singleton. init stores the application
 * context and settles the debug flag, and it must run before getSetting or any preferences lookup.
 * getSetting returns a stored preference, else the manifest meta-data value, else the caller's
 * default, and the default's runtime type picks the typed getter. Each preferences file is opened
 * once per name and then cached.
 */
package team.opay.pay.envconfigapi

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import unnamed.ServiceHub

class ConfigStorage {

    lateinit var context: Context
    var debugEnabled = false
    /**
     * Fetched once and reused; if the lookup throws, it stays null and the next call retries.
     */
    private var appInfo: ApplicationInfo? = null
    /**
     * Guarded by synchronizing on the map itself.
     */
    private val preferencesCache: MutableMap<String, SharedPreferences> = HashMap()

    /**
     * Reads a setting from the settings preferences, falling back to the
     * manifest meta-data value (or [default]) when it is not stored.
     */
    fun getSetting(`default`: Any, defKey: String): Any? {
        val business = StorageBusiness.SETTINGS
        // Meta-data replaces the caller's default as the fallback, and the casts below expect it
        // to have the same type as default.
        val defaultValue = readMetaData(context, defKey, `default`)
        if (`default` is Boolean) {
            return getDefaultPreferences(business).getBoolean(defKey, defaultValue as Boolean)
        } else if (`default` is String) {
            return getDefaultPreferences(business).getString(defKey, defaultValue as String)
        } else if (`default` is Long) {
            return getDefaultPreferences(business).getLong(defKey, defaultValue as Long)
        } else if (`default` is Int) {
            return getDefaultPreferences(business).getInt(defKey, defaultValue as Int)
        }
        return getDefaultPreferences(business).getString(defKey, `default` as String)
    }

    fun readMetaData(context: Context, key: String?, `default`: Any): Any? {
        try {
            if (appInfo == null) {
                appInfo = context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
            }
            if (appInfo != null) {
                val metaData = appInfo!!.metaData
                // containsKey separates an absent key from one that is present with a null value.
                if (metaData != null && metaData.containsKey(key)) {
                    return metaData[key]
                }
            }
        } catch (e: Exception) {
            // Any failure falls back to the default.
            e.printStackTrace()
        }
        return `default`
    }

    fun getDefaultPreferences(storageBusiness: StorageBusiness): SharedPreferences {
        return getNamedPreferences(storageBusiness, "")
    }

    fun getNamedPreferences(
        storageBusiness: StorageBusiness,
        uniqueName: String
    ): SharedPreferences {
        synchronized(preferencesCache) {
            // getDefaultPreferences passes an empty unique name, so its file is named by the
            // business alone.
            val cacheKey = storageBusiness.business+uniqueName
            if (preferencesCache[cacheKey] == null) {
                val preferences = context.getSharedPreferences(cacheKey, Context.MODE_PRIVATE)
                preferencesCache[cacheKey] = preferences
            }
            return preferencesCache[cacheKey]!!
        }
    }

    @SuppressLint("RestrictedApi")
    fun init(context: Context) {
        // Keeps the application context rather than an activity in this long-lived singleton.
        this.context = context.applicationContext
        debugEnabled = readMetaData(this.context, "enableDebug", false) as Boolean
        if (debugEnabled) {
            // This runs only when meta-data enables debug. The single registered Environment's
            // isDebug then decides, having none leaves debug on, and a second one throws.
            val iterator: Iterator<Any> = ServiceHub.Lookup.listServices(Environment::class.java)
            while (iterator.hasNext()) {
                debugEnabled = (iterator.next() as Environment).isDebug
                if (iterator.hasNext()) throw RuntimeException(
                    "There are too many debug environment implementation classes"
                )
            }
        }
    }

    companion object {
        /**
         * Renames the property getter on the JVM so it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: ConfigStorage by lazy { ConfigStorage() }

        @JvmStatic
        fun getInstance(): ConfigStorage = instance

        @JvmStatic
        fun instance(): ConfigStorage = instance

        @JvmStatic
        fun getInstance2(): ConfigStorage = instance

        @JvmStatic
        fun config(): ConfigStorage = instance
    }

    val isDebug: Boolean
        get() = debugEnabled

    val isDebugEnabled: Boolean
        get() = debugEnabled

    /** Debug builds may send their traffic through the system proxy; release builds never do. */
    val proxyEnabled: Boolean
        get() = debugEnabled
}
