/*
 * Every call suspends, so callers run them in a coroutine. Each read and delete is scoped by a
 * nullable userId.
 */
package unnamed

import team.opay.pay.pakistan.module.dao.biller.BillSearchHistoryEntity

/**
 * The bill search history of each user (table bill_search_history_entity), newest first;
 * SearchHistoryDaoImpl is the Room implementation.
 */
interface HistoryRepository {
    suspend fun saveHistory(entity: BillSearchHistoryEntity)

    suspend fun searchHistory(userId: String?): List<BillSearchHistoryEntity>

    /**
     * A default that delegates to searchHistory, so implementations need only the four abstract
     * methods. deleteKeyword does the same for deleteSearchKey.
     */
    suspend fun queryBillSearchHistory(userId: String?): List<BillSearchHistoryEntity> = searchHistory(userId)

    suspend fun deleteSearchKey(keyText: String, userId: String?)

    suspend fun deleteKeyword(keyText: String, userId: String?) = deleteSearchKey(keyText, userId)

    suspend fun deleteAll(userId: String?)
}
