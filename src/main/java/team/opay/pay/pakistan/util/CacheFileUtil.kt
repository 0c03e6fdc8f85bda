/*
 * Keeps JSON snapshots of server data as files in a "newCache" folder under the app's private
 * files directory, so pages can show the last data before a fresh load. Each save turns the data
 * into JSON with the shared Gson instance and writes it on the IO dispatcher of the caller's
 * scope. The write therefore ends after the call returns, and it is dropped if that scope is
 * cancelled first. Each read runs on the calling thread, checks the file with hasCacheFile and
 * parses it with a TypeToken, giving null when the file is absent or any exception occurs. The
 * clear methods delete files from a short-lived MainScope that cancels itself when its one job
 * ends.
 */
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
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import team.opay.pay.pakistan.module.home.bean.CardItemOperatorInfo
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import unnamed.BusinessConfigRow
import unnamed.CacheMineFavoritesData
import unnamed.BillItem
import unnamed.BillerCategory
import unnamed.HomeAdapterBean

object CacheFileUtil {
    @JvmField
    val gson = Gson()

    /**
     * Builds the same path the readers open; a directory of that name also counts as present,
     * after which the read fails and is caught as null.
     */
    fun hasCacheFile(fileName: String): Boolean {
        val filePath = getCacheDir().toString() + "/" + fileName
        val file = File(filePath)
        return file.exists()
    }

