/*
 * Keeps the app language choice in a key-value store and applies it to Android contexts.
 * saveLanguage writes the code under "language" and notifies the view model, and getCurrentLocale
 * reads that code back. wrapContext and applyLocale put a locale into a context's configuration,
 * with English and Urdu for Pakistan as the only known locales.
 */
package team.opay.pay.pakistan.manager

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.util.Locale
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel
import unnamed.FeatureFlags

object LanguageManager {
    /**
     * MMKV backs the store only when the flag is on, and initMmkv runs before mmkvWithID;
     * otherwise a private SharedPreferences file is used. The choice is fixed at first access of
     * this object.
     */
    private val preferences: SharedPreferences = run {
        if (FeatureFlags.mmkvEnabled.get()) {
            FeatureFlags.initMmkv()
            MMKV.mmkvWithID("ss_language")
        } else {
            PakistanApplication.getAppContext()
                .getSharedPreferences("ss_language11", Context.MODE_PRIVATE)
        }
    }
    val englishLocale = Locale("en", "PK")
    val urduLocale = Locale("ur", "PK")

    /**
     * Keyed by bare language code, so "en" and "ur" are the only lookups that match.
     */
    internal var allLanguages = object : HashMap<String, Locale>(2) {
        init {
            put(englishLocale.language, englishLocale)
            put(urduLocale.language, urduLocale)
        }
    }


    fun wrapContext(context: Context, language: Locale): Context {
        if (!TextUtils.isEmpty(language.language) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources = context.resources
            var tempLocale: Locale?
            tempLocale = if (allLanguages.containsKey(language.language)) {
                allLanguages[language.language]
            } else {
                val defaultLocale = Locale.getDefault()
                val tempLanguage = allLanguages.keys.firstOrNull {
                    TextUtils.equals(it, defaultLocale.language)
                }
                if (tempLanguage == null) {
                    urduLocale
                } else {
                    defaultLocale
                }

            }
            val configuration = resources.configuration
            configuration.setLocale(tempLocale)
            configuration.setLocales(LocaleList(tempLocale))

            return context.createConfigurationContext(configuration)
        } else {
            // Before Android N or for an empty code, resources are updated in place and the passed
            // context itself is returned.
            applyLocale(context, language)
        }
        return context
    }

    @Suppress("deprecation")
    fun applyLocale(context: Context, newLanguage: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(newLanguage)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }


    /**
     * Only a stored code of "ur" gives Urdu, or the system code "ur" when nothing is stored; any
     * other value, e.g. "fr", gives English.
     */
    fun getCurrentLocale(): Locale {
        return if (preferences.getString(
                "language",
                Locale.getDefault().language
            ) == urduLocale.language
        ) {
            urduLocale
        } else {
            englishLocale
        }
    }

    /** English is written left to right; Urdu, the other language, right to left. */
    val LTR_LANGUAGE: String = englishLocale.language

    /** The language code of getCurrentLocale, e.g. "en". */
    fun getCurrentLanguage(): String = getCurrentLocale().language

    fun saveLanguage(locale: Locale, vm: LanguageViewModel) {
        preferences.edit().putString("language", locale.language).apply()
        vm.changeLanguage(locale)
    }
}
