/*
 * Registers, through AutoService, a main-activity delegate whose lifecycle callbacks all do
 * nothing, so the only working part is the companion's key–value store for webview switches.
 * Values arrive as strings and are stored with a type chosen from their format, then turned back
 * into that type when read. Every write and every read is reported to AnalyticsTracker. The store
 * is opened lazily from the SETTINGS business's "webview" preferences on the first put or
 * getCache.
 */
package com.obtavio.webview

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.google.auto.service.AutoService
import java.util.Calendar
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.pay.envconfigapi.StorageBusiness
import team.opay.pay.home.MainActivityDelegate
import unnamed.AnalyticsTracker
import unnamed.isBoolean
import unnamed.isInt

@AutoService(MainActivityDelegate::class)
class WebViewMainActivityDelegate : MainActivityDelegate(){
    override fun onCreate(savedInstanceState: Bundle?) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {
    }

    override fun onStart() {
    }

    override fun onRestart() {
    }

    override fun onResume() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
    //用于记录开关
    companion object PrefsHelper {
        /**
         * Resolved once, on first use; every later put and getCache shares the same preferences
         * object.
         */
        private val store by lazy {
            ConfigStorage.getInstance().getNamedPreferences(
                StorageBusiness.SETTINGS,
                "webview"
            )
        }

        // 按值的格式以 Int、Boolean 或 String 写入，并记下当天在一年中的序号
        fun put(key: String, value: String) {

            (if (value.isInt()) {
                // Int is checked first, so "1" is stored as Int 1 and not as a Boolean, "true"
                // reaches putBoolean, and anything else, such as "abc", is kept as a String.
                store.edit().putInt(key, value.toInt())
            } else if (value.isBoolean()) {
                store.edit().putBoolean(key, value.toBoolean())
            } else {
                store.edit().putString(key, value)
            }).apply()
            // Uses a second editor with its own apply. The key is the day number as text, so on
            // day 45 the key "45" holds 45. Each new day adds another key and earlier ones stay.
            store.edit()
                .putInt(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString(), Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                .apply()
            AnalyticsTracker.syncConfig("写入 $key value:$value")
        }

        // 读取 key 对应的值，并按格式还原为 Int 或 Boolean
        fun getCache(key: String): Any? {
            // store.all copies every entry into a map, so a key that was never written gives null
            // here.
            var value: Any? = store.all[key]

            AnalyticsTracker.syncConfig("写入 $key value:$value")

            // Re-typing goes through the string form, so an entry stored as Int 3 comes back as
            // Int 3 via "3", and a stored Boolean comes back as a Boolean.
            if (value.toString().isInt()) {
                value = value.toString().toInt()
            } else if (value.toString().isBoolean()) {
                value = value.toString().toBoolean()
            }
            return value
        }
    }

}
