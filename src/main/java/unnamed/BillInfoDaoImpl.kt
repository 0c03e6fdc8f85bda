/*
 * Stores and reads bill entries in the bill_info_entity table of a Room database. Two statement
 * adapters hold the SQL for writing a whole BillInfoEntity: an INSERT OR REPLACE, and an UPDATE
 * keyed on id. Each adapter binds the eleven fields by position, and the write methods run them,
 * or a built DELETE, inside transactions. The read methods bind arguments to a pooled
 * RoomSQLiteQuery, run it through CoroutinesRoom, map each cursor row back to an entity and
 * release the query in a finally block. The row whose id is 'requestTime' is read on its own,
 * taking its billersName column as a single value.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import team.opay.pay.pakistan.module.dao.biller.BillInfoEntity

/**
 * Every query and transaction goes through __db, and both adapters below are built against it when
 * the object is created.
 */
class BillInfoDaoImpl(
  val __db: RoomDatabase,
) : BillInfoDao {
  /**
   * Adapter for the write used by insertBillInfos; createQuery supplies the SQL and bind fills its
   * eleven placeholders from one entity.
   */
  val __insertionAdapterOfBillInfoEntity: InsertEntitiesStatement<BillInfoEntity> =
      object : InsertEntitiesStatement<BillInfoEntity>(__db, 1) {
    // INSERT OR REPLACE makes SQLite delete any existing row that breaks a uniqueness constraint
    // with the new one before writing it, so a repeated key replaces the old row instead of
    // raising a conflict error.
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `bill_info_entity` (`id`,`categoryId`,`billersName`,`categoryName`,`categoryNameUr`,`billersNameUr`,`businessType`,`serviceProvider`,`icon`,`deepLink`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder positions follow the column list in the SQL: id is 1, categoryId 2 and so on up
    // to sort at 11. Every field is nullable here, so a null becomes SQL NULL instead of being
    // passed to bindString. Reordering the columns in createQuery means changing these indexes
    // too.
    override fun bind(h: SupportSQLiteStatement, entity: BillInfoEntity) {
      val _tmpId: String? = entity.id
      if (_tmpId == null) {
        h.bindNull(1)
      } else {
        h.bindString(1, _tmpId)
      }
      val _tmpCategoryId: String? = entity.categoryId
      if (_tmpCategoryId == null) {
        h.bindNull(2)
      } else {
        h.bindString(2, _tmpCategoryId)
      }
      val _tmpBillersName: String? = entity.billersName
      if (_tmpBillersName == null) {
        h.bindNull(3)
      } else {
        h.bindString(3, _tmpBillersName)
      }
      val _tmpCategoryName: String? = entity.categoryName
      if (_tmpCategoryName == null) {
        h.bindNull(4)
      } else {
        h.bindString(4, _tmpCategoryName)
      }
      val _tmpCategoryNameUr: String? = entity.categoryNameUr
      if (_tmpCategoryNameUr == null) {
        h.bindNull(5)
      } else {
        h.bindString(5, _tmpCategoryNameUr)
      }
      val _tmpBillersNameUr: String? = entity.billersNameUr
      if (_tmpBillersNameUr == null) {
        h.bindNull(6)
      } else {
        h.bindString(6, _tmpBillersNameUr)
      }
      val _tmpBusinessType: String? = entity.businessType
      if (_tmpBusinessType == null) {
        h.bindNull(7)
      } else {
        h.bindString(7, _tmpBusinessType)
      }
      val _tmpServiceProvider: String? = entity.serviceProvider
      if (_tmpServiceProvider == null) {
        h.bindNull(8)
      } else {
        h.bindString(8, _tmpServiceProvider)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        h.bindNull(9)
      } else {
        h.bindString(9, _tmpIcon)
      }
      val _tmpDeepLink: String? = entity.deepLink
      if (_tmpDeepLink == null) {
        h.bindNull(10)
      } else {
        h.bindString(10, _tmpDeepLink)
      }
      val _tmpSort: String? = entity.sort
      if (_tmpSort == null) {
        h.bindNull(11)
      } else {
        h.bindString(11, _tmpSort)
      }
    }
  }

  /**
   * Adapter for a full-row update matched on id, used by insertBillInfo; it binds positions 1 to
   * 11 the same way as the insertion adapter and adds a twelfth argument.
   */
  val __updateAdapterOfBillInfoEntity: InsertEntitiesStatement<BillInfoEntity> =
      object : InsertEntitiesStatement<BillInfoEntity>(__db, 0) {
    // SET rewrites all eleven columns, including id itself, and WHERE picks the row by the value
    // bound at position 12; OR ABORT makes a constraint violation stop the statement with an
    // exception.
    override fun createQuery(): String =
        "UPDATE OR ABORT `bill_info_entity` SET `id` = ?,`categoryId` = ?,`billersName` = ?,`categoryName` = ?,`categoryNameUr` = ?,`billersNameUr` = ?,`businessType` = ?,`serviceProvider` = ?,`icon` = ?,`deepLink` = ?,`sort` = ? WHERE `id` = ?"

    override fun bind(h: SupportSQLiteStatement, entity: BillInfoEntity) {
      val _tmpId: String? = entity.id
      if (_tmpId == null) {
        h.bindNull(1)
      } else {
        h.bindString(1, _tmpId)
      }
      val _tmpCategoryId: String? = entity.categoryId
      if (_tmpCategoryId == null) {
        h.bindNull(2)
      } else {
        h.bindString(2, _tmpCategoryId)
      }
      val _tmpBillersName: String? = entity.billersName
      if (_tmpBillersName == null) {
        h.bindNull(3)
      } else {
        h.bindString(3, _tmpBillersName)
      }
      val _tmpCategoryName: String? = entity.categoryName
      if (_tmpCategoryName == null) {
        h.bindNull(4)
      } else {
        h.bindString(4, _tmpCategoryName)
      }
      val _tmpCategoryNameUr: String? = entity.categoryNameUr
      if (_tmpCategoryNameUr == null) {
        h.bindNull(5)
      } else {
        h.bindString(5, _tmpCategoryNameUr)
      }
      val _tmpBillersNameUr: String? = entity.billersNameUr
      if (_tmpBillersNameUr == null) {
        h.bindNull(6)
      } else {
        h.bindString(6, _tmpBillersNameUr)
      }
      val _tmpBusinessType: String? = entity.businessType
      if (_tmpBusinessType == null) {
        h.bindNull(7)
      } else {
        h.bindString(7, _tmpBusinessType)
      }
      val _tmpServiceProvider: String? = entity.serviceProvider
      if (_tmpServiceProvider == null) {
        h.bindNull(8)
      } else {
        h.bindString(8, _tmpServiceProvider)
      }
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        h.bindNull(9)
      } else {
        h.bindString(9, _tmpIcon)
      }
      val _tmpDeepLink: String? = entity.deepLink
      if (_tmpDeepLink == null) {
        h.bindNull(10)
      } else {
        h.bindString(10, _tmpDeepLink)
      }
      val _tmpSort: String? = entity.sort
      if (_tmpSort == null) {
        h.bindNull(11)
      } else {
        h.bindString(11, _tmpSort)
      }
      // Position 12 feeds WHERE `id` = ?, reusing the id already bound at 1: an entity with id
      // "e1" updates the row whose id is "e1" and leaves that id as it was. A null id binds NULL,
      // and since = never matches NULL in SQL, no row is updated then.
      if (_tmpId == null) {
        h.bindNull(12)
      } else {
        h.bindString(12, _tmpId)
      }
    }
  }

  /**
   * Writes the whole list in one transaction, with the true flag telling CoroutinesRoom to run it
   * as a transaction; if any row fails, none of the rows from this call are kept.
   */
  override suspend fun insertBillInfos(entities: ArrayList<BillInfoEntity>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBillInfoEntity.insertAll(entities)
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction commits only when setTransactionSuccessful was reached and otherwise
        // rolls back; the finally makes it run even when a write throws.
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the UPDATE statement of __updateAdapterOfBillInfoEntity inside a transaction, overwriting
   * the columns of the row whose id equals entity.id; when no row has that id, nothing is written.
   */
  override suspend fun insertBillInfo(entity: BillInfoEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // release is called in the finally block, so it runs even when binding or executing the
        // acquired statement throws.
        val _stmt: SupportSQLiteStatement = __updateAdapterOfBillInfoEntity.acquire()
        try {
          __updateAdapterOfBillInfoEntity.bind(_stmt, entity)
          // The count of changed rows that executeUpdateDelete returns is not used, so the caller
          // gets no sign whether a row matched.
          _stmt.executeUpdateDelete()
        } finally {
          __updateAdapterOfBillInfoEntity.release(_stmt)
        }
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every row whose id is in ids, in one transaction. The IN list gets one placeholder per
   * id, so each id is bound as a value and text inside ids never becomes part of the SQL.
   */
  override suspend fun insertBillNames(ids: ArrayList<String>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM bill_info_entity where id IN (")
      val _inputSize: Int = ids.size
      // one comma-separated placeholder per id
      for (_i in 0 until _inputSize) {
        _stringBuilder.append("?")
        if (_i < _inputSize - 1) {
          _stringBuilder.append(",")
        }
      }
      // For ids = ["a", "b", "c"] the built SQL is DELETE FROM bill_info_entity where id IN
      // (?,?,?); with an empty list it ends in IN (), which SQLite accepts and which matches no
      // row.
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // The statement is compiled and bound before beginTransaction, so only executeUpdateDelete
      // runs inside the transaction.
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      // Arguments are 1-based and bound in list order, so the nth id fills the nth placeholder. A
      // duplicate id just matches the same row again, and a null element binds NULL, which no id
      // matches through IN.
      for (_item: String? in ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, _item)
        }
        _argIndex++
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the entries of one businessType whose billersName or billersNameUr contains
   * fullTextNoblur, ordered by sort ascending. Arguments are bound on the calling coroutine, and
   * the query itself runs inside CoroutinesRoom.execute with the transaction flag false.
   */
  override suspend fun searchBillInfoByName(fullTextNoblur: String, businessType: String?):
      List<BillInfoEntity> {
    // '%' || ? || '%' wraps the bound text in wildcards inside SQL, so "gas" matches a billersName
    // of "City Gas Board". SQLite's LIKE ignores case for ASCII letters, and a % or _ inside
    // fullTextNoblur still acts as a wildcard because no ESCAPE clause is given.
    val _sql: String = "SELECT * FROM bill_info_entity where (billersName like '%' || ? || '%' or billersNameUr like '%' || ? || '%' ) and businessType = ? order by sort ASC"
    // The 3 must equal the number of ? placeholders in _sql: two for the name test and one for
    // businessType.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, fullTextNoblur)
    _argIndex = 2
    // The same text goes to position 2 so the billersNameUr column is searched with it too.
    _statement.bindString(_argIndex, fullTextNoblur)
    _argIndex = 3
    // A null businessType binds NULL, and businessType = NULL is never true in SQL, so the result
    // is then an empty list rather than every type.
    if (businessType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, businessType)
    }
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BillInfoEntity>> {
      override fun call(): List<BillInfoEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once by name before the loop, so the mapping does not
          // depend on column order in SELECT *; a missing column throws here, before any row is
          // read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
          val _cursorIndexOfBillersName: Int = getColumnIndexOrThrow(_cursor, "billersName")
          val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "categoryName")
          val _cursorIndexOfCategoryNameUr: Int = getColumnIndexOrThrow(_cursor, "categoryNameUr")
          val _cursorIndexOfBillersNameUr: Int = getColumnIndexOrThrow(_cursor, "billersNameUr")
          val _cursorIndexOfBusinessType: Int = getColumnIndexOrThrow(_cursor, "businessType")
          val _cursorIndexOfServiceProvider: Int = getColumnIndexOrThrow(_cursor, "serviceProvider")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfDeepLink: Int = getColumnIndexOrThrow(_cursor, "deepLink")
          val _cursorIndexOfSort: Int = getColumnIndexOrThrow(_cursor, "sort")
          // Sized from the row count so the list does not regrow while rows are added.
          val _result: MutableList<BillInfoEntity> = ArrayList<BillInfoEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BillInfoEntity
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpCategoryId: String?
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
            }
            val _tmpBillersName: String?
            if (_cursor.isNull(_cursorIndexOfBillersName)) {
              _tmpBillersName = null
            } else {
              _tmpBillersName = _cursor.getString(_cursorIndexOfBillersName)
            }
            val _tmpCategoryName: String?
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
            }
            val _tmpCategoryNameUr: String?
            if (_cursor.isNull(_cursorIndexOfCategoryNameUr)) {
              _tmpCategoryNameUr = null
            } else {
              _tmpCategoryNameUr = _cursor.getString(_cursorIndexOfCategoryNameUr)
            }
            val _tmpBillersNameUr: String?
            if (_cursor.isNull(_cursorIndexOfBillersNameUr)) {
              _tmpBillersNameUr = null
            } else {
              _tmpBillersNameUr = _cursor.getString(_cursorIndexOfBillersNameUr)
            }
            val _tmpBusinessType: String?
            if (_cursor.isNull(_cursorIndexOfBusinessType)) {
              _tmpBusinessType = null
            } else {
              _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType)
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
            val _tmpDeepLink: String?
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink)
            }
            val _tmpSort: String?
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort)
            }
            // Only billersName may be null here. Every other column is forced with !!, so a row
            // with NULL in any of them throws NullPointerException and the whole call fails with
            // no partial list.
            _item = BillInfoEntity(_tmpId!!,_tmpCategoryId!!,_tmpBillersName,_tmpCategoryName!!,_tmpCategoryNameUr!!,_tmpBillersNameUr!!,_tmpBusinessType!!,_tmpServiceProvider!!,_tmpIcon!!,_tmpDeepLink!!,_tmpSort!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The cursor is closed before the query is released, on success and on failure alike;
          // after release, _statement must not be used again.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every entry whose businessType equals the argument, ordered by sort ascending, with
   * the same row mapping as searchBillInfoByName; a null businessType likewise yields an empty
   * list.
   */
  override suspend fun queryBillInfoByBusinessType(businessType: String?): List<BillInfoEntity> {
    val _sql: String = "SELECT * FROM bill_info_entity where businessType = ? order by sort ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (businessType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, businessType)
    }
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BillInfoEntity>> {
      override fun call(): List<BillInfoEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
          val _cursorIndexOfBillersName: Int = getColumnIndexOrThrow(_cursor, "billersName")
          val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "categoryName")
          val _cursorIndexOfCategoryNameUr: Int = getColumnIndexOrThrow(_cursor, "categoryNameUr")
          val _cursorIndexOfBillersNameUr: Int = getColumnIndexOrThrow(_cursor, "billersNameUr")
          val _cursorIndexOfBusinessType: Int = getColumnIndexOrThrow(_cursor, "businessType")
          val _cursorIndexOfServiceProvider: Int = getColumnIndexOrThrow(_cursor, "serviceProvider")
          val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfDeepLink: Int = getColumnIndexOrThrow(_cursor, "deepLink")
          val _cursorIndexOfSort: Int = getColumnIndexOrThrow(_cursor, "sort")
          val _result: MutableList<BillInfoEntity> = ArrayList<BillInfoEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BillInfoEntity
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpCategoryId: String?
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
            }
            val _tmpBillersName: String?
            if (_cursor.isNull(_cursorIndexOfBillersName)) {
              _tmpBillersName = null
            } else {
              _tmpBillersName = _cursor.getString(_cursorIndexOfBillersName)
            }
            val _tmpCategoryName: String?
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
            }
            val _tmpCategoryNameUr: String?
            if (_cursor.isNull(_cursorIndexOfCategoryNameUr)) {
              _tmpCategoryNameUr = null
            } else {
              _tmpCategoryNameUr = _cursor.getString(_cursorIndexOfCategoryNameUr)
            }
            val _tmpBillersNameUr: String?
            if (_cursor.isNull(_cursorIndexOfBillersNameUr)) {
              _tmpBillersNameUr = null
            } else {
              _tmpBillersNameUr = _cursor.getString(_cursorIndexOfBillersNameUr)
            }
            val _tmpBusinessType: String?
            if (_cursor.isNull(_cursorIndexOfBusinessType)) {
              _tmpBusinessType = null
            } else {
              _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType)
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
            val _tmpDeepLink: String?
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink)
            }
            val _tmpSort: String?
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort)
            }
            // As in searchBillInfoByName, NULL in any column but billersName throws here.
            _item = BillInfoEntity(_tmpId!!,_tmpCategoryId!!,_tmpBillersName,_tmpCategoryName!!,_tmpCategoryNameUr!!,_tmpBillersNameUr!!,_tmpBusinessType!!,_tmpServiceProvider!!,_tmpIcon!!,_tmpDeepLink!!,_tmpSort!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the single value kept in the billersName column of the row with id 'requestTime'. It
   * returns null both when that row is missing and when its billersName is NULL, so callers cannot
   * tell these two cases apart.
   */
  override suspend fun getRequestTime(): String? {
    val _sql: String = "SELECT billersName FROM bill_info_entity where id = 'requestTime'"
    // No arguments are bound, because the id is written into the SQL as a literal.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<String?> {
      override fun call(): String? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: String?
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null
            } else {
              _result = _cursor.getString(0)
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
