/*
 * Works at two levels of the package cache: insertAll and deleteAll handle stored entities, while
 * the product methods take a coroutine scope and exchange RechargeProductItem lists.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import team.opay.pay.pakistan.module.dao.combo.PackageEntity
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem

/**
 * Access to the cached bundle packages (table package_list); the class
 * team.opay.pay.pakistan.module.dao.combo.PackageDao is the Room implementation.
 */
interface PackageDao {
    fun insertAll(list: ArrayList<PackageEntity>)

    fun deleteAll()

    /**
     * The outcome arrives through completion rather than a return value; combo may be null.
     */
    fun insertProduct(viewModelScope: CoroutineScope, combo: ArrayList<RechargeProductItem>?, completion: (isSuccess: Boolean) -> Unit)

    fun getAllProduct(viewModelScope: CoroutineScope): ArrayList<RechargeProductItem>

    fun getAllProductWith(viewModelScope: CoroutineScope, groupName: String, billersId: String, valid: Int, sort: Int): ArrayList<RechargeProductItem>
}
