/*
 * Supplies the app's time zone and locales through the LanguageConfig interface, registered with
 * AutoService so a service loader can find it. Language calls delegate to LanguageManager, and the
 * time zone comes from TimeManager.
 */
package team.opay.pay.spi

import com.google.auto.service.AutoService
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.util.TimeManager
import unnamed.LanguageConfig
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@AutoService(LanguageConfig::class)
class TimeZoneGenerator: LanguageConfig {
    override fun timeZone(): TimeZone {
        // The first call stores the device default in TimeManager, so later calls keep returning
        // that zone unless TimeManager.timeZone is reassigned.
        if (TimeManager.timeZone == null) {
            TimeManager.timeZone = TimeZone.getDefault()
        }
        return TimeManager.timeZone?: TimeZone.getDefault()
    }

    override fun allLanguage(): HashMap<String, Locale> {
        return  LanguageManager.allLanguages
    }

    override fun currentLanguage(): Locale = LanguageManager.getCurrentLocale()
    override fun defaultLanguage(): Locale = LanguageManager.englishLocale
}
