/*
 * Scores the device on emulator hints and saves the verdict as the boolean "sp_is_virtual" in the
 * auth preferences. Checks of system properties, the camera flash feature, the sensor count and a
 * shell read of /proc/self/cgroup each add one point. A ro.hardware name containing ttvm or nox
 * adds ten. Three or more points mark an emulator. run blocks on a child shell and needs
 * AuthUtil.appContext to be set, since it is dereferenced with !!.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import team.opay.swarmfoundation.device.AuthUtil

object EmulatorDetector : Runnable {
    override fun run() {
        val deviceId = AuthUtil.deviceId
        var points = 0
        val baseband = AuthUtil.getSystemProperty("gsm.version.baseband")
        if (baseband.isNullOrEmpty() || baseband.contains("1.0.0.0", false)) {
            ++points
        }
        val flavor = AuthUtil.getSystemProperty("ro.build.flavor")
        if (flavor.isNullOrEmpty() || flavor.contains("vbox", false) || flavor.contains("sdk_gphone", false)) {
            ++points
        }
        val board = AuthUtil.getSystemProperty("ro.product.board")
        // Unlike the other properties, a missing board adds nothing; only a board naming android
        // or goldfish scores.
        if (board != null && (board.contains("android", false) || board.contains("goldfish", false))) {
            ++points
        }
        val platform = AuthUtil.getSystemProperty("ro.board.platform")
        if (platform.isNullOrEmpty() || platform.contains("android", false)) {
            ++points
        }
        val mHardwareName = AuthUtil.getSystemProperty("ro.hardware")
        if (mHardwareName == null) {
            ++points
        } else {
            // Either match adds 10, which passes the threshold of 3 by itself; a missing
            // ro.hardware adds only 1.
            if (mHardwareName.lowercase().contains("ttvm")) {
                points += 10
            } else if (mHardwareName.lowercase().contains("nox")) {
                points += 10
            }
        }
        if (!AuthUtil.appContext!!.packageManager.hasSystemFeature("android.hardware.camera.flash")) {
            ++points
        }
        val sensorManager = AuthUtil.appContext!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        // Fewer than seven sensors of all types together adds a point.
        if (sensors.size < 7) {
            ++points
        }
        var bos: BufferedOutputStream? = null
        var bis: BufferedInputStream? = null
        var process: Process? = null
        var output: String? = null
        try {
            // The command is written to an interactive sh through its stdin rather than passed to
            // exec directly.
            process = Runtime.getRuntime().exec("sh")
            bos = BufferedOutputStream(process.outputStream)
            bis = BufferedInputStream(process.inputStream)
            bos!!.write("cat /proc/self/cgroup".toByteArray())
            bos!!.write("\n".toByteArray())
            bos!!.flush()
            // Closing stdin ends the shell's input, so it exits after the command and waitFor can
            // return.
            bos!!.close()
            process.waitFor()
            // Any exception before this leaves output null, and the check below scores that.
            output = AuthUtil.readStream(bis)
        } catch (ignored: Exception) {
        } finally {
            try {
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        // No readable cgroup listing (including a failed shell) counts as one more hint
        if (output.isNullOrEmpty()) {
            ++points
        }

        AuthUtil.deviceId
        // Example: an empty baseband, fewer than 7 sensors and an empty cgroup read give 1 + 1 + 1
        // = 3, so isEmulator is true; any two of them alone give false.
        val isEmulator: Boolean = points >= 3
        // If the preferences are null the write is skipped; apply saves asynchronously.
        AuthUtil.getAuthPreferences()?.edit()?.putBoolean("sp_is_virtual", isEmulator)?.apply()
    }

}
