/*
 * Keeps device identity state in a process-wide singleton and derives a persistent device id from
 * it. getDeviceId looks first in its in-memory field, then in the "auth" preferences, then in
 * Documents/opay/deviceid.txt under the app's external files directory. Only if all three are
 * empty does it build a new id by MD5-hashing the wlan0 MAC address or, without one, a string of
 * Build fields, the first /proc/meminfo value and the Android id. The new id is saved back to
 * preferences. appContext is shared mutable state: getVersionCode and getVersionName set it, while
 * the file lookup, the Android id fallback and getAuthPreferences read it, so those yield nothing
 * until it is set.
 */
package team.opay.swarmfoundation.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import com.google.gson.JsonArray
import unnamed.AppHelpers
import unnamed.CommonUtils2
import unnamed.DeviceInfoReporter
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.UUID

@SuppressLint("StaticFieldLeak")
object AuthUtil {
    /**
     * The CPU fields are filled in from outside this object, by CpuInfoLineHandler as it parses
     * CPU info lines; processorCount stays -1 until a "processor" line has been seen.
     */
    var cpuSerial = ""
    var cpuArchitecture = ""
    var processorCount = -1
    /**
     * In-memory cache for getDeviceId; once it is non-empty, every later call returns it without
     * reading preferences or files.
     */
    var deviceId: String = ""
    /**
     * Set by getVersionCode and getVersionName to the application context; stays null until one of
     * them runs with a non-null context.
     */
    var appContext: Context? = null
    private var uuid = ""

