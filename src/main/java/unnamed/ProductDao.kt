/*
 * Callers clear the cache with deleteAll, add entity lists with insertProducts, or hand
 * InfoListBean items to insertProduct, which answers through its optional callback; reads take a
 * business type and a biller id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import team.opay.pay.pakistan.module.dao.phonerecharge.ProductEntity

/**
 * Access to the cached top-up products (table phone_product_list); ProductDaoImpl is the Room
 * implementation.
 */
interface ProductDao {
    fun deleteAll()

    fun insertProducts(list: ArrayList<ProductEntity>)

    /** Replaces the cached products with those of productList, then reports true. */
    fun insertProduct(viewModelScope: CoroutineScope, productList: ArrayList<InfoListBean>?, callback: ((result: Boolean) -> Unit)?)

    fun getProducts(businessType: String, billersId: String): ArrayList<RechargePostProductRsq>
}
