/*
 * Wraps the favorites and recent-transfer endpoints of ApiService, giving each one a method that
 * returns observable LiveData. Every method builds a fresh anonymous NetworkBoundAction. Its
 * createCall issues the request and uses liveQuery to keep only the data field of the response.
 * Its processResponse hands that value back unchanged, and callers observe the returned liveData.
 * The repository holds no state beyond apiService, so the calls are independent and can be made in
 * any order.
 */
package team.opay.pay.pakistan.module.transfer.vm

import javax.inject.Inject
import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import unnamed.ApiService
import unnamed.DeleteFavoritesReq
import unnamed.FavoriteListReq
import unnamed.ResponseErrorHandler
import unnamed.ResponseLiveData
import unnamed.TransferCategoryItem
import unnamed.TransferRecentReq
import unnamed.UpdateRecentReq

/**
 * apiService is injected through the constructor and is the only collaborator; no result is cached
 * here between calls.
 */
class MineFavoritesRepository @Inject constructor(val apiService: ApiService) : ResponseErrorHandler() {

    /**
     * @Description: 添加mine favorites
     */
    fun addMineFavorites(data: MineFavoritesData) = object : NetworkBoundAction<MineFavoritesData, MineFavoritesData>() {
        override fun createCall(): ResponseLiveData<MineFavoritesData> {
            // The created favorite is read from the data field and forwarded unchanged, so
            // observers receive the server's copy rather than the data argument.
            return apiService.createFavorite(data)
                .liveQuery { it.data }
        }

        override fun processResponse(response: MineFavoritesData): MineFavoritesData = response
    }.liveData

    /**
     * @Description: 删除mine favorites
     */
    fun deleteMineFavorites(request: DeleteFavoritesReq) = object : NetworkBoundAction<String, String>() {
        override fun createCall(): ResponseLiveData<String> {
            // Deletion yields a String payload, which is taken from the data field and forwarded
            // as is.
            return apiService.deleteFavorite(request)
                .liveQuery { it.data }
        }

        override fun processResponse(response: String): String = response
    }.liveData

    /**
     * Uses the same UpdateRecentReq type as updateRecentFavorite but calls a different endpoint,
     * and yields the Boolean data field.
     */
    fun deleteRecentTransfer(request: UpdateRecentReq) = object : NetworkBoundAction<Boolean, Boolean>() {
        override fun createCall(): ResponseLiveData<Boolean> {
            return apiService.deleteRecentTransfer(request)
                .liveQuery { it.data }
        }

        override fun processResponse(response: Boolean): Boolean = response
    }.liveData

    /**
     * @Description: 获取favorites cagegory分类
     */
    fun fetchFavoritesCategory() = object : NetworkBoundAction<ArrayList<TransferCategoryItem>, ArrayList<TransferCategoryItem>>() {
        override fun createCall(): ResponseLiveData<ArrayList<TransferCategoryItem>> {
            // No request argument is sent, and the category list is taken whole from the data
            // field.
            return apiService.getFavoriteCategories()
                .liveQuery { it.data }
        }

        override fun processResponse(response: ArrayList<TransferCategoryItem>): ArrayList<TransferCategoryItem> =
            response
    }.liveData

    /**
     * @Description: 获取favorites List
     */
    fun getMineFavoritesList(request: FavoriteListReq) = object : NetworkBoundAction<ArrayList<MineFavoritesData>, ArrayList<MineFavoritesData>>() {
        override fun createCall(): ResponseLiveData<ArrayList<MineFavoritesData>> {
            return apiService.getFavoriteList(request)
                .liveQuery { it.data }
        }

        override fun processResponse(response: ArrayList<MineFavoritesData>): ArrayList<MineFavoritesData> = response
    }.liveData

    /**
     * @Description: 获取transfer recent list
     */
    fun getTransferRecentList(request: TransferRecentReq) = object : NetworkBoundAction<ArrayList<MineFavoritesData>, ArrayList<MineFavoritesData>>() {
        override fun createCall(): ResponseLiveData<ArrayList<MineFavoritesData>> {
            // Recent transfers use the same MineFavoritesData element type as
            // getMineFavoritesList.
            return apiService.getRecentTransferList(request)
                .liveQuery { it.data }
        }

        override fun processResponse(response: ArrayList<MineFavoritesData>): ArrayList<MineFavoritesData> = response
    }.liveData

    /**
     * @Description: 修改mine favorites
     */
    fun updateMineFavorites(data: MineFavoritesData) = object : NetworkBoundAction<MineFavoritesData, MineFavoritesData>() {
        override fun createCall(): ResponseLiveData<MineFavoritesData> {
            // The whole edited object is sent, and the returned copy is only forwarded to
            // observers, not merged into data.
            return apiService.updateFavorite(data)
                .liveQuery { it.data }
        }

        override fun processResponse(response: MineFavoritesData): MineFavoritesData = response
    }.liveData

    fun updateRecentFavorite(request: UpdateRecentReq) = object : NetworkBoundAction<Boolean, Boolean>() {
        override fun createCall(): ResponseLiveData<Boolean> {
            // Shares UpdateRecentReq with deleteRecentTransfer but calls addRecentFavorite, and
            // forwards the Boolean data field.
            return apiService.addRecentFavorite(request)
                .liveQuery { it.data }
        }

        override fun processResponse(response: Boolean): Boolean = response
    }.liveData
}
