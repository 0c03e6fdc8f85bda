/*
 * Supplies the list of transfer purposes from three tiers: an in-memory list, a JSON file in the
 * cache directory and a bundled asset. saveCache only writes the file. getPurposes fills the
 * in-memory list from the file the first time a non-empty list is read.
 */
package team.opay.pay.pakistan.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.FileReader
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import team.opay.olog.OLogger
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.AppDispatchers
import unnamed.TransferPurposeItem
import unnamed.readAssetFile

object TransferPurposeManager {

    private var cachedPurposes = arrayListOf<TransferPurposeItem>()

    /**
     * Writes asynchronously on IO. A null list leaves the file alone, and the in-memory list is
     * never touched here, so an already cached list keeps being returned. Errors are logged, not
     * thrown.
     */
    fun saveCache(coroutineScope: CoroutineScope, list: ArrayList<TransferPurposeItem>?) {
        coroutineScope.launch(AppDispatchers.IO) {
            val gson = CacheFileUtil.gson
            try {
                if (list != null) {
                    val type = object : TypeToken<ArrayList<TransferPurposeItem>>() {}.type
                    val writer =
                        FileWriter(CacheFileUtil.getCacheDir().path + "/transfer_purpose.json")
                    gson.toJson(list, type, writer)
                    writer.flush()
                    writer.close()
                }
            } catch (e: Exception) {
                OLogger.logException(e, "CacheFileUtil")
            }
        }
    }

    // 调用的先读内存 如果没有内存则获取文件，再没有则读assets默认
    suspend fun getPurposes(): ArrayList<TransferPurposeItem> {
        if (cachedPurposes.isNotEmpty()) {
            // Callers get the cached instance itself, not a copy.
            return cachedPurposes
        }
        val gson = CacheFileUtil.gson
        val cacheList: ArrayList<TransferPurposeItem>? = try {
            val type = object : TypeToken<ArrayList<TransferPurposeItem>>() {}.type
            if (CacheFileUtil.hasCacheFile("transfer_purpose.json")) {
                gson.fromJson(
                    JsonReader(FileReader(CacheFileUtil.getCacheDir().path + "/transfer_purpose.json")),
                    type
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // Only a non-empty file list is cached. An empty one is still returned below, so the asset
        // is read only when the file is missing or unreadable.
        if (cacheList != null && cacheList.isNotEmpty()) {
            cachedPurposes = cacheList
        }

        if (cacheList != null) {
            return cacheList
        } else {
            val result: ArrayList<TransferPurposeItem>? = try {
                val type = object : TypeToken<ArrayList<TransferPurposeItem>>() {}.type
                Gson().fromJson<ArrayList<TransferPurposeItem>>(
                    readAssetFile("transfer_purpose.json"),
                    type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Asset results are never cached, so each call re-reads the asset until a non-empty
            // file list has been read; a parse failure yields an empty list.
            return result ?: arrayListOf()
        }
    }
}
