/*
 * Adds reminder events to the device calendar, copies content images into the app cache, and
 * binary-searches sorted arrays; it also implements permission and path checks.
 * insertCalendarEvent works in order: it checks WRITE_CALENDAR, finds or creates a calendar
 * through queryCalendarId, skips events that already match, and then inserts the event followed by
 * a reminder. saveImageToCache streams a Uri's bytes into a new cache file through copyStream. The
 * companion holds shared flags, reusable empty arrays and the two permission checkers that
 * checkPermissions combines.
 */
package unnamed

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import team.opay.pay.envconfigapi.ConfigStorage

open class MediaCalendarHelper : PermissionChecker, PathFilter, Releasable, Feature {

    override fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        // Returns true only when both checkers accept the permissions. A false from
        // calendarChecker means externalChecker is never asked.
        return calendarChecker.checkPermissions(context, *permissions) && externalChecker.checkPermissions(context, *permissions)
    }

    override fun release() {
    }

    /**
     * Rejects null or empty paths and any path ending in .gif, ignoring case. For example, "a.GIF"
     * is refused and "a.png" is accepted.
     */
    override fun acceptsPath(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else !path!!.lowercase(Locale.ENGLISH).endsWith(".gif")
    }

    /**
     * Returns true when a matching event already exists or when both the event and its reminder
     * were inserted. Returns false when permission is missing, no calendar is found or created, or
     * an insert fails. endTime is used only when there is no repeatRule; with a repeatRule, rrule
     * and repeatDuration are stored instead of dtend. All queries and inserts run synchronously on
     * the calling thread.
     */
    fun insertCalendarEvent(
        contextHost: FragmentActivity,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long? = null,
        beforeAlarmMin: Int,
        repeatRule: String? = null,
        repeatDuration: String? = null
    ): Boolean {
        // 0 is the granted result. Any other value requests both calendar permissions with request
        // code 1 and returns false, so the caller has to call again after the user answers.
        if (contextHost.checkCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR) != 0) {
            ActivityCompat.requestPermissions(
                contextHost,
                arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), 1
            )
            return false
        }
        var calendarId = queryCalendarId(contextHost)
        //没有日历账户时先添加一个账户
        if (calendarId < 0) {
            val timeZone = TimeZone.getDefault()
            val account = ContentValues()
            account.put("name", "test")
            account.put("account_name", "test@gmail.com")
            account.put("account_type", "com.android.exchange")
            account.put("calendar_displayName", "\u6d4b\u8bd5\u8d26\u6237")
            account.put("visible", 1)
            account.put("calendar_color", -16776961)
            account.put("calendar_access_level", 700)
            account.put("sync_events", 1)
            account.put("calendar_timezone", timeZone.id)
            account.put("ownerAccount", "test@gmail.com")
            account.put("canOrganizerRespond", 0)
            // The sync-adapter query parameters, with an account name and type, are what the
            // calendar provider needs before it accepts a new calendar row.
            val accountUri = Uri.parse("content://com.android.calendar/calendars").buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", "test@gmail.com")
                .appendQueryParameter("account_type", "com.android.exchange")
                .build()
            val newAccount = contextHost.contentResolver.insert(accountUri, account)
            // A null Uri or a negative id leaves -1. Otherwise the calendars table is queried
            // again, and the id of its first row is used.
            calendarId = if ((if (newAccount == null) -1L else ContentUris.parseId(newAccount)) >= 0L) {
                queryCalendarId(contextHost)
            } else {
                -1
            }
        }
        //判断有没有插入过
        if (calendarId >= 0) {
            //封装内容
            val event = ContentValues()
            event.put("title", title)
            event.put("description", description)
            //获取日历的id
            event.put("calendar_id", calendarId)

            //设置开始时间
            val mCalendar = Calendar.getInstance()
            // Passing startTime through Calendar leaves the value unchanged, so startMillis equals
            // startTime.
            mCalendar.timeInMillis = startTime
            val startDate = mCalendar.time
            val startMillis = startDate.time
            event.put("dtstart", startMillis)

            event.put("hasAlarm", 1)//设置有闹钟提醒
            val timeZone = TimeZone.getDefault() //这里获取的是系统时区
            event.put("eventTimezone", timeZone.id)

            //设置结束时间
            var existingCount = 0
            // A null or empty repeatRule makes a one-off event with dtend. Otherwise the event
            // repeats by rrule and duration.
            val isEmpty =
                repeatRule == null || repeatRule.isEmpty()
            // This is the last condition of the duplicate query. It becomes rrule for repeating
            // events, and endMillis supplies its argument.
            var queryString = "dtend= ?"
            // With no end time the event ends at its start time.
            val endMillis: String? = if (isEmpty) {
                if (endTime != null) {
                    mCalendar.timeInMillis = endTime
                    val endDate = mCalendar.time
                    event.put("dtend", endDate.time)
                    endDate.time.toString()
                } else {
                    event.put("dtend", startMillis)
                    startMillis.toString()
                }
            } else {
                event.put("rrule", repeatRule)
                event.put("duration", repeatDuration)
                queryString = "rrule= ?"
                repeatRule
            }
            // Matches on title, description, dtstart and either dtend or rrule. For example, title
            // "Pay" with start 1000 and no end matches rows where dtstart is "1000" and dtend is
            // "1000".
            var checkString =
                "title= ? and description= ? and dtstart= ? and $queryString"
            var cursor: Cursor? = null
            //查询日历表
            val OLD_CALENDER_URL = "content://com.android.calendar/events"
            try {
                cursor = contextHost.contentResolver.query(
                    Uri.parse(OLD_CALENDER_URL),
                    null,
                    checkString,
                    arrayOf(title, description, startMillis.toString(), endMillis),
                    null
                )
                // A null cursor or a failed query lands in the catch and leaves existingCount at
                // 0, so the insert goes ahead.
                existingCount = cursor!!.count
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            // A match counts as success and nothing new is inserted.
            if (existingCount > 0) {
                return true
            }
            val newEvent = contextHost.contentResolver.insert(Uri.parse(OLD_CALENDER_URL), event)
            if (newEvent != null) {//添加成功后会返回一个uri
                val id = ContentUris.parseId(newEvent) //返回的最后一个路径即为插入的行
                val values = ContentValues()
                values.put("event_id", id)
                //提前提醒的分钟数
                values.put("minutes", beforeAlarmMin)
                values.put("method", 1)
                val OLD_REMINDER_URL = "content://com.android.calendar/reminders"
                val newReminder =
                    contextHost.contentResolver.insert(Uri.parse(OLD_REMINDER_URL), values)
                // If the reminder insert returns null, the event stays in the calendar and the
                // method returns false.
                if (newReminder != null) {
                    return true
                }
            }
        }
        return false
    }

    companion object {

        @JvmField
        var pendingItems: ArrayList<Any?>? = null

        @JvmField
        var cacheEnabled = false
        @JvmField
        var imageCacheReady = false
        @JvmField
        var calendarReady = false

        /**
         * A shared instance; defaultInstance below is a separate object.
         */
        @JvmField
        val instance = MediaCalendarHelper()

        @JvmStatic
        fun logError(message: String) {
            val e = Exception()
            val config = ConfigStorage.getInstance2()
            if (config.debugEnabled) {
                getCallerTag(e)
            }
        }

        /**
         * Reads frame 2 of e's stack trace, two calls above where e was created. It formats that
         * frame as "[file|method|line|thread] ", for example "[Foo.kt|onClick|42|main] ". A trace
         * with fewer than three frames throws.
         */
        @JvmStatic
        fun getCallerTag(e: Throwable): String {
            val stackTrace = e.stackTrace
            val stackTraceElement = stackTrace[2]
            return CommonUtils2.newBuilderWithChar('[').append(stackTraceElement.fileName).append('|')
                .append(stackTraceElement.methodName).append('|')
                .append(stackTraceElement.lineNumber).append('|').append(Thread.currentThread().name).append("] ").toString()
        }

        /**
         * Shared zero-length arrays that can be reused wherever an empty array is needed.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)
        @JvmField
        val EMPTY_LONGS = LongArray(0)
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        /**
         * Searches the first size elements of an ascending array. It returns the index of a match,
         * or the bitwise complement of the insertion point when the value is absent. For example,
         * with [10, 20, 30], value 20 returns 1, while value 25 ends with low at 2 and returns -3.
         */
        @JvmStatic
        fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                // Shifting with ushr keeps the midpoint correct even when low + high overflows
                // Int.
                val mid = (low + high) ushr 1
                val cur = array[mid]
                if (cur < value) {
                    low = mid + 1
                } else if (cur > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return low.inv()
        }

        /**
         * Runs the same search as binarySearchLong on an IntArray, with size and value passed
         * before the array. A size of 0 returns -1 without reading the array.
         */
        @JvmStatic
        fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val cur = array[mid]
                if (cur < value) {
                    low = mid + 1
                } else if (cur > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return low.inv()
        }

        /*获取日历的id*/
        @JvmStatic
        fun queryCalendarId(context: FragmentActivity): Int {
            var calendaruid = -1
            val CALENDERURL_EXP = "content://com.android.calendar/calendars"
            context.contentResolver.query(Uri.parse(CALENDERURL_EXP), null, null, null, null)
                .use { cursor ->
                    if (cursor != null && cursor.count > 0) {
                        cursor.moveToFirst()
                        val cId = CalendarContract.Calendars._ID
                        val columnIndex = cursor.getColumnIndex(cId)
                        calendaruid = cursor.getInt(columnIndex)
                    }
                }
            return calendaruid
        }

        /**
         * Returns "" for a null Uri and returns origFilePath unchanged for a file Uri. Otherwise
         * it copies the Uri's content into a new file named IMG plus the current millis plus an
         * extension, and returns that file's path, or null if the file cannot be opened.
         */
        @JvmStatic
        fun saveImageToCache(context: Context, imageUri: Uri?, origFilePath: String): String? {
            var picExtName: String
            if (imageUri == null) {
                return ""
            }
            if (imageUri.scheme.equals("file")) {
                return origFilePath
            }
            // The extension runs from the last dot of origFilePath and defaults to .jpg. For
            // example, "/a/b.png" gives ".png" and "photo" gives ".jpg".
            if (origFilePath.contains(".")) {
                picExtName = origFilePath.substring(origFilePath.lastIndexOf("."))
            } else {
                picExtName = ""
            }
            if (picExtName.isEmpty()) {
                picExtName = ".jpg"
            }
            val newImageFileName = CommonUtils2.newBuilderWithString("IMG")
                .append(System.currentTimeMillis())
                .append(picExtName)
                .toString()
            val imageCacheFilesPath = context.cacheDir.absolutePath + File.separator + "imgCache"
            val exists2: Boolean = if (TextUtils.isEmpty(imageCacheFilesPath)) {
                false
            } else {
                val cacheDir = File(imageCacheFilesPath)
                cacheDir.exists() || cacheDir.mkdirs()
            }
            // Falls back to the cache root when the imgCache folder can neither be found nor
            // created.
            val imageCache = if (exists2) imageCacheFilesPath else context.cacheDir.absolutePath
            val fileStream = File(imageCache, newImageFileName)
            val contentResolver = context.contentResolver

            var inputStream: InputStream? = null
            try {
                inputStream = contentResolver.openInputStream(imageUri)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            val fo: FileOutputStream
            try {
                fo = FileOutputStream(fileStream)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            }
            copyStream(inputStream, fo)
            return fileStream.absolutePath
        }

        @JvmStatic
        fun copyStream(input: InputStream?, output: FileOutputStream) {
            if (input == null) {
                return
            }
            val buffer = ByteArray(1024)
            try {
                do {
                    val n = input.read(buffer)
                    if (n == -1) {
                        break
                    }
                    output.write(buffer, 0, n)
                } while (true)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                try {
                    output.flush()
                    output.close()
                    input.close()
                } catch (closeError: IOException) {
                    closeError.printStackTrace()
                }
                throw e
            }
            try {
                output.flush()
                output.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmField
        val externalChecker = ExternalPermissionChecker()
        @JvmField
        val calendarChecker = CalendarPermissionChecker()

        @JvmField
        val defaultInstance = MediaCalendarHelper()
    }

}
