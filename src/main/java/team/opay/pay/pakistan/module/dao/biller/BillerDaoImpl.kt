/*
 * Stores and reads the biller catalogue in the phone_biller_list table of a Room database.
 * insertBillerList turns server product groups into BillerEntity rows and records each group's
 * deep link in SettingsStore. It then empties the table with clear and writes the new rows with
 * insertAll. getBillerItems reads rows back through queryByBusinessType and maps them to
 * BillerItem. All methods share one RoomDatabase, plus an insert adapter and a delete statement
 * built once in init, and each direct database call must run outside a suspending Room
 * transaction.
 */
package team.opay.pay.pakistan.module.dao.biller

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.module.dao.PhoneBillerDatabase
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import unnamed.AppDispatchers
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import unnamed.BillerClearStatement
import unnamed.BillerDao
import unnamed.PhoneBillerInsertAdapter
import unnamed.InfoListBean
import unnamed.SettingsStore

public class BillerDaoImpl(
    phoneBillerDatabase: PhoneBillerDatabase
) : BillerDao {
    private val database: RoomDatabase

    private val insertionAdapter: PhoneBillerInsertAdapter

    private val clearStatement: BillerClearStatement

    /**
     * The adapter and the delete statement are built once and reused, so later writes do not
     * prepare their SQL again.
     */
    init {
        this.database = phoneBillerDatabase
        this.insertionAdapter = PhoneBillerInsertAdapter(phoneBillerDatabase)
        this.clearStatement = BillerClearStatement(phoneBillerDatabase)
    }

    /**
     * Deletes through the shared statement inside its own transaction. The statement is released
     * in finally, so it can be acquired again even when the delete throws.
     */
    public override fun clear() {
        database.assertNotSuspendingTransaction()
        val stmt: SupportSQLiteStatement = clearStatement.acquire()
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            clearStatement.release(stmt)
        }
    }

    /**
     * Writes the whole list in one transaction, so either all rows are stored or none are. A null
     * list still opens and commits an empty transaction.
     */
    public override fun insertAll(billerList: ArrayList<BillerEntity>?) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            billerList?.let { insertionAdapter.insertAll(it) }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns at once and does the work in a coroutine launched in the given scope. The callback,
     * if given, receives true only after the insert finishes, and it is not called if clear or
     * insertAll throws.
     */
    public override fun insertBillerList(
        viewModelScope: CoroutineScope,
        productList: ArrayList<InfoListBean>?,
        callback: ((Boolean) -> Unit)?
    ) {
        viewModelScope.launch(AppDispatchers.io) {
            // Old rows are removed first so the table holds only the latest product list. clear
            // and insertAll each commit in a separate transaction.
            clear()
            val billerList: ArrayList<BillerEntity> = ArrayList<BillerEntity>()
            if (productList != null) {
                for (product: InfoListBean in productList) {
                    // remember the deep link of each business type
                    if (product.businessType == "Bill") {
                        SettingsStore.instance.saveBillDeepLink(product.transactionLink)
                    } else if (product.businessType == "Topup") {
                        SettingsStore.instance.saveTopUpDeepLink(product.transactionLink)
                    }
                    // A group with no billers adds no rows.
                    val list: ArrayList<RechargePostItem> =
                        (product.billersList ?: ArrayList<RechargePostItem>())
                    for (item: RechargePostItem in list) {
                        // Missing fields fall back to empty strings and sort 0. For example, a
                        // "Bill" group with two billers and a "Topup" group with one give three
                        // rows, each tagged with its group's businessType.
                        billerList.add(
                            BillerEntity(
                            item.id ?: "",
                            item.billersName ?: "",
                            item.serviceProvider ?: "",
                            item.icon ?: "",
                            item.sort ?: 0,
                            product.businessType ?: ""
                        )
                        )
                    }
                }
            }
            // With a null or empty productList nothing is inserted, so the table stays empty after
            // clear.
            insertAll(billerList)
            callback?.invoke(true)
        }
    }

    /**
     * Queries on the calling thread and copies id, name, provider, icon and businessType, leaving
     * out sort. Rows keep whatever order SQLite returns, since the query has no ORDER BY.
     */
    public override fun getBillerItems(
        viewModelScope: CoroutineScope,
        businessType: String
    ): ArrayList<BillerItem> {
        val billerItem: ArrayList<BillerItem> = ArrayList<BillerItem>()
        for (bl: BillerEntity in queryByBusinessType(businessType)) {
            billerItem.add(
                BillerItem(
                bl.id,
                bl.billersName,
                bl.serviceProvider,
                bl.icon,
                bl.businessType
            )
            )
        }

        return billerItem
    }

    public fun queryByBusinessType(businessType: String?): ArrayList<BillerEntity> {
        val _sql: String = "SELECT * FROM phone_biller_list where businessType = ? "
        // Room pools this query object, so it must be released, which the finally block below
        // does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // In SQL, equality never matches NULL, so a null businessType returns an empty list.
        if (businessType == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, businessType)
        }

        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // Column indexes are looked up once by name, and a missing column throws before any
            // row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfBillersName: Int = getColumnIndexOrThrow(_cursor, "billersName")
            val _cursorIndexOfServiceProvider: Int = getColumnIndexOrThrow(_cursor, "serviceProvider")
            val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
            val _cursorIndexOfSort: Int = getColumnIndexOrThrow(_cursor, "sort")
            val _cursorIndexOfBusinessType: Int = getColumnIndexOrThrow(_cursor, "businessType")
            // The list is sized to the cursor's row count up front.
            val _result: ArrayList<BillerEntity> = ArrayList<BillerEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _tmpId: String?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                }

                val _tmpBillersName: String?
                if (_cursor.isNull(_cursorIndexOfBillersName)) {
                    _tmpBillersName = null
                } else {
                    _tmpBillersName = _cursor.getString(_cursorIndexOfBillersName)
                }

                val _tmpServiceProvider: String?
                if (_cursor.isNull(_cursorIndexOfServiceProvider)) {
                    _tmpServiceProvider = null
                } else {
                    _tmpServiceProvider = _cursor.getString(_cursorIndexOfServiceProvider)
                }

                val _tmpIcon: String?
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                }

                val _tmpSort: Int = _cursor.getInt(_cursorIndexOfSort)
                val _tmpBusinessType: String?
                if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                    _tmpBusinessType = null
                } else {
                    _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType)
                }

                // The entity's text fields are non-null, so a NULL in any text column throws
                // NullPointerException here. The finally block still closes the cursor.
                val _item: BillerEntity = BillerEntity(
                _tmpId!!,
                _tmpBillersName!!,
                _tmpServiceProvider!!,
                _tmpIcon!!,
                _tmpSort,
                _tmpBusinessType!!
            )
                _result.add(_item)
            }

            return _result
        } finally {
            // The cursor is closed and the pooled statement released even when reading fails.
            _cursor.close()
            _statement.release()
        }
    }
}
