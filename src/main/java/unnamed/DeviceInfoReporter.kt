/*
 * Writes deviceId to Documents/opay/deviceid.txt under the app's external files directory,
 * replacing any earlier content.
 */
package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/** Writes a newly computed device id to the documents file that AuthUtil.getDeviceId reads first after the preferences. */
class DeviceInfoReporter(private val context: Context?, private val deviceId: String) : Runnable {
    override fun run() {
        // A null context or unavailable external storage ends the run with nothing written.
        val dir = File(context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: return, "opay")
        try {
            dir.mkdirs()
            File(dir, "deviceid.txt").writeText(deviceId)
        } catch (e: Exception) {
            // Write failures are printed and otherwise ignored.
            e.printStackTrace()
        }
    }
}