    private val mMemInfo = HashMap<String, String>()
    private val cpuArrays = JsonArray()
    private val maxFreqArrays = JsonArray()
    private val minFreqArrays = JsonArray()
    private val curFreqArrays = JsonArray()
    private val powerConsumptionArrays = JsonArray()
    private val indexArray = JsonArray()
    private val infoArrays = JsonArray()

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context?): String {
        return if (context != null) {
            val pref: SharedPreferences =
                context.getSharedPreferences("auth", Context.MODE_PRIVATE)
            // The Android id is cached under "android" in the "auth" preferences, so the system
            // setting is queried again only while the stored value is empty.
            var android_id: String = pref.getString("android", "") ?: ""
            if (android_id.isEmpty()) {
                try {
                    android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If the lookup failed, this stores an empty string, which leaves the next call
                // free to retry.
                AppHelpers.putStringPreference(pref, "android", android_id)
            }
            android_id
        } else {
            ""
        }
    }

    fun getDeviceId(context: Context?): String {
        if (deviceId.isNotEmpty()) {
            return deviceId
        }
        var deviceIdTemp = ""
        val pref: SharedPreferences? =
            context?.getSharedPreferences("auth", Context.MODE_PRIVATE)
        // The preference key is "deviceid.txt", the same name as the file below, and it is checked
        // before the file.
        deviceIdTemp = pref?.getString("deviceid.txt", "") ?: ""
        if (deviceIdTemp.isNotEmpty()) {
            deviceId = deviceIdTemp
            return deviceId
        }

        try {
            // A null appContext makes the parent File(null, "opay") resolve relative to the
            // working directory, so the file is normally only found once appContext is set.
            val file = File(
                File(appContext?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "opay"),
                "deviceid.txt"
            )
            if (file.exists()) {
                val fi = FileInputStream(file)
                val br = BufferedReader(InputStreamReader(fi))
                // Only the first line of the file is used as the id.
                deviceIdTemp = br.readLine()
                fi.close()
                br.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deviceIdTemp = ""
        }
        if (deviceIdTemp.isNotEmpty()) {
            deviceId = deviceIdTemp
            pref?.edit()?.putString("deviceid.txt", deviceId)?.apply()
            return deviceId
        }

        // A readable wlan0 MAC address takes priority; the composite hash below is used only when
        // no MAC address is found.
        val wlanMac = getWlanMacAddress()
        if (wlanMac.isEmpty()) {
            var serial = ""
            // The supported ABIs are joined into one string, which goes into the composite between
            // Build.BRAND and Build.DEVICE.
            for (abi in Build.SUPPORTED_ABIS ?: emptyArray()) {
                serial = CommonUtils2.concatStrings(serial, abi)
            }
            val m_szDevIDShort = StringBuilder("35")
                .append(Build.BOARD).append(Build.BRAND)
                .append(serial).append(Build.DEVICE)
                .append(Build.DISPLAY).append(Build.HOST)
                .append(Build.ID).append(Build.MANUFACTURER)
                .append(Build.MODEL).append(Build.PRODUCT)
                .append(Build.TAGS).append(Build.TYPE)
                .append(Build.USER).toString()

            val memInfoStr: String
            var realMemInfo = ""
            try {
                val fstream: FileReader = FileReader("/proc/meminfo")
                val inti = BufferedReader(fstream, 8192)
                memInfoStr = inti.readLine()
                if (TextUtils.isEmpty(memInfoStr)) {
                    realMemInfo = ""
                } else {
                    val pattern = Regex("\\s+")
                    val memInfoArr = memInfoStr.split(pattern).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The first /proc/meminfo line has the form "MemTotal:   3809036 kB", so
                    // splitting on whitespace gives ["MemTotal:", "3809036", "kB"] and index 1 is
                    // "3809036"; any read error leaves realMemInfo empty.
                    realMemInfo = memInfoArr[1]
                }
                inti.close()
            } catch (e: Exception) {
            }
            val macinfo = getWlanMacAddress()
            val androId = getAndroidId(appContext)
            // Ids are upper-cased hex digests, for example "9E107D9D..." rather than
            // "9e107d9d...".
            deviceIdTemp = md5("$m_szDevIDShort$realMemInfo$macinfo$androId").uppercase(Locale.getDefault())
        } else {
            deviceIdTemp = md5(wlanMac).uppercase(Locale.getDefault())
        }
        // md5 returns an empty string only when hashing throws and its input was empty, so these
        // fallbacks run only in that case.
        if (deviceIdTemp.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            val uuidH = uuid.replace("-", "")
            deviceIdTemp = md5(uuidH).uppercase(Locale.getDefault())
        }
        if (deviceIdTemp.isEmpty()) {
            deviceIdTemp = md5(getAndroidId(context)).uppercase(Locale.getDefault())
        }
        deviceId = deviceIdTemp

        pref?.edit()?.putString("deviceid.txt", deviceId)?.apply()
        // Reached only when a new id has been derived; ids read back from preferences or the file
        // return earlier and do not start this thread.
        Thread(DeviceInfoReporter(context, deviceId)).start()
        return deviceId
    }

    /**
     * hash 签名
     */
    fun md5(text: String): String {
        // Produces 32 lowercase hex characters, two per digest byte; if MessageDigest throws, the
        // input text is returned unchanged.
        var result = ""
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(text.toByteArray(), 0, text.length)
            val messageDigest: ByteArray = digest.digest()
            val sb: StringBuilder = StringBuilder()
            for (index in messageDigest.indices) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and a
                // single-digit result such as "a" for 0x0A is padded to "0a" by the check below.
                val tempStr: String = Integer.toHexString(0xFF and messageDigest[index].toInt())
                if (tempStr.length <= 1) {
                    sb.append("0")
                }
                sb.append(tempStr)
            }
            result = sb.toString()
        } catch (e: Throwable) {
            result = text
        }
        return result
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(String) through reflection; any Throwable,
     * including a missing class or method, yields null.
     */
    internal fun getSystemProperty(propName: String): String? {
        var line: String?
        try {
            val p = Class.forName("android.os.SystemProperties")
            val get = p.getMethod("get", String::class.java)
            line = get.invoke(null, propName) as String
        } catch (ex: Throwable) {
            line = null
        }
        return line
    }

    internal fun getWlanMacAddress(): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (iF in interfaces) {
                // Only the interface named wlan0, compared ignoring case, is read; all others are
                // skipped.
                if (!iF.name.equals("wlan0", true)) continue

                val addr = iF.hardwareAddress ?: return ""
                val buf = StringBuilder()
                for (b in addr) {
                    // Each byte is written as two uppercase hex digits followed by a colon, and
                    // the trailing colon is removed afterwards, so bytes 0x00 and 0x1A give
                    // "00:1A".
                    buf.append(String.format("%02X:", b))
                }
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ignored: Exception) {
        } // eat exceptions
        return ""
    }

    /**
     * Returns null while appContext is unset, so callers that chain on it write nothing to
     * preferences.
     */
    fun getAuthPreferences(): SharedPreferences? {
        val context = appContext
        return context?.getSharedPreferences("auth", Context.MODE_PRIVATE)
    }

    /**
     * Reads in 512-byte chunks until the end of the stream.
     */
    internal fun readStream(buffer: BufferedInputStream): String {
        val buff = ByteArray(512)
        var read: Int
        val total = StringBuilder()
        try {
            do {
                // The loop ends only on -1 (end of stream); reads of zero bytes append nothing,
                // and an exception returns whatever text was collected up to that point.
                read = buffer.read(buff)

                if (read > 0) {
                    total.append(String(buff, 0, read))
                }

            } while (read != -1)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return total.toString()
    }

    /**
     * A random UUID is created on the first call and reused for the rest of the process; it is not
     * persisted.
     */
    fun getUuid(): String {
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
        }
        return uuid
    }

    /**
     * API 33 (TIRAMISU) and later use READ_MEDIA_IMAGES; older releases use
     * WRITE_EXTERNAL_STORAGE.
     */
    val storagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    /**
     * Evaluated once: appContext must already be set when value is first read, and the result, or
     * 0 on failure or with no context, is cached from then on.
     */
    private val versionCodeProvider = lazy {
        try {
            appContext?.let { context ->
                return@lazy context.packageName?.let { packageName ->
                    context.packageManager.getPackageInfo(packageName, 0).versionCode
                }
            }
        } catch (e: Exception) {
        }
        0
    }

    fun getVersionCode(context: Context?): Int? {
        // Setting appContext here is what lets the lazy provider see a context; later calls with
        // another context still return the value cached by the first call.
        appContext = context?.applicationContext
        return versionCodeProvider.value
    }

    private val versionNameProvider = lazy {
        try {
            appContext?.let { context ->
                return@lazy context.packageName?.let { packageName ->
                    context.packageManager.getPackageInfo(packageName, 0).versionName
                }
            }
        } catch (e: Exception) {
        }
        ""
    }

    fun getVersionName(context: Context?): String? {
        appContext = context?.applicationContext
        return versionNameProvider.value
    }
}
