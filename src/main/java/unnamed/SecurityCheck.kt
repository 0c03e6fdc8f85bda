/*
 * Provides three standalone checks that share no state and recompute on each call. One compares
 * Build fields against fixed emulator markers, matching when any single field hits. One looks for
 * root through build tags, known su paths and a which lookup, stopping at the first positive
 * signal. One hashes the app's first signing certificate. isRootedDevice may start a process, so
 * it can block the calling thread.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * 检查是否为模拟器
 */
fun isEmulator() = Build.PRODUCT.contains("sdk")
        || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("sdk_google")
        || Build.PRODUCT.contains("Andy")
        || Build.PRODUCT.contains("Droid4X")
        || Build.PRODUCT.contains("nox")
        || Build.PRODUCT.contains("vbox86p") || Build.MANUFACTURER == "Genymotion"
        || Build.MANUFACTURER.contains("Andy")
        || Build.MANUFACTURER.contains("nox")
        || Build.MANUFACTURER.contains("TiantianVM")
        || Build.BRAND.contains("Andy")
        || Build.DEVICE.contains("Andy")
        || Build.DEVICE.contains("Droid4X")
        || Build.DEVICE.contains("nox")
        || Build.DEVICE.contains("vbox86p")
        || Build.MODEL.contains("Emulator")
        || Build.MODEL == "google_sdk"
        || Build.MODEL.contains("Droid4X")
        || Build.MODEL.contains("TiantianVM")
        || Build.MODEL.contains("Andy")
        || Build.MODEL == "Android SDK built for x86_64"
        || Build.MODEL == "Android SDK built for x86" || Build.HARDWARE == "vbox86"
        || Build.HARDWARE.contains("nox")
        || Build.HARDWARE.contains("ttVM_x86")
        || Build.FINGERPRINT.contains("generic/sdk/generic")
        || Build.FINGERPRINT.contains("generic_x86/sdk_x86/generic_x86")
        || Build.FINGERPRINT.contains("Andy")
        || Build.FINGERPRINT.contains("ttVM_Hdragon")
        || Build.FINGERPRINT.contains("generic/google_sdk/generic")
        || Build.FINGERPRINT.contains("vbox86p") || Build.FINGERPRINT.contains("generic/vbox86p/vbox86p")

/**
 * Root 检测
 */
fun isRootedDevice() = Build.TAGS?.contains("test-keys") == true ||
        ListUtils.asList("/system/app/Superuser.apk",
            "/sbin/su",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su").any {
            // Any one existing path is enough, and the list is scanned only when the tags lack
            // test-keys, since || short-circuits.
            File(it).exists()
        } ||
        run {
            // The which probe runs last, only when the tag and file checks both fail, and counts
            // as root when the command prints at least one line.
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val reader = BufferedReader(InputStreamReader(process!!.inputStream))
                reader.readLine() != null
            } catch (t: Throwable) {
                // Any failure to start or read the process counts as not rooted.
                false
            } finally {
                // The process is destroyed on every path, including after an exception.
                process?.destroy()
            }
        }

/**
 * 获取签名的哈希值
 */
fun getSignatureHash(context: Context): String {
    try{
        var signature:ByteArray ?=null
        // From API 28 the signing info API is used and older versions read the signatures array;
        // both take only the first certificate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val info = context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNING_CERTIFICATES)
            signature = info.signingInfo.apkContentsSigners[0].toByteArray()
        }else{
            val info = context.packageManager.getPackageInfo(context.packageName,PackageManager.GET_SIGNATURES)
            signature = info.signatures!![0].toByteArray()
        }
        return md5Hex(signature)
    }catch (e:Exception){
        e.printStackTrace()
    }
    // Any exception, such as a missing package or no signers, leads here, so an empty string means
    // no hash could be computed.
    return ""
}
