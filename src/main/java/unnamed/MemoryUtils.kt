/*
 * Reads a fresh memory snapshot from ActivityManager on each call and keeps nothing between calls.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

object MemoryUtils {
    /** The device's memory for error reports: "avail/total MB", with "low" when the system says so. */
    fun getRamInfo(context: Context): String {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        val mb = 1024 * 1024
        // Long division drops the remainder, so 3,221,225,471 available bytes show as 3071.
        return "${info.availMem / mb}/${info.totalMem / mb} MB" + if (info.lowMemory) " low" else ""
    }
}
