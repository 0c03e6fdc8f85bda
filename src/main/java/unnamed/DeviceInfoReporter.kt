package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Keeps a newly computed device ID in the app's documents folder (opay/deviceid.txt), the file
 * AuthUtil.getDeviceId reads back when its preference is gone. Runs on its own thread.
 */
class DeviceInfoReporter(private val context: Context?, private val deviceId: String) : Runnable {
    override fun run() {
        try {
            val dir = File((context ?: return).applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "opay")
            if (!dir.exists()) dir.mkdirs()
            File(dir, "deviceid.txt").writeText(deviceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
