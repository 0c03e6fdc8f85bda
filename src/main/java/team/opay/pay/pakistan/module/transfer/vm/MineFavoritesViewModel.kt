/*
 * Holds the favourites and recent-transfer lists shown for a transfer category, plus the category
 * list and the results of add, update, delete and favourite-toggle calls. For a given type, the
 * two cache readers load a per-type list from a JSON cache file on the IO dispatcher and publish
 * it to LiveData, but only when the account stored in preferences matches SettingsStore.phone. The
 * fetch methods then observe repository LiveData through a LifecycleOwner. On success they sort
 * newest-first, convert phone numbers to local format, and publish only when the list differs from
 * what is already shown. They then write the file back with just this type's entry replaced. The
 * four cache fields carry state between these steps, so a cache read should finish before a fetch
 * saves; otherwise the other types' entries are dropped from the file.
 */
package team.opay.pay.pakistan.module.transfer.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.FileReader
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.AppDispatchers
import unnamed.CacheMineFavoritesData
import unnamed.DeleteFavoritesReq
import unnamed.FavoriteListReq
import unnamed.FormatUtils
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.TransferCategoryItem
import unnamed.TransferRecentReq
import unnamed.UpdateRecentReq
import unnamed.observe
import unnamed.putStringPreference

@HiltViewModel
class MineFavoritesViewModel @Inject constructor(
    private val repository: MineFavoritesRepository
) : LoadingViewModel(repository) {

    private val logTag = "MineFavorites"
    /**
     * Set by fetchMineFavoritesCategory after filtering, with each item's select flag already
     * decided from currentType.
     */
    val categories = MutableLiveData<ArrayList<TransferCategoryItem>>()
    val categoryError = MutableLiveData<String>()
    val favoritesList = MutableLiveData<ArrayList<MineFavoritesData>>()
    val listError = MutableLiveData<String>()
    /**
     * Shared error channel for add/update, delete, delete-recent and favourite-toggle; list fetch
     * errors go to listError and recentError instead.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Last list published to favoritesList, whether it came from the file or the network. A new
     * network list is compared with it to skip identical updates, and whether it is empty decides
     * if a fetch error is shown.
     */
    private var favoritesCache: ArrayList<MineFavoritesData>? = null
    /**
     * Same role as favoritesCache, but for recentList and getTransferRecentList.
     */
    private var recentCache: ArrayList<MineFavoritesData>? = null
    /**
     * Every per-type entry read from transfer_recent_data.json, not only the current type. It is
     * the base for the merge in getTransferRecentList. While it is null (file absent, unreadable
     * or not yet read), a save keeps only the fetched type.
     */
    private var transferRecentCache: ArrayList<CacheMineFavoritesData>? = null
    /**
     * Every per-type entry read from mine_favorites_data.json; fetchMineFavoritesList merges into
     * it before saving, as described at its merge step.
     */
    private var mineFavoritesCache: ArrayList<CacheMineFavoritesData>? = null

    /**
     * The file is read only when it exists and the stored TransferAccount preference equals the
     * current phone. That preference is written just before each save, so a file saved under
     * another account is ignored.
     */
    fun getMineFavoritesCacheIfNeed(bankType: String) {
        val currentAccount = SettingsStore.prefs.getString("TransferAccount", "") ?: ""
        val hasLocalCache = CacheFileUtil.hasCacheFile("mine_favorites_data.json")
        // Only use the cache that was written for the current account
        if (hasLocalCache && currentAccount == SettingsStore.phone) {
            viewModelScope.launch(AppDispatchers.ioContext) {
                val typeToken = object : TypeToken<ArrayList<CacheMineFavoritesData>>() {}
                val cacheList = try {
                    // Existence is checked again inside the coroutine. Any exception while opening
                    // or parsing gives null, so a damaged file is treated as no cache instead of
                    // failing.
                    if (CacheFileUtil.hasCacheFile("mine_favorites_data.json")) {
                        val fileReader = FileReader(CacheFileUtil.getCacheDir().toString() + "/mine_favorites_data.json")
                        CacheFileUtil.gson.fromJson<ArrayList<CacheMineFavoritesData>>(JsonReader(fileReader), typeToken.type)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                // Stored even when no entry matches bankType, so a later save can still keep the
                // other types' entries.
                mineFavoritesCache = cacheList
                // Example: the file holds entries for BANK and WALLET and bankType is "WALLET", so
                // the WALLET entry is picked. With no match, or an empty list, nothing is
                // published and loading is left as it was.
                val cache = cacheList?.firstOrNull { it.type == bankType }
                if (cache != null && !cache.mineFavoritesData.isNullOrEmpty()) {
                    hideLoading()
                    // LiveData.value may only be set on the main thread, hence the switch before
                    // touching favoritesList.
                    withContext(AppDispatchers.mainContext) {
                        favoritesCache = cache.mineFavoritesData
                        favoritesList.value = cache.mineFavoritesData
                        OLogger.info(logTag, "MineFavoritesDataCache 取缓存 size：${cacheList?.size}")
                    }
                }
            }
        }
    }

    /**
     * Same flow as getMineFavoritesCacheIfNeed, for transfer_recent_data.json, publishing to
     * recentList and remembering transferRecentCache.
     */
    fun getTransferRecentCacheIfNeed(bankType: String) {
        val currentAccount = SettingsStore.prefs.getString("TransferAccount", "") ?: ""
        val hasLocalCache = CacheFileUtil.hasCacheFile("transfer_recent_data.json")
        // Only use the cache that was written for the current account
        if (hasLocalCache && currentAccount == SettingsStore.phone) {
            viewModelScope.launch(AppDispatchers.ioContext) {
                val typeToken = object : TypeToken<ArrayList<CacheMineFavoritesData>>() {}
                val cacheList = try {
                    if (CacheFileUtil.hasCacheFile("transfer_recent_data.json")) {
                        val fileReader = FileReader(CacheFileUtil.getCacheDir().toString() + "/transfer_recent_data.json")
                        CacheFileUtil.gson.fromJson<ArrayList<CacheMineFavoritesData>>(JsonReader(fileReader), typeToken.type)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                transferRecentCache = cacheList

                val cache = cacheList?.firstOrNull { it.type == bankType }
                if (cache != null && !cache.mineFavoritesData.isNullOrEmpty()) {
                    hideLoading()
                    withContext(AppDispatchers.mainContext) {
                        recentCache = cache.mineFavoritesData
                        recentList.value = cache.mineFavoritesData
                        OLogger.info(logTag, "TransferRecentCache 取缓存 size：${cacheList?.size}")
                    }
                }
            }
        }
    }

    /**
     * The selection is decided from currentType when the response arrives, not when this method is
     * called.
     */
    fun fetchMineFavoritesCategory(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.observe(repository.fetchFavoritesCategory()) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {

                    // Null data becomes an empty list, so observers receive an empty category list
                    // instead of nothing.
                    val categoryList = wo.data ?: arrayListOf()
                    val filteredList = categoryList.filter {
                        it.code == "OPAY" ||
                                it.code == "BANK" ||
                                it.code == "WALLET" ||
                                it.code == "REQUEST_MONEY" ||
                                it.code.isEmpty()
                    } as ArrayList<TransferCategoryItem>

                    // 更新选中状态
                    filteredList.forEach { it.select = (it.code == currentType) }
                    // Example: with currentType "BANK" only the BANK item is selected; with
                    // currentType "" the item whose code is empty is selected.
                    categories.value = filteredList
                }
                Status.ERROR -> categoryError.value = wo.errorMessage()
                else -> {}
            }
        }
    }

    fun fetchMineFavoritesList(lifecycleOwner: LifecycleOwner, type: String, needLoading: Boolean) {
        if (needLoading) {
            showLoading()
        }
        val req = FavoriteListReq(type = type)
        lifecycleOwner.observe(repository.getMineFavoritesList(req)) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    if (needLoading) {
                        hideLoading()
                    }
                    val localData = wo.data

                    // 排序
                    if (localData != null && localData.size > 1) {
                        // Descending by sortTime, so sortTimes 5, 9, 7 become 9, 7, 5.
                        // compareValues ranks null lowest, so items without a sortTime end up
                        // last.
                        localData.sortWith { o1, o2 ->
                            compareValues(o2.sortTime, o1.sortTime)
                        }
                    }

                    // Only the same codes accepted for categories survive. Null data becomes an
                    // empty list, which differs from a non-empty cache and so clears the shown
                    // list.
                    val filteredData = localData?.filterTo(ArrayList()) {
                        it.type == "OPAY" ||
                                it.type == "BANK" ||
                                it.type == "WALLET" ||
                                it.type == "REQUEST_MONEY" ||
                                it.type.isEmpty()
                    } ?: arrayListOf()

                    // Phones are converted before the comparison below, so both sides are in the
                    // same local format the cache was built from.
                    filteredData.forEach { item ->
                        item.contactsMobile = FormatUtils.toLocalPhone(item.contactsMobile)
                    }

                    // List equality compares element by element. When the network list equals what
                    // is shown, nothing is published or written to the file.
                    if (favoritesCache == null || filteredData != favoritesCache) {
                        favoritesCache = filteredData
                        favoritesList.value = filteredData
                        // An empty type is never written to the file, because the cache readers
                        // look entries up by a specific type.
                        if (type.isNotEmpty()) {
                            // This merge starts from mineFavoritesCache, the list read from the
                            // favorites file, and replaces only the entry for this type; the
                            // other types' entries are kept as they were.
                            val currentCache = mineFavoritesCache?.filter {
                                it.type != type
                            } as? ArrayList ?: arrayListOf()

                            currentCache.add(
                                CacheMineFavoritesData(
                                    type,
                                    filteredData
                                )
                            )

                            // Recording the current phone here is what lets the cache readers
                            // accept this file on the next visit.
                            SettingsStore.prefs.putStringPreference(
                                "TransferAccount",
                                SettingsStore.phone
                            )

                            CacheFileUtil.saveMineFavoritesDataCache(viewModelScope, currentCache)
                        } else {
                            OLogger.info(logTag, "FavoritesList type is empty not cache")
                        }
                    } else {
                        OLogger.info(logTag, "FavoritesList 网络数据 与缓存数据一致 不做更新")
                    }
                }

                Status.ERROR -> {
                    if (needLoading) {
                        hideLoading()
                    }
                    // If a list is already shown, from the cache or an earlier fetch, the error is
                    // swallowed and the stale list stays visible.
                    if (favoritesCache.isNullOrEmpty()) {
                        listError.value = wo.errorMessage()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Converts the phone number of the passed object itself to international format before
     * sending. isAddFavoritesData picks a create call, otherwise an update of the existing entry.
     */
    fun addMineFavoritesData(
        mineFavoritesData: MineFavoritesData,
        lifecycleOwner: LifecycleOwner
    ) {
        showLoading()
        mineFavoritesData.contactsMobile =
            FormatUtils.toInternationalPhone(mineFavoritesData.contactsMobile)
        val actionLiveData = if (mineFavoritesData.isAddFavoritesData()) {
            repository.addMineFavorites(mineFavoritesData)
        } else {
            repository.updateMineFavorites(mineFavoritesData)
        }
        lifecycleOwner.observe(actionLiveData) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    addResult.value = wo.data
                }

                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = wo.errorMessage()
                }

                else -> {}
            }
        }
    }

    /**
     * Receives the server's copy of the added or updated favourite; it may be null if the response
     * carried no data.
     */
    val addResult = MutableLiveData<MineFavoritesData>()

    /**
     * Emits the item passed in, paired with the server's data string, so the screen knows which
     * row to remove.
     */
    fun deleteMineFavorites(
        mineFavoritesData: MineFavoritesData,
        lifecycleOwner: LifecycleOwner
    ) {
        showLoading()
        val req = DeleteFavoritesReq(id = mineFavoritesData.id, type = mineFavoritesData.type)
        lifecycleOwner.observe(repository.deleteMineFavorites(req)) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    deleteResult.value = Pair(mineFavoritesData, wo.data)
                }

                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = wo.errorMessage()
                }

                else -> {}
            }
        }
    }

    /**
     * Nullable pair so observers can be given a null value to clear it.
     */
    val deleteResult = MutableLiveData<Pair<MineFavoritesData, String?>?>()

    /**
     * Filters the published favourites by currentType: "BANK" returns only BANK items, while an
     * empty currentType returns the whole list.
     */
    fun getFilteredFavorites(): List<MineFavoritesData> {
        return if (currentType.isNotEmpty()) {
            favoritesList.value?.filter { it.type == currentType } ?: emptyList()
        } else {
            favoritesList.value ?: emptyList()
        }
    }

    /**
     * Sends an UpdateRecentReq built from the item's id and type. On success it only emits the
     * item with true; removing it from recentList is left to the observer.
     */
    fun deleteRecentTransfer(mineFavoritesData: MineFavoritesData, lifecycleOwner: LifecycleOwner) {
        showLoading()
        val req = UpdateRecentReq(id = mineFavoritesData.id, type = mineFavoritesData.type)
        lifecycleOwner.observe(repository.deleteRecentTransfer(req)) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    deleteRecentResult.value = Pair(mineFavoritesData, true)
                }

                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = wo.errorMessage()
                }

                else -> {}
            }
        }
    }

    val recentList = MutableLiveData<ArrayList<MineFavoritesData>>()
    val recentError = MutableLiveData<String>()
    val deleteRecentResult =
        MutableLiveData<Pair<MineFavoritesData, Boolean>>()

    /**
     * Unlike fetchMineFavoritesList, no type filter is applied here, so every returned item is
     * kept.
     */
    fun getTransferRecentList(
        lifecycleOwner: LifecycleOwner,
        type: String,
        needLoading: Boolean
    ) {
        if (needLoading) {
            showLoading()
        }
        val req = TransferRecentReq(type = type)
        lifecycleOwner.observe(repository.getTransferRecentList(req)) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    if (needLoading) {
                        hideLoading()
                    }

                    val data = wo.data ?: arrayListOf()

                    // 排序
                    if (data.size > 1) {
                        data.sortWith { o1, o2 ->
                            compareValues(o2.sortTime, o1.sortTime)
                        }
                    }

                    // 处理手机号格式
                    data.forEach { item ->
                        item.contactsMobile = FormatUtils.toLocalPhone(item.contactsMobile)
                    }


                    // 缓存处理
                    if (recentCache == null || data != recentCache) {
                        // recentCache and recentList share the same list object, so the next
                        // comparison is against exactly what was published.
                        recentCache = data
                        recentList.value = data

                        if (type.isNotEmpty()) {

                            // Replaces only this type's entry, keeping the other types read from
                            // transfer_recent_data.json; a null transferRecentCache starts the
                            // merge from an empty list.
                            val currentCache = transferRecentCache?.filter {
                                it.type != type
                            } as? ArrayList ?: arrayListOf()

                            currentCache.add(
                                CacheMineFavoritesData(
                                    type,
                                    data
                                )
                            )


                            SettingsStore.prefs.putStringPreference(
                                "TransferAccount",
                                SettingsStore.phone
                            )


                            CacheFileUtil.saveTransferRecentDataCache(viewModelScope, currentCache)

                        } else {
                            OLogger.info(logTag, "getTransferRecentList type is empty not cache")
                        }
                    } else {
                        OLogger.info(logTag, "getTransferRecentList 网络数据 与缓存数据一致 不做更新")
                    }
                }

                Status.ERROR -> {
                    if (needLoading) {
                        hideLoading()
                    }

                    // As with favourites, the error surfaces only when no recent list has been
                    // shown yet.
                    if (recentCache.isNullOrEmpty()) {
                        recentError.value = wo.errorMessage()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the currently published recent list, or an empty list before anything was published.
     */
    fun getRecentList(): List<MineFavoritesData> {
        return recentList.value ?: emptyList()
    }

    /**
     * The flag is flipped locally only after the server accepts the call. A value of 1 becomes 0,
     * and any other value, such as 0 or 2, becomes 1.
     */
    fun updateRecentFavorite(
        mineFavoritesData: MineFavoritesData,
        lifecycleOwner: LifecycleOwner
    ) {
        showLoading()
        val req = UpdateRecentReq(id = mineFavoritesData.id, type = mineFavoritesData.type)
        lifecycleOwner.observe(repository.updateRecentFavorite(req)) { wo ->
            when (wo?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    if (mineFavoritesData.isFavorite == 1) {
                        mineFavoritesData.isFavorite = 0
                    } else {
                        mineFavoritesData.isFavorite = 1
                    }
                    updateRecentResult.value = Pair(mineFavoritesData, true)
                }

                Status.ERROR -> {
                    hideLoading()
                    errorMessage.value = wo.errorMessage()
                }

                else -> {}
            }
        }
    }

    val updateRecentResult =
        MutableLiveData<Pair<MineFavoritesData, Boolean>>()

    /**
     * Read by fetchMineFavoritesCategory for category selection and by getFilteredFavorites for
     * filtering; it is set from outside this class.
     */
    var currentType: String = ""
    var selectedType: String = ""
}