    /**
     * Creates the folder on first use, so every caller gets a path whose parent should exist; the
     * mkdirs result is not checked, and a failure shows up later as a caught write or read
     * exception.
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
        mainScope.launch(Dispatchers.IO) {
            // Only these five files are removed; others such as home_page_data.json or
            // key_payment_bank_list.json stay.
            listOf(
                "virtual_card_manager.json",
                "physical_card_manager.json",
                "apply_card_address.json",
                "favorite_list_entrance.json",
                "mine_favorites_data.json"
            ).forEach { param ->
                val filePath = getCacheDir().toString() + "/" + param
                val file = File(filePath)
                // A missing file or a directory of that name is skipped rather than deleted.
                if (file.isFile && file.exists()) {
                    file.delete()
                }
            }
            // The scope is only needed for this one job
            mainScope.cancel()
        }
    }

    fun getPaymentBankListCache(): ArrayList<SupportBankBean>? {
        return try {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds
            // SupportBankBean objects instead of generic maps.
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
            // Malformed or partly written JSON fails to parse and is treated the same as no cache.
            null
        }
    }

    /** Writes the bank list that getPaymentBankListCache reads, on the IO dispatcher of [scope]. */
    fun savePaymentBankListCache(scope: CoroutineScope, list: List<SupportBankBean>) {
        // The write finishes after this returns; if scope is cancelled before the job starts,
        // nothing is written. An empty list is written as [] and read back as an empty list, not
        // null.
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

    /**
     * Same delete pattern as clearAllFileCache but for one file; being private, it is reached here
     * only through clearCashbackListDataCache.
     */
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

    /** The home page's modules as last shown; getHomeCache reads them back (null when absent or unreadable). */
    fun saveHomeCache(scope: CoroutineScope, data: List<HomeAdapterBean>) = saveCache(scope, "home_page_data.json", data)

    /**
     * Same read path as readCache written out in full; the result is an ArrayList because that is
     * the type the token asks Gson to build.
     */
    fun getHomeCache(): ArrayList<HomeAdapterBean>? = try {
        if (hasCacheFile("home_page_data.json")) {
            gson.fromJson<ArrayList<HomeAdapterBean>>(
                JsonReader(FileReader(getCacheDir().toString() + "/home_page_data.json")),
                object : TypeToken<ArrayList<HomeAdapterBean>>() {}.type
            )
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /** The card manager rows the card pages read back from these files before the server answers. */
    fun savePhysicalCardCache(scope: CoroutineScope, rows: List<CardItemOperatorInfo>?) =
        saveCache(scope, "physical_card_manager.json", rows)

    fun saveVirtualCardCache(scope: CoroutineScope, rows: List<CardItemOperatorInfo>?) =
        saveCache(scope, "virtual_card_manager.json", rows)

    /** The transfer fee config (AATransferViewModel) and the add-money fee config (AddMoneyViewModel). */
    fun saveFeeConfigCache(scope: CoroutineScope, data: TransferConfig?) = saveCache(scope, "transfer_fee_config.json", data)

    /**
     * A single object, not a list, so the token names TransferConfig directly.
     */
    fun getFeeConfigCache(): TransferConfig? = readCache("transfer_fee_config.json", object : TypeToken<TransferConfig>() {})

    fun saveFeeConfigDataCache(scope: CoroutineScope, data: FeeConfigBean) = saveCache(scope, "fee_config_data.json", data)

    fun getFeeConfigDataCache(): FeeConfigBean? = readCache("fee_config_data.json", object : TypeToken<FeeConfigBean>() {})

    /** The /api/config/business rows of the transfer, add-money and favourites menus. */
    fun saveTransferEntranceCache(scope: CoroutineScope, rows: List<BusinessConfigRow>) = saveCache(scope, "transfer_list_entrance.json", rows)

    /**
     * The three menus share rowsType because each of their files holds the same row list shape.
     */
    fun getTransferEntranceCache(): ArrayList<BusinessConfigRow>? = readCache("transfer_list_entrance.json", rowsType)

    fun saveAddMoneyEntranceCache(scope: CoroutineScope, rows: List<BusinessConfigRow>) = saveCache(scope, "add_money_list_entrance.json", rows)

    fun getAddMoneyEntranceCache(): ArrayList<BusinessConfigRow>? = readCache("add_money_list_entrance.json", rowsType)

    fun saveFavoritesEntranceCache(scope: CoroutineScope, rows: List<BusinessConfigRow>) = saveCache(scope, "favorite_list_entrance.json", rows)

    fun getFavoritesEntranceCache(): ArrayList<BusinessConfigRow>? = readCache("favorite_list_entrance.json", rowsType)

    /**
     * Declared below its users but set when the object is initialised, which happens before any of
     * its functions can run, so the getters never see it unset.
     */
    private val rowsType = object : TypeToken<ArrayList<BusinessConfigRow>>() {}

    /** The per-type favourites and recent payees that MineFavoritesViewModel reads back by file name. */
    fun saveMineFavoritesDataCache(scope: CoroutineScope, data: List<CacheMineFavoritesData>) = saveCache(scope, "mine_favorites_data.json", data)

    fun saveTransferRecentDataCache(scope: CoroutineScope, data: List<CacheMineFavoritesData>) = saveCache(scope, "transfer_recent_data.json", data)

    /** The bill payment page's rows as last shown; getBillPaymentCache reads them back (null when absent or unreadable). */
    fun saveBillPaymentCache(scope: CoroutineScope, data: List<BillItem>) = saveCache(scope, "bill_payment_data.json", data)

    fun getBillPaymentCache(): ArrayList<BillItem>? =
        readCache("bill_payment_data.json", object : TypeToken<ArrayList<BillItem>>() {})

    /** The biller categories offered when adding a beneficiary, as last loaded. */
    fun saveAddSelectContentListCache(scope: CoroutineScope, data: List<BillerCategory>) =
        saveCache(scope, "add_select_content_list.json", data)

    fun getAddSelectContentListCache(): ArrayList<BillerCategory>? =
        readCache("add_select_content_list.json", object : TypeToken<ArrayList<BillerCategory>>() {})

    /** Null when the file is missing or unreadable. */
    private fun <T> readCache(fileName: String, type: TypeToken<T>): T? = try {
        if (hasCacheFile(fileName)) {
            gson.fromJson<T>(JsonReader(FileReader(getCacheDir().toString() + "/" + fileName)), type.type)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /** Writes the data as JSON off the main thread; null data leaves the file as it was. */
    private fun saveCache(scope: CoroutineScope, fileName: String, data: Any?) {
        // Checked before launching, so null data starts no job and the older file stays readable.
        data ?: return
        scope.launch(Dispatchers.IO) {
            try {
                // writeText replaces the whole file with the new JSON; when two saves of one file
                // overlap, the file holds whichever write ran last.
                File(getCacheDir(), fileName).writeText(gson.toJson(data))
            } catch (e: Exception) {
                // Failures are only logged; the caller is not told, and the next read sees
                // whatever the file then holds.
                OLogger.error("CacheFileUtil", "save $fileName: $e")
            }
        }
    }
}
