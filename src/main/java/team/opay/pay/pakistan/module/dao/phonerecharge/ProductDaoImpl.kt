/*
 * Reads and writes phone recharge products in the phone_product_list table through Room's
 * low-level statement, query and cursor helpers. insertProduct flattens a server list of groups
 * into ProductEntity rows on the IO dispatcher. It clears the table through deleteAll and then
 * adds the new set through insertProducts, and each of these runs in its own transaction.
 * getProducts runs queryProducts for one biller and business type and turns each row back into a
 * RechargePostProductRsq. The blocking methods call assertNotSuspendingTransaction before they
 * touch the database.
 */
package team.opay.pay.pakistan.module.dao.phonerecharge

import android.database.Cursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.module.dao.PhoneProductDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import unnamed.InfoListBean
import unnamed.DeletePhoneProductsStatement
import unnamed.ProductDao
import unnamed.ProductInsertionAdapter
import unnamed.RechargePostProductRsq

class ProductDaoImpl(private val db: PhoneProductDatabase) : ProductDao {

    /**
     * Created once for each DAO and reused by every insertProducts call.
     */
    private val insertionAdapter = ProductInsertionAdapter(db)

    /**
     * deleteAll acquires this statement and releases it on each call, so that it can be handed out
     * again.
     */
    private val clearStatement = DeletePhoneProductsStatement(db)

    override fun deleteAll() {
        db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction starts and released in finally, so it
        // goes back even when the delete throws.
        val stmt = clearStatement.acquire()
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            // If this line is not reached, endTransaction rolls the delete back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            clearStatement.release(stmt)
        }
    }

    override fun insertProducts(list: ArrayList<ProductEntity>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The whole list is written in one transaction, so a failure partway through commits
            // none of the new rows.
            insertionAdapter.insert(list)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insertProduct(
        viewModelScope: CoroutineScope,
        productList: ArrayList<InfoListBean>?,
        callback: ((result: Boolean) -> Unit)?
    ) {
        // Replaces the table on the IO dispatcher: old rows are cleared before the new ones are
        // built. An amount with a decimal part keeps its whole cents; one that is empty or not a
        // number is stored as 0.
        viewModelScope.launch(Dispatchers.IO) {
            // The delete commits by itself before the inserts start, so between the two steps the
            // table has no rows.
            deleteAll()
            val list = ArrayList<ProductEntity>()
            // A null productList leaves list empty, so the call still clears the table and still
            // reports true.
            productList?.forEach { item ->
                (item.productList ?: ArrayList()).forEach {
                    // A missing text field becomes "", and a missing min or max amount becomes
                    // "0". description is stored as "", and businessType is taken from the outer
                    // group, not from the product.
                    val entity = ProductEntity(
                        it.id ?: "",
                        it.categoryId ?: "",
                        it.billersId ?: "",
                        it.productName ?: "",
                        (it.orderAmount ?: "0").toBigDecimalOrNull()?.toInt() ?: 0,
                        it.minAmount ?: "0",
                        it.maxAmount ?: "0",
                        "",
                        item.businessType ?: ""
                    )
                    list.add(entity)
                }
            }
            insertProducts(list)
            // The callback runs on the IO dispatcher and only ever receives true, and it is
            // skipped if the delete or the insert throws.
            callback?.invoke(true)
        }
    }

    override fun getProducts(
        businessType: String,
        billersId: String
    ): ArrayList<RechargePostProductRsq> {
        val dbList = ArrayList<RechargePostProductRsq>()
        // billersId must match exactly, but businessType is compared with LIKE, so % or _ in it
        // acts as a wildcard.
        queryProducts(businessType, billersId).forEach {
            // orderAmount goes back out as its Int text, for example 500 becomes "500". The stored
            // description is not copied, and both slots after maxAmount get "".
            val entity = RechargePostProductRsq(
                it.id,
                it.categoryId,
                it.billersId,
                it.productName,
                it.orderAmount.toString(),
                it.minAmount,
                it.maxAmount,
                "",
                "",
                it.businessType
            )
            dbList.add(entity)
        }
        return dbList
    }

    fun queryProducts(
        businessType: String?,
        billersId: String?
    ): ArrayList<ProductEntity> {
        // The 2 is the number of ? placeholders, and the pooled query object is given back by
        // statement.release() in finally.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM phone_product_list where billersId = ?  and businessType like ? ", 2)
        // argument 1 is billersId, argument 2 is businessType
        if (billersId == null) {
            // In SQL, comparing with NULL never matches, so a null billersId or businessType
            // returns no rows.
            statement.bindNull(1)
        } else {
            statement.bindString(1, billersId)
        }
        if (businessType == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, businessType)
        }
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = query(db, statement, false, null)
        val list: ArrayList<ProductEntity>
        try {
            // Column indexes are looked up by name once, before the loop, and a missing column
            // throws IllegalArgumentException.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val categoryIdIndex = getColumnIndexOrThrow(cursor, "categoryId")
            val billersIdIndex = getColumnIndexOrThrow(cursor, "billersId")
            val productNameIndex = getColumnIndexOrThrow(cursor, "productName")
            val orderAmountIndex = getColumnIndexOrThrow(cursor, "orderAmount")
            val minAmountIndex = getColumnIndexOrThrow(cursor, "minAmount")
            val maxAmountIndex = getColumnIndexOrThrow(cursor, "maxAmount")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val businessTypeIndex = getColumnIndexOrThrow(cursor, "businessType")
            // The list is sized in advance to the cursor's row count.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val categoryId = if (cursor.isNull(categoryIdIndex)) null else cursor.getString(categoryIdIndex)
                val billers = if (cursor.isNull(billersIdIndex)) null else cursor.getString(billersIdIndex)
                val productName = if (cursor.isNull(productNameIndex)) null else cursor.getString(productNameIndex)
                val orderAmount = cursor.getInt(orderAmountIndex)
                val minAmount = if (cursor.isNull(minAmountIndex)) null else cursor.getString(minAmountIndex)
                val maxAmount = if (cursor.isNull(maxAmountIndex)) null else cursor.getString(maxAmountIndex)
                val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val business = if (cursor.isNull(businessTypeIndex)) null else cursor.getString(businessTypeIndex)
                // The nullable text values are forced with !!, so a NULL in any text column throws
                // and stops the whole query.
                list.add(
                    ProductEntity(
                        id!!,
                        categoryId!!,
                        billers!!,
                        productName!!,
                        orderAmount,
                        minAmount!!,
                        maxAmount!!,
                        description!!,
                        business!!
                    )
                )
            }
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            cursor.close()
            statement.release()
        }
        return list
    }
}
