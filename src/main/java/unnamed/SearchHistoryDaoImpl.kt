/*
 * Implements HistoryRepository in the shape of Room's generated DAOs. Writes go through
 * CoroutinesRoom.execute with inTransaction true and an explicit begin, success and end of the
 * transaction. Reads acquire a RoomSQLiteQuery, walk the cursor by column index, and then close
 * and release both. Every read and delete filters on userId, while saveHistory stores whatever
 * userId the entity carries.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import team.opay.pay.pakistan.module.dao.biller.BillSearchHistoryEntity

/**
 * Room-style data access for bill_search_history_entity (keyText is the primary key, so searching
 * the same text again replaces its row with the newer time).
 */
class SearchHistoryDaoImpl(private val __db: RoomDatabase) : HistoryRepository {
    /**
     * Built once per DAO instance. EntityInsertionAdapter reuses its compiled statement across
     * inserts instead of recompiling each time.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<BillSearchHistoryEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `bill_search_history_entity` (`keyText`,`createTime`,`userId`) VALUES (?,?,?)"

        // Positions 1 to 3 must follow the column order written in createQuery.
        override fun bind(statement: SupportSQLiteStatement, entity: BillSearchHistoryEntity) {
            statement.bindString(1, entity.keyText)
            statement.bindString(2, entity.createTime)
            statement.bindString(3, entity.userId)
        }
    }

    override suspend fun saveHistory(entity: BillSearchHistoryEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The transaction makes the REPLACE, a delete followed by an insert, one atomic step.
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the change back.
            __db.beginTransaction()
            try {
                __insertionAdapter.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    // createTime holds epoch milliseconds as text, so CAST orders the rows by time.
    override suspend fun searchHistory(userId: String?): List<BillSearchHistoryEntity> {
        // Acquired from Room's query pool with one argument slot for userId. The finally block
        // below releases it back to that pool.
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM bill_search_history_entity WHERE userId = ? ORDER BY CAST(createTime AS INTEGER) DESC", 1
        )
        // In SQL, userId = NULL is never true, so a null userId returns an empty list, even for
        // rows stored with a null userId.
        if (userId == null) _statement.bindNull(1) else _statement.bindString(1, userId)
        // inTransaction is false because a single SELECT needs no transaction. With a null
        // cancellation signal, the query can't be cancelled midway.
        return CoroutinesRoom.execute(__db, false, null, Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                // Indices are looked up by name once, before the loop. A missing column throws
                // IllegalArgumentException.
                val _keyText = getColumnIndexOrThrow(_cursor, "keyText")
                val _createTime = getColumnIndexOrThrow(_cursor, "createTime")
                val _userId = getColumnIndexOrThrow(_cursor, "userId")
                // Presized to the cursor's row count so the list doesn't grow during the loop.
                val _result = ArrayList<BillSearchHistoryEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(
                        BillSearchHistoryEntity(_cursor.getString(_keyText), _cursor.getString(_createTime), _cursor.getString(_userId))
                    )
                }
                _result
            } finally {
                // Runs even when reading a row throws, so the cursor is always closed and the
                // query always returned to the pool.
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Removes one keyword for one user. A null userId matches no row, so nothing is deleted.
     */
    override suspend fun deleteSearchKey(keyText: String, userId: String?) {
        execDelete("DELETE FROM bill_search_history_entity WHERE keyText = ? AND userId = ?", keyText, userId)
    }

    /**
     * Clears the user's whole history. With a null userId the = comparison never holds and no row
     * goes.
     */
    override suspend fun deleteAll(userId: String?) {
        execDelete("DELETE FROM bill_search_history_entity WHERE userId = ?", userId)
    }

    /**
     * Arguments bind in order to the 1-based placeholders. For deleteSearchKey, keyText goes to 1
     * and userId to 2. A null argument is bound as SQL NULL.
     */
    private suspend fun execDelete(sql: String, vararg args: String?) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = __db.compileStatement(sql)
            args.forEachIndexed { i, arg -> if (arg == null) _stmt.bindNull(i + 1) else _stmt.bindString(i + 1, arg) }
            __db.beginTransaction()
            try {
                // The returned count of deleted rows is dropped. No matching rows is not an error.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }
}
