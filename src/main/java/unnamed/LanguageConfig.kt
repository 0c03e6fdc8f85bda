/*
 * Implementers supply the time zone, all locales keyed by string, and the current and default
 * locale.
 */
package unnamed

import java.util.Locale
import java.util.TimeZone

/** The app's languages and time zone, registered as a service for the shared modules. */
interface LanguageConfig {
    fun timeZone(): TimeZone

    fun allLanguage(): HashMap<String, Locale>

    fun currentLanguage(): Locale

    fun defaultLanguage(): Locale
}
