/*
 * None of these methods suspends; the two that take a CoroutineScope get the caller's scope, and
 * insertBillerList reports completion through an optional callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import team.opay.pay.pakistan.module.dao.biller.BillerEntity
import team.opay.pay.pakistan.module.recharge.bean.BillerItem

/**
 * Access to the cached top-up and bill billers (table phone_biller_list); BillerDaoImpl is the
 * Room implementation.
 */
interface BillerDao {
    fun clear()

    /**
     * The list may be null.
     */
    fun insertAll(billerList: ArrayList<BillerEntity>?)

    /** Replaces the cached billers with those of productList, then reports true. */
    fun insertBillerList(viewModelScope: CoroutineScope, productList: ArrayList<InfoListBean>?, callback: ((Boolean) -> Unit)?)

    /**
     * Unlike the other methods here, this one requires a non-null business type.
     */
    fun getBillerItems(viewModelScope: CoroutineScope, businessType: String): ArrayList<BillerItem>
}
