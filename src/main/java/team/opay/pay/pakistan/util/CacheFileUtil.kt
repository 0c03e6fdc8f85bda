package team.opay.pay.pakistan.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import team.opay.olog.OLogger
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.payment.SupportBankBean

object CacheFileUtil {
    @JvmField
    val gson = Gson()

    /**
     * A directory with this name also counts as present.
     */
    fun hasCacheFile(fileName: String): Boolean {
        val filePath = getCacheDir().toString() + "/" + fileName
        val file = File(filePath)
        return file.exists()
    }

    /**
     * Creates the "newCache" folder under filesDir on first use, so every path built from it has a
     * parent directory.
     */
    fun getCacheDir(): File {
        val appContext = PakistanApplication.AppContextHolder.getAppContext()
        val cachePath = appContext.filesDir
        val cachePathDir = File(cachePath, "newCache")
        if (!cachePathDir.exists()) {
            cachePathDir.mkdirs()
        }
        return cachePathDir
    }

    fun clearAllFileCache() {
        val mainScope = MainScope()
        // Deletion runs on the IO dispatcher, so this returns before the files are gone and
        // callers must not read them straight after.
        mainScope.launch(Dispatchers.IO) {
            listOf(
                "virtual_card_manager.json",
                "physical_card_manager.json",
                "apply_card_address.json",
                "favorite_list_entrance.json",
                "mine_favorites_data.json"
            ).forEach { param ->
                val filePath = getCacheDir().toString() + "/" + param
                val file = File(filePath)
                // isFile skips a directory with the same name, and a missing file is skipped
                // without error.
                if (file.isFile && file.exists()) {
                    file.delete()
                }
            }
            // The scope is only needed for this one job
            mainScope.cancel()
        }
    }

    /**
     * Returns null when the file is missing and also when reading or parsing throws, so callers
     * cannot tell a missing cache from a corrupt one.
     */
    fun getPaymentBankListCache(): ArrayList<SupportBankBean>? {
        return try {
            // An anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build SupportBankBean items instead of plain maps.
            val type = object : TypeToken<ArrayList<SupportBankBean>>() {}.type
            if (hasCacheFile("key_payment_bank_list.json")) {
                gson.fromJson<ArrayList<SupportBankBean>>(
                    JsonReader(FileReader(getCacheDir().toString() + "/key_payment_bank_list.json")),
                    type
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Writes the bank list that getPaymentBankListCache reads, on the IO dispatcher of [scope]. */
    fun savePaymentBankListCache(scope: CoroutineScope, list: List<SupportBankBean>) {
        scope.launch(Dispatchers.IO) {
            try {
                File(getCacheDir(), "key_payment_bank_list.json").writeText(gson.toJson(list))
            } catch (e: Exception) {
                OLogger.logException(e, "CacheFileUtil")
            }
        }
    }

    fun clearCashbackListDataCache() {
        OLogger.error("zj->", "clearCashbackListDataCache")
        clearFileCacheByName("cashback_list_data.json")
    }

    private fun clearFileCacheByName(fileName: String) {
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.IO) {
            val filePath = getCacheDir().toString() + "/" + fileName
            val file = File(filePath)
            if (file.isFile && file.exists()) {
                file.delete()
            }
            // The scope is only needed for this one job
            mainScope.cancel()
        }
    }
}
