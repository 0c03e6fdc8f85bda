/*
 * Persists KYC step data as JSON files in CacheFileUtil's cache folder, through extension
 * functions, with one fixed file name for each kind of data. Every getter and saver is a thin
 * wrapper over readJson and writeJson, which use CacheFileUtil's gson and never throw. A missing,
 * unreadable or malformed file reads as null, and a failed write is dropped.
 */
package team.opay.pay.pakistan.module.kyc

import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.KycBackCacheBean
import unnamed.KycFrontCacheBean

// KYC steps kept on disk (CacheFileUtil's folder) so a flow left half way resumes where it stopped.

private const val KYC_FRONT_FILE = "kyc_front_step.json"
private const val KYC_BACK_FILE = "kyc_back_step.json"
private const val KYC2_TIPS_FILE = "kyc_2_tips.json"

private fun <T> CacheFileUtil.readJson(name: String, type: java.lang.reflect.Type): T? = try {
    // hasCacheFile is checked first, so a step that was never saved gives null without going
    // through the catch.
    if (hasCacheFile(name)) gson.fromJson<T>(File(getCacheDir(), name).readText(), type) else null
} catch (e: Exception) {
    null
}

/**
 * writeText replaces the whole file, so the last save always wins.
 */
private fun CacheFileUtil.writeJson(name: String, value: Any?) {
    try {
        File(getCacheDir(), name).writeText(gson.toJson(value))
    } catch (e: Exception) {
        // a cache that cannot be written is only a lost shortcut
    }
}

fun CacheFileUtil.getKycFrontCache(): KycFrontCacheBean? = readJson(KYC_FRONT_FILE, KycFrontCacheBean::class.java)

fun CacheFileUtil.saveKycFrontCache(bean: KycFrontCacheBean?) = writeJson(KYC_FRONT_FILE, bean)

fun CacheFileUtil.getKycBackCache(): KycBackCacheBean? = readJson(KYC_BACK_FILE, KycBackCacheBean::class.java)

fun CacheFileUtil.saveKycBackCache(bean: KycBackCacheBean?) = writeJson(KYC_BACK_FILE, bean)

fun CacheFileUtil.getKyc2TipCache(): ArrayList<String>? =
    readJson(KYC2_TIPS_FILE, object : TypeToken<ArrayList<String>>() {}.type)

/** Written on scope's IO thread so the caller's screen can go away meanwhile. */
fun CacheFileUtil.saveKyc2TipCache(scope: CoroutineScope, tips: ArrayList<String>) {
    scope.launch(Dispatchers.IO) { writeJson(KYC2_TIPS_FILE, tips) }
}
