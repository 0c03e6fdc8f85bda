/*
 * Keeps recharge products in the package_list table of a Room database and reads them back,
 * converting between RechargeProductItem objects and PackageEntity rows. insertProduct turns each
 * incoming item into an entity and serialises its extraProperty with Gson. It then writes the
 * batch through insertAll in one transaction on the io dispatcher and calls back on the main
 * dispatcher. The read paths run SQL on the caller's thread through Room's cursor helpers, map
 * each row column by column into PackageEntity, and rebuild RechargeProductItem objects, parsing
 * the stored JSON back into a list of RechargeProductSubItem. getAllProductWith picks one of six
 * query methods from a group label and a sort code, then filters the rows by validityValue, and
 * every query method closes its cursor and releases its pooled statement before returning.
 */
package team.opay.pay.pakistan.module.dao.combo

import android.database.Cursor
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.dao.PackageDatabase
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductSubItem
import unnamed.AppDispatchers
import unnamed.ClearPackageStatement
import unnamed.PackageEntityDeleteAdapter
import unnamed.PackageEntityInsertAdapter
import unnamed.PackageEntityUpdateAdapter
import unnamed.ResourceIds4
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import kotlinx.coroutines.CoroutineScope

/**
 * Implements unnamed.PackageDao by hand in the shape Room uses for its DAOs. Each write opens and
 * ends its own transaction. Each read binds its arguments, walks a cursor and frees its pooled
 * resources in a finally block. Every method except insertProduct does its work on the calling
 * thread and blocks it until the database answers, so callers must already be off the main thread.
 * The methods that call assertNotSuspendingTransaction refuse to run inside a suspending Room
 * transaction.
 */
class PackageDao(database: PackageDatabase) : unnamed.PackageDao {
    /**
     * Held as the base RoomDatabase type because the methods below only need its transaction,
     * assertion and query entry points. The insert adapter and the clear statement are built from
     * this same database instance, so every read and write in the class goes through one
     * connection owner.
     */
    val database: RoomDatabase = database

    /**
     * Writes PackageEntity rows for insertAll. It is created once with the class and reused for
     * every batch, and how a row with an existing key is handled is decided inside the adapter,
     * not in this file.
     */
    val __insertAdapter = PackageEntityInsertAdapter(database)

    init {
        // the delete and update adapters are built but not kept
        PackageEntityDeleteAdapter(database)
        PackageEntityUpdateAdapter(database)
    }

    /**
     * Shared reusable statement behind deleteAll. Every acquire must be paired with a release so
     * the same compiled statement can be handed out again on the next call.
     */
    val __clearPackageStatement = ClearPackageStatement(database)

