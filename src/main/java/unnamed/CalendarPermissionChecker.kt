/*
 * Tests READ_CALENDAR by running a real query for calendar ids and closing the cursor at once. A
 * SecurityException counts as denied; any other outcome, including a null cursor, counts as
 * granted.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.provider.CalendarContract

/**
 * Checks the calendar permissions by use: READ_CALENDAR holds only when the calendar provider
 * can be queried. Other permissions are not its concern and pass.
 */
class CalendarPermissionChecker : PermissionChecker {
    override fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        // Any call that does not name READ_CALENDAR, including one with no permissions, returns
        // true without querying.
        if (Manifest.permission.READ_CALENDAR !in permissions) return true
        return try {
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
            )?.close()
            true
        } catch (e: SecurityException) {
            false
        }
    }
}
