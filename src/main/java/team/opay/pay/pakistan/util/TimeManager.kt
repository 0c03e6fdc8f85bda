/*
 * Holds shared date formatters and a calendar factory. Each formatter is a Lazy that builds a
 * SimpleDateFormat with the English locale on the first .value read, passes it to
 * DateFormatUtils.configure, and then reuses that one instance. getCalendar builds calendars in a
 * cached time zone.
 */
package team.opay.pay.pakistan.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import team.opay.pay.pakistan.manager.LanguageManager
import unnamed.DateFormatUtils

@Suppress("unused")
object TimeManager {
    @JvmField
    var timeZone: TimeZone? = null
    @JvmField
    val tradeHistoryDateFormat = lazy {
        SimpleDateFormat("dd-MMM HH:mm", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }
    @JvmField
    val orderDateFormat = lazy {
        SimpleDateFormat("dd-MMM-yyyy HH:mm", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }
    @JvmField
    val yearMonthDateFormat = lazy {
        SimpleDateFormat("MM.yyyy", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }
    @JvmField
    val orderFilterDateFormat = lazy {
        SimpleDateFormat("dd/MM/yyyy", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }

    @JvmField
    val ddMMMyyyy = lazy {
        SimpleDateFormat("dd MMM yyyy", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }

    @JvmField
    val ddMMM = lazy {
        SimpleDateFormat("dd-MMM", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }

    @JvmField
    val MMMyyyy = lazy {
        SimpleDateFormat("MMM yyyy", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }

    val ddMMHHmm = lazy {
        SimpleDateFormat("dd/MM HH:mm", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }

    }

    @JvmField
    val dd_MMM = lazy {
        SimpleDateFormat("dd MMM", LanguageManager.englishLocale).apply {
            DateFormatUtils.configure(this)
        }
    }

    // The default time zone is cached on first use.
    @JvmStatic
    fun getCalendar(): Calendar {
        if (timeZone == null) {
            timeZone = TimeZone.getDefault()
        }
        // The field is copied to a local because a mutable property can't be smart-cast; the
        // fallback to the device default runs only if timeZone became null after the check.
        val calendarTimeZone = timeZone
        return if (calendarTimeZone != null) Calendar.getInstance(calendarTimeZone) else Calendar.getInstance()
    }
}
