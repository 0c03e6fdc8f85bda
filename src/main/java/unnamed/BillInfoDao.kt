/*
 * Every method suspends, so calls must be made from a coroutine or another suspend function.
 */
package unnamed

import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity

/**
 * Access to the bill billers synced from the server (table bill_info_entity); BillInfoDaoImpl is
 * the Room implementation.
 */
interface BillInfoDao {
    /**
     * Takes the whole batch in one call, as an ArrayList.
     */
    suspend fun insertBillInfos(entities: ArrayList<BillInfoEntity>)

    /** Updates the row with the entity's id (used for the 'requestTime' marker row). */
    suspend fun insertBillInfo(entity: BillInfoEntity)

    /** Deletes the rows whose id is in ids. */
    suspend fun insertBillNames(ids: ArrayList<String>)

    /**
     * The business type may be null here, as in queryBillInfoByBusinessType.
     */
    suspend fun searchBillInfoByName(fullTextNoblur: String, businessType: String?): List<BillInfoEntity>

    suspend fun queryBillInfoByBusinessType(businessType: String?): List<BillInfoEntity>

    /**
     * The result is nullable, so callers must handle a missing value.
     */
    suspend fun getRequestTime(): String?
}
