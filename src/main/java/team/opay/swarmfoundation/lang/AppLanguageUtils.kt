/*
 * Builds a Context whose resources use a chosen locale. Three app locales are keyed by language
 * code, and a requested language outside that set falls back to the system locale if that one is
 * supported, or to AppLocales.fallback if not. On API 24 and above a new configuration context is
 * returned; otherwise the existing resources are updated in place.
 */
package team.opay.swarmfoundation.lang

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils

import java.util.Locale

import unnamed.AppLocales

object AppLanguageUtils {
    /**
     * Maps a language code to its locale. If two app locales share a code, the later put replaces
     * the earlier one.
     */
    private val mAllLanguages = HashMap<String?, Locale>(2)

    init {
        mAllLanguages[AppLocales.primary.language] = AppLocales.primary
        mAllLanguages[AppLocales.fallback.language] = AppLocales.fallback
        mAllLanguages[AppLocales.secondary.language] = AppLocales.secondary
    }

    @JvmStatic
    fun createLocalizedContext(context: Context, language: Locale): Context {
        // An empty language, or an API level below 24, goes to the else branch, which applies the
        // locale unchanged.
        if (!TextUtils.isEmpty(language.language) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources: Resources = context.getResources()
            // A known code uses the stored locale. For example, if "xx" is requested and the
            // default locale's language is in the map, the default locale is used.
            val lan = if (mAllLanguages.containsKey(language.language)) {
                mAllLanguages[language.language]
            } else {
                // Keep the system locale if it is supported, otherwise use the fallback
                var locale = Locale.getDefault()
                var supported = false
                // The loop only tests whether the default locale's language matches one of the
                // stored locales.
                for (key: String? in mAllLanguages.keys) {
                    if (TextUtils.equals(mAllLanguages[key]!!.language, locale.language)) {
                        supported = true
                        break
                    }
                }
                if (!supported) {
                    locale = AppLocales.fallback
                }
                locale
            }
            val configuration: Configuration = resources.configuration
            configuration.setLocale(lan)
            configuration.setLocales(LocaleList(lan))
            // Returns a new context; the caller must use it instead of the original to see the
            // locale.
            return context.createConfigurationContext(configuration)
        } else {
            val resources: Resources = context.getResources()
            val configuration: Configuration = resources.configuration
            configuration.setLocale(language)
            // On this path the original context's resources change in place and the same context
            // is returned.
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context
        }
    }
}
