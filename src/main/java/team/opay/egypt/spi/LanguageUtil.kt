/*
 * Chooses the locale a context should use, taking the default locale and the supported languages
 * from a LanguageConfig found through ServiceCache, with local fallbacks. All lookups are lazy, so
 * the service is queried once, at first use. On API 24 and above with a non-empty language,
 * wrapContext maps the request to a supported Locale and returns a new configuration context.
 * Otherwise it updates the existing resources in place and returns the same context.
 */
package team.opay.egypt.spi

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import java.util.HashMap
import java.util.Locale
import unnamed.LanguageConfig
import unnamed.ServiceCache

object LanguageUtil {

    /**
     * If this resolves to null, the fallbacks below use the system locale and a single-entry map.
     */
    val listener: LanguageConfig? by lazy {
        ServiceCache.getService<LanguageConfig>()
    }

    private val fallbackLanguage: Locale by lazy {
        listener?.defaultLanguage() ?: Locale.getDefault()
    }

    /**
     * Keys are bare language codes; with fallback Locale("en") and no service map, this is {"en"
     * -> en}.
     */
    private val allLanguages: HashMap<String, Locale> by lazy {
        hashMapOf<String, Locale>().also { defaultMap ->
            defaultMap[getDefaultLanguage().language] = getDefaultLanguage()
        }.let { defaultMap ->
            // a map supplied by the service replaces the default one
            listener?.allLanguage() ?: defaultMap
        }
    }

    @JvmStatic
    @SuppressLint("ObsoleteSdkInt")
    fun wrapContext(context: Context, language: Locale): Context {
        var tempContext = context

        if (!TextUtils.isEmpty(language.language) && Build.VERSION.SDK_INT >= 24) {
            // from api 24,
            val resources: Resources = context.resources
            // An unsupported request keeps the system locale when its language is listed,
            // otherwise it uses the fallback.
            var locale: Locale? = when {

                // if not contains, then, set as default;
                allLanguages.containsKey(language.language).not() -> {

                    // keep the system locale when its language is supported
                    var defaultLocale: Locale = Locale.getDefault()

                    // otherwise fall back to the default language
                    if (allLanguages.keys.none { key -> TextUtils.equals(key, defaultLocale.language) }) {
                        defaultLocale = getDefaultLanguage()
                    }
                    defaultLocale
                }
                else -> {
                    // The lookup uses the language code only, so a request for ar-EG yields
                    // whatever Locale is stored under "ar".
                    allLanguages[language.language]
                }
            }

            val configuration: Configuration = resources.configuration
            configuration.setLocale(locale)
            // This branch is reached only when the key exists, and the map holds non-null Locales.
            configuration.setLocales(LocaleList(locale!!))

            tempContext = context.createConfigurationContext(configuration)
        } else {
            val resources: Resources = context.resources
            val configuration: Configuration = resources.configuration

            // Here the caller's locale is applied as given, without checking it against
            // allLanguages.
            configuration.setLocale(language)

            // below api 24 or without a language: update the resources directly
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        // Below API 24 this is the context that was passed in.
        return tempContext
    }

    @JvmStatic
    fun getDefaultLanguage(): Locale = fallbackLanguage

}