    /**
     * Writes the whole list in one transaction. Either every row from this call is kept, or the
     * adapter throws part way and endTransaction rolls back the rows already written while the
     * exception goes on to the caller. An empty list still opens and commits a transaction that
     * changes nothing.
     */
    override fun insertAll(list: ArrayList<PackageEntity>) {
        // Room's guard against mixing this blocking call with a suspending transaction on the same
        // thread. It throws instead of letting the write run outside that transaction's control.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            __insertAdapter.insert(list)
            // Success is marked only after the insert returns and before endTransaction. If the
            // insert throws, this line is skipped, and endTransaction then discards the partial
            // batch instead of committing it.
            database.setTransactionSuccessful()
        } finally {
            // Runs on every exit, including an exception from the adapter, so the transaction is
            // always ended and the database is not left holding it for other callers.
            database.endTransaction()
        }
    }

    /**
     * Runs the clear statement once inside its own transaction. It returns nothing, and the count
     * of affected rows that the statement reports is dropped.
     */
    override fun deleteAll() {
        database.assertNotSuspendingTransaction()
        // Acquired before the transaction begins. The matching release sits in the finally block
        // after endTransaction, so the statement goes back to its owner even when
        // executeUpdateDelete throws.
        val _stmt = __clearPackageStatement.acquire()
        database.beginTransaction()
        try {
            // executeUpdateDelete reports how many rows changed; the value is not kept or
            // returned.
            _stmt.executeUpdateDelete()
            // If the update throws, this line is skipped and endTransaction rolls the change back
            // instead of committing it.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            __clearPackageStatement.release(_stmt)
        }
    }

    /**
     * Loads every row of package_list with no WHERE and no ORDER BY, so rows arrive in whatever
     * order SQLite yields them. It has no override modifier, so code that holds only an
     * unnamed.PackageDao reference cannot reach it; inside this class getAllProduct is its only
     * caller.
     */
    fun getAllEntities(): ArrayList<PackageEntity> {
        val _sql = "SELECT * FROM package_list"
        // Takes a pooled query object sized for zero bind arguments. The pooled entry must be
        // handed back with release, which the finally block does on every path.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        // Runs on the calling thread. The false flag asks Room not to copy the result into memory,
        // and the null means no cancellation signal can stop the query once it starts.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // Column positions are resolved by name once, before the loop, instead of per row.
            // getColumnIndexOrThrow throws if the table lacks a column, so a schema mismatch fails
            // before any row is mapped, and the finally block still cleans up.
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            // The cursor's row count only sets the list's starting capacity; rows are still added
            // one at a time in the loop. A table with 12 rows gives a list of capacity 12 that
            // ends with 12 entries.
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                // Text columns that hold NULL become an empty string, so a row stored with a NULL
                // id comes back with id "" and never with null in this String field.
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                // orderAmount is read with getLong and has no NULL check, unlike the text columns
                // around it.
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    // validityValue keeps a NULL as null instead of 0. getAllProductWith later
                    // reads that null as 0 when it sorts rows into validity buckets.
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                // sort is read as a plain Int with no NULL check, the same way as orderAmount.
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    // extraPropertyStr stays null when the column is NULL. The read paths then
                    // skip JSON parsing for that row and keep an empty sub-item list.
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Arguments are passed by position, so their order must match the PackageEntity
                // constructor exactly. Swapping two of the String columns would still compile and
                // would store each value in the other's field without any error.
                _item = PackageEntity(
                    _tmpId, _tmpGroupName, _tmpCategoryId, _tmpBillersId, _tmpProductName, _tmpOrderAmount,
                    _tmpMinAmount, _tmpMaxAmount, _tmpDescription, _tmpPoster, _tmpValidity, _tmpValidityValue, _tmpBundleId,
                    _tmpStatus, _tmpDeleteFlag, _tmpSort, _tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query object released before the caller receives the list.
            return _result
        } finally {
            // Both cleanup calls run on every exit from the try block, including an exception from
            // getColumnIndexOrThrow or from one of the cursor getters.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Converts the incoming items to PackageEntity rows and writes them from a coroutine in
     * viewModelScope, so the call returns at once and completion runs later. If the scope is
     * cancelled before the write finishes, or insertAll throws, the coroutine ends without ever
     * invoking completion.
     */
    override fun insertProduct(
        viewModelScope: CoroutineScope, combo: ArrayList<RechargeProductItem>?, completion: (isSuccess: Boolean) -> Unit
    ) {
        // AppDispatchers.io takes the blocking insertAll off the caller's thread. insertAll does
        // not suspend, so without this dispatcher it would block whichever thread ran the
        // coroutine.
        viewModelScope.launch(AppDispatchers.io) {
            val petEntity = ArrayList<PackageEntity>()
            // An empty combo still runs an empty insert and still reports true; a missing status or
            // deleteFlag is stored as "0", as in PackageDaoInsertProduct.
            for (pet in combo.orEmpty()) {
                // Fields are copied across one to one in constructor order. The exception is
                // extraProperty, which is stored as its Gson JSON text in the last column, and a
                // new Gson instance is created for each item.
                petEntity.add(
                    PackageEntity(
                        pet.id,
                        pet.groupName,
                        pet.categoryId,
                        pet.billersId,
                        pet.productName,
                        pet.orderAmount,
                        pet.minAmount,
                        pet.maxAmount,
                        pet.description,
                        pet.poster,
                        pet.validity,
                        pet.validityValue,
                        pet.bundleId,
                        pet.status ?: "0",
                        pet.deleteFlag ?: "0",
                        pet.sort,
                        Gson().toJson(pet.extraProperty)
                    )
                )
            }
            // The whole batch goes through insertAll as one transaction, so a failure on any
            // single entity leaves none of this call's rows in the table.
            insertAll(petEntity)
            // The callback is switched to AppDispatchers.main so completion can touch UI state. It
            // is only ever passed true; a failed write leaves the coroutine through an exception
            // before this block is reached.
            withContext(AppDispatchers.main) {
                completion.invoke(true)
            }
        }
    }

    /**
     * Reads every stored row through getAllEntities on the calling thread and rebuilds one
     * RechargeProductItem per row, keeping the same order. When the table has no rows the result
     * is a new empty list.
     */
    override fun getAllProduct(viewModelScope: CoroutineScope): ArrayList<RechargeProductItem> {
        val combo = ArrayList<RechargeProductItem>()
        for (pet in getAllEntities()) {
            // Starts as an empty list, so a row with no stored JSON still gets a non-null sub-item
            // list instead of null.
            var proList = ArrayList<RechargeProductSubItem>()
            pet.extraPropertyStr?.let {
                // The anonymous TypeToken subclass carries the full
                // ArrayList<RechargeProductSubItem> type to Gson, which type erasure would
                // otherwise hide. Malformed JSON makes Gson throw, which stops the whole read
                // instead of skipping one row.
                proList = Gson().fromJson(it, object : TypeToken<ArrayList<RechargeProductSubItem>>() {}.type)
            }
            // Besides the parsed list, the raw JSON text is passed on as extraPropertyStr, so the
            // item carries both forms. status and deleteFlag come back exactly as stored, with ""
            // for a NULL column.
            val po = RechargeProductItem(
                pet.id,
                pet.groupName,
                pet.categoryId,
                pet.billersId,
                pet.productName,
                pet.orderAmount,
                pet.minAmount,
                pet.maxAmount,
                pet.description,
                pet.poster,
                pet.validity,
                pet.validityValue,
                pet.bundleId,
                proList,
                pet.status,
                deleteFlag = pet.deleteFlag,
                sort = pet.sort,
                extraPropertyStr = pet.extraPropertyStr
            )
            combo.add(po)
        }
        return combo
    }

    /**
     * Returns products for one biller, optionally narrowed to one group, ordered by the sort code
     * and then filtered by validity. A groupName equal to the "all" label (ResourceIds4.YYVgLjB9ec) skips
     * the group filter and returns every group for that biller. Any other groupName is matched
     * with LIKE. The query runs on the calling thread, so call it off the main thread.
     */
    override fun getAllProductWith(viewModelScope: CoroutineScope, groupName: String, billersId: String, valid: Int, sort: Int): ArrayList<RechargeProductItem> {
        // Collects only the rows that pass the validity filter below. Rows the filter drops are
        // still read from the database and converted first.
        val comboList = ArrayList<RechargeProductItem>()
        val list =
            if (groupName == PakistanApplication.AppContextHolder.getAppContext().getString(ResourceIds4.YYVgLjB9ec)) {
                // sort 1 orders by orderAmount ascending and 2 descending. Any other value, 0 or
                // -1 included, runs the query with no ORDER BY.
                when (sort) {
                    1 -> queryByBillerAsc(billersId)
                    2 -> queryByBillerDesc(billersId)
                    else -> queryByBiller(billersId)
                }
            } else {
                // groupName is bound as the LIKE pattern exactly as given. No % is added, so it
                // matches whole names only, ignoring ASCII case under SQLite's default LIKE, and
                // any % or _ inside the name acts as a wildcard.
                when (sort) {
                    1 -> queryByGroupAndBillerAsc(groupName, billersId)
                    2 -> queryByGroupAndBillerDesc(groupName, billersId)
                    else -> queryByGroupAndBiller(groupName, billersId)
                }
            }

        // Each row's JSON is parsed into sub-items even when the validity check below drops that
        // row afterwards.
        for (li in list) {
            var proList = ArrayList<RechargeProductSubItem>()
            li.extraPropertyStr?.let {
                proList = Gson().fromJson(it, object : TypeToken<ArrayList<RechargeProductSubItem>>() {}.type)
            }
            val pet = RechargeProductItem(
                li.id,
                li.groupName,
                li.categoryId,
                li.billersId,
                li.productName,
                li.orderAmount,
                li.minAmount,
                li.maxAmount,
                li.description,
                li.poster,
                li.validity,
                li.validityValue,
                li.bundleId,
                proList,
                li.status,
                deleteFlag = li.deleteFlag,
                sort = li.sort,
                extraPropertyStr = li.extraPropertyStr
            )
            // valid chooses the bucket: -1 keeps every row, 1 keeps validityValue above 7, 2 keeps
            // exactly 7, and 3 keeps below 7. A null validityValue counts as 0, so rows holding
            // 30, 7 and null fall into buckets 1, 2 and 3, and all three appear under -1.
            when (valid) {
                -1 -> {
                    // All
                    comboList.add(pet)
                }
                1 -> {
                    // >7days
                    if ((li.validityValue ?: 0) > 7) {
                        comboList.add(pet)
                    }
                }
                2 -> {
                    // = 7days
                    if ((li.validityValue ?: 0) == 7L) {
                        comboList.add(pet)
                    }
                }
                3 -> {
                    // < 7days
                    if ((li.validityValue ?: 0) < 7L) {
                        comboList.add(pet)
                    }
                }
                else -> {
                    // any other filter value matches nothing
                }
            }

        }
        return comboList
    }

    /**
     * Returns every row whose billersId equals the argument, with no declared order.
     * getAllProductWith uses it for the all-groups label when sort is neither 1 nor 2.
     */
    fun queryByBiller(billersId: String?): ArrayList<PackageEntity> {
        val _sql = "SELECT * FROM package_list where billersId = ? "
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        // A null billersId is bound as SQL NULL. billersId = NULL is never true in SQL, so that
        // call returns an empty list and does not return rows with a NULL biller.
        if (billersId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, billersId)
        }
        // Checked before the query runs on the calling thread; the call throws instead of reading
        // when it is inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        // The same cursor call as in getAllEntities; only the SQL text and the bound argument
        // differ.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // SELECT * returns the full package_list row, so the same seventeen columns are
            // resolved by name as in getAllEntities.
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            // Row mapping from here on matches getAllEntities line for line. A change to a column
            // or to PackageEntity's constructor has to be made in all seven readers in this class.
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                // NULL text columns map to "" just as they do in getAllEntities.
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                // orderAmount is read with no NULL check, the same way as in the other readers.
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    // A NULL validityValue stays null here, which the validity filter in
                    // getAllProductWith reads as 0.
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    // A NULL extraPropertyStr stays null, so getAllProductWith skips parsing for
                    // that row and keeps an empty sub-item list.
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Positional arguments in the same order as getAllEntities; the order must follow
                // the PackageEntity constructor.
                _item = PackageEntity(
                    _tmpId,
                    _tmpGroupName,
                    _tmpCategoryId,
                    _tmpBillersId,
                    _tmpProductName,
                    _tmpOrderAmount,
                    _tmpMinAmount,
                    _tmpMaxAmount,
                    _tmpDescription,
                    _tmpPoster,
                    _tmpValidity,
                    _tmpValidityValue,
                    _tmpBundleId,
                    _tmpStatus,
                    _tmpDeleteFlag, _tmpSort,_tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            // The finally block runs after this return, closing the cursor and handing the query
            // object back to its pool.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The parameter id is bound to the groupName LIKE placeholder and billersId to the equality
     * placeholder. getAllProductWith passes its groupName here for a specific group when sort is
     * neither 1 nor 2.
     */
    fun queryByGroupAndBiller(id: String?, billersId: String?): ArrayList<PackageEntity> {
        // The placeholders come in the order billersId, then groupName. That is why binding below
        // starts with billersId even though it is the second parameter.
        val _sql = "SELECT * FROM package_list where billersId = ?  and groupName like ? "
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        // _argIndex is set to fixed 1-based positions instead of being counted up, so each value
        // always goes to its own placeholder.
        var _argIndex = 1
        if (billersId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, billersId)
        }
        _argIndex = 2
        // A null pattern is bound as NULL. groupName LIKE NULL is never true, so such a call
        // returns an empty list.
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        database.assertNotSuspendingTransaction()
        // Runs on the calling thread; getAllProductWith, its only caller here, blocks on it as
        // well.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // The extra WHERE terms narrow the rows but not the columns, so the lookups by name
            // are the same as in the single-filter readers.
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            // When nothing matches, the count is 0, the loop never runs, and an empty list is
            // returned.
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                // NULL text columns become "" here too, so the mapped entity never carries null in
                // its String fields.
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                // sort is read as a plain Int with no NULL check.
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Positional arguments again; their order has to stay in step with the
                // PackageEntity constructor.
                _item = PackageEntity(
                    _tmpId,
                    _tmpGroupName,
                    _tmpCategoryId,
                    _tmpBillersId,
                    _tmpProductName,
                    _tmpOrderAmount,
                    _tmpMinAmount,
                    _tmpMaxAmount,
                    _tmpDescription,
                    _tmpPoster,
                    _tmpValidity,
                    _tmpValidityValue,
                    _tmpBundleId,
                    _tmpStatus,
                    _tmpDeleteFlag, _tmpSort,_tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // Both cleanup calls run even if a getter or getColumnIndexOrThrow throws during
            // mapping.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Uses the same filter as queryByBiller and orders rows from the lowest orderAmount to the
     * highest. getAllProductWith calls it for the all-groups label with sort 1. Rows with equal
     * orderAmount have no defined order between them.
     */
    fun queryByBillerAsc(billersId: String?): ArrayList<PackageEntity> {
        // SQLite treats NULL as smaller than any number, so in ascending order any row with a NULL
        // orderAmount would come first.
        val _sql = "SELECT * FROM package_list where billersId = ? ORDER BY orderAmount ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        // A null billersId binds NULL and, as in queryByBiller, matches no rows.
        if (billersId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, billersId)
        }
        // The guard runs after binding and before the query, on the calling thread.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // The ORDER BY changes only the row order, so the column set and the lookups by name
            // match the other readers.
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            // With no matching rows the list stays empty, and the finally block still runs.
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                // orderAmount is the column this query sorts by; it is read back with getLong and
                // no NULL check.
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    // A NULL validityValue stays null for the later validity filter.
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Positional arguments in the same order as the other readers.
                _item = PackageEntity(
                    _tmpId,
                    _tmpGroupName,
                    _tmpCategoryId,
                    _tmpBillersId,
                    _tmpProductName,
                    _tmpOrderAmount,
                    _tmpMinAmount,
                    _tmpMaxAmount,
                    _tmpDescription,
                    _tmpPoster,
                    _tmpValidity,
                    _tmpValidityValue,
                    _tmpBundleId,
                    _tmpStatus,
                    _tmpDeleteFlag, _tmpSort,_tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            // The rows keep the ascending order from SQL; nothing in this class re-sorts them, and
            // getAllProductWith only filters them.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Mirror of queryByBillerAsc with DESC, used by getAllProductWith for the all-groups label
     * with sort 2. The highest orderAmount comes first, and any NULL amount comes last because
     * SQLite ranks NULL below every number.
     */
    fun queryByBillerDesc(billersId: String?): ArrayList<PackageEntity> {
        val _sql = "SELECT * FROM package_list where billersId = ? ORDER BY orderAmount DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        // A null billersId binds NULL, so the equality never holds and the list comes back empty.
        if (billersId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, billersId)
        }
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            // The same seventeen column lookups as every other reader in this class.
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                // The sort key for this query, read as a Long with no NULL check.
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Positional arguments; the order must follow the PackageEntity constructor.
                _item = PackageEntity(
                    _tmpId,
                    _tmpGroupName,
                    _tmpCategoryId,
                    _tmpBillersId,
                    _tmpProductName,
                    _tmpOrderAmount,
                    _tmpMinAmount,
                    _tmpMaxAmount,
                    _tmpDescription,
                    _tmpPoster,
                    _tmpValidity,
                    _tmpValidityValue,
                    _tmpBundleId,
                    _tmpStatus,
                    _tmpDeleteFlag, _tmpSort,_tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            // The descending order from SQL is kept as is in the returned list.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Combines the billersId equality and the groupName LIKE filter and orders rows from the
     * lowest orderAmount to the highest. getAllProductWith calls it for a specific group with sort
     * 1.
     */
    fun queryByGroupAndBillerAsc(id: String?, billersId: String?): ArrayList<PackageEntity> {
        // The placeholders are billersId first and the LIKE pattern second, matching the binding
        // order below.
        val _sql = "SELECT * FROM package_list where billersId = ?  and groupName like ? ORDER BY orderAmount ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        if (billersId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, billersId)
        }
        _argIndex = 2
        // A null pattern binds NULL, and LIKE NULL never matches, so the result is empty.
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        database.assertNotSuspendingTransaction()
        // Runs on the calling thread through the same Room cursor helper as the other readers.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            // Sized from the cursor's row count; an empty result skips the loop.
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Positional arguments in the same order as every other reader.
                _item = PackageEntity(
                    _tmpId,
                    _tmpGroupName,
                    _tmpCategoryId,
                    _tmpBillersId,
                    _tmpProductName,
                    _tmpOrderAmount,
                    _tmpMinAmount,
                    _tmpMaxAmount,
                    _tmpDescription,
                    _tmpPoster,
                    _tmpValidity,
                    _tmpValidityValue,
                    _tmpBundleId,
                    _tmpStatus,
                    _tmpDeleteFlag, _tmpSort,_tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // Cleanup runs on every exit, so the pooled query object is returned even when mapping
            // fails.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same filters as queryByGroupAndBillerAsc with DESC, used by getAllProductWith for a specific
     * group with sort 2. The highest orderAmount comes first.
     */
    fun queryByGroupAndBillerDesc(id: String?, billersId: String?): ArrayList<PackageEntity> {
        val _sql = "SELECT * FROM package_list where billersId = ?  and groupName like ? ORDER BY orderAmount DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        // Binding order follows the SQL: billersId goes to placeholder 1 and the group pattern id
        // goes to placeholder 2.
        var _argIndex = 1
        if (billersId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, billersId)
        }
        _argIndex = 2
        // A null id binds NULL to the LIKE placeholder, which matches no row.
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        database.assertNotSuspendingTransaction()
        // Runs on the calling thread; getAllProductWith then parses and filters the returned
        // entities.
        val _cursor: Cursor = query(database, _statement, false, null)
        try {
            val _columnIndexOfId =
                getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfGroupName =
                getColumnIndexOrThrow(_cursor, "groupName")
            val _columnIndexOfCategoryId =
                getColumnIndexOrThrow(_cursor, "categoryId")
            val _columnIndexOfBillersId =
                getColumnIndexOrThrow(_cursor, "billersId")
            val _columnIndexOfProductName =
                getColumnIndexOrThrow(_cursor, "productName")
            val _columnIndexOfOrderAmount =
                getColumnIndexOrThrow(_cursor, "orderAmount")
            val _columnIndexOfMinAmount =
                getColumnIndexOrThrow(_cursor, "minAmount")
            val _columnIndexOfMaxAmount =
                getColumnIndexOrThrow(_cursor, "maxAmount")
            val _columnIndexOfDescription =
                getColumnIndexOrThrow(_cursor, "description")
            val _columnIndexOfPoster =
                getColumnIndexOrThrow(_cursor, "poster")
            val _columnIndexOfValidity =
                getColumnIndexOrThrow(_cursor, "validity")
            val _columnIndexOfValidityValue =
                getColumnIndexOrThrow(_cursor, "validityValue")
            val _columnIndexOfBundleId =
                getColumnIndexOrThrow(_cursor, "bundleId")
            val _columnIndexOfStatus =
                getColumnIndexOrThrow(_cursor, "status")
            val _columnIndexOfDeleteFlag =
                getColumnIndexOrThrow(_cursor, "deleteFlag")
            val _columnIndexOfSort =
                getColumnIndexOrThrow(_cursor, "sort")
            val _columnIndexOfExtraPropertyStr =
                getColumnIndexOrThrow(_cursor, "extraPropertyStr")
            val _result = ArrayList<PackageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: PackageEntity
                val _tmpId: String
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = ""
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpGroupName: String
                if (_cursor.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = ""
                } else {
                    _tmpGroupName = _cursor.getString(_columnIndexOfGroupName)
                }
                val _tmpCategoryId: String
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = ""
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpBillersId: String
                if (_cursor.isNull(_columnIndexOfBillersId)) {
                    _tmpBillersId = ""
                } else {
                    _tmpBillersId = _cursor.getString(_columnIndexOfBillersId)
                }
                val _tmpProductName: String
                if (_cursor.isNull(_columnIndexOfProductName)) {
                    _tmpProductName = ""
                } else {
                    _tmpProductName = _cursor.getString(_columnIndexOfProductName)
                }
                val _tmpOrderAmount: Long
                _tmpOrderAmount = _cursor.getLong(_columnIndexOfOrderAmount)
                val _tmpMinAmount: String
                if (_cursor.isNull(_columnIndexOfMinAmount)) {
                    _tmpMinAmount = ""
                } else {
                    _tmpMinAmount = _cursor.getString(_columnIndexOfMinAmount)
                }
                val _tmpMaxAmount: String
                if (_cursor.isNull(_columnIndexOfMaxAmount)) {
                    _tmpMaxAmount = ""
                } else {
                    _tmpMaxAmount = _cursor.getString(_columnIndexOfMaxAmount)
                }
                val _tmpDescription: String
                if (_cursor.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = ""
                } else {
                    _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                }
                val _tmpPoster: String
                if (_cursor.isNull(_columnIndexOfPoster)) {
                    _tmpPoster = ""
                } else {
                    _tmpPoster = _cursor.getString(_columnIndexOfPoster)
                }
                val _tmpValidity: String
                if (_cursor.isNull(_columnIndexOfValidity)) {
                    _tmpValidity = ""
                } else {
                    _tmpValidity = _cursor.getString(_columnIndexOfValidity)
                }
                val _tmpValidityValue: Long?
                if (_cursor.isNull(_columnIndexOfValidityValue)) {
                    _tmpValidityValue = null
                } else {
                    _tmpValidityValue = _cursor.getLong(_columnIndexOfValidityValue)
                }
                val _tmpBundleId: String
                if (_cursor.isNull(_columnIndexOfBundleId)) {
                    _tmpBundleId = ""
                } else {
                    _tmpBundleId = _cursor.getString(_columnIndexOfBundleId)
                }
                val _tmpStatus: String
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = ""
                } else {
                    _tmpStatus = _cursor.getString(_columnIndexOfStatus)
                }
                val _tmpDeleteFlag: String
                if (_cursor.isNull(_columnIndexOfDeleteFlag)) {
                    _tmpDeleteFlag = ""
                } else {
                    _tmpDeleteFlag = _cursor.getString(_columnIndexOfDeleteFlag)
                }
                val _tmpSort: Int
                _tmpSort = _cursor.getInt(_columnIndexOfSort)
                val _tmpExtraPropertyStr: String?
                if (_cursor.isNull(_columnIndexOfExtraPropertyStr)) {
                    _tmpExtraPropertyStr = null
                } else {
                    _tmpExtraPropertyStr = _cursor.getString(_columnIndexOfExtraPropertyStr)
                }
                // Positional arguments; keep them in step with the PackageEntity constructor and
                // with the six other readers.
                _item = PackageEntity(
                    _tmpId,
                    _tmpGroupName,
                    _tmpCategoryId,
                    _tmpBillersId,
                    _tmpProductName,
                    _tmpOrderAmount,
                    _tmpMinAmount,
                    _tmpMaxAmount,
                    _tmpDescription,
                    _tmpPoster,
                    _tmpValidity,
                    _tmpValidityValue,
                    _tmpBundleId,
                    _tmpStatus,
                    _tmpDeleteFlag, _tmpSort,_tmpExtraPropertyStr
                )
                _result.add(_item)
            }
            // The finally block below closes the cursor and releases the query object after this
            // return.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
