/*
 * Extends PackageDao so a list of recharge products replaces whatever the table held before. Each
 * product is copied field by field into a PackageEntity, which stores extraProperty as a Gson JSON
 * string.
 */
package team.opay.pay.pakistan.module.dao.combo

import com.google.gson.Gson

import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem

// Clears the stored packages, then stores the given list (if any) and reports success.
internal fun PackageDao.insertProductList(
        packageList: ArrayList<RechargeProductItem>?,
        callback: ((isSuccess: Boolean) -> Unit)?
) {
    // The clear runs before the null check, so a null list still leaves the table empty.
    deleteAll()
    // With a null list nothing is inserted and the callback is never invoked.
    packageList?.let {
        val entities = ArrayList<PackageEntity>()
        // A missing status or deleteFlag is stored as "0" rather than null.
        it.forEach { rechargeProductItem ->
            val entity = PackageEntity(
                    rechargeProductItem.id,
                    rechargeProductItem.groupName,
                    rechargeProductItem.categoryId,
                    rechargeProductItem.billersId,
                    rechargeProductItem.productName,
                    rechargeProductItem.orderAmount,
                    rechargeProductItem.minAmount,
                    rechargeProductItem.maxAmount,
                    rechargeProductItem.description,
                    rechargeProductItem.poster,
                    rechargeProductItem.validity,
                    rechargeProductItem.validityValue,
                    rechargeProductItem.bundleId,
                    rechargeProductItem.status ?: "0",
                    rechargeProductItem.deleteFlag ?: "0",
                    rechargeProductItem.sort,
                    Gson().toJson(rechargeProductItem.extraProperty)
            )
            entities.add(entity)
        }
        insertAll(entities)
        // True is reported after insertAll returns; no false path exists here.
        callback?.invoke(true)
    }

}
