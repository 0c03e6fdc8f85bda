/*
 * A hand-written Room DAO. Reads go through queryWhere, which binds the owner's phone as the only
 * argument and maps each row by column name. Writes go through one insertion adapter inside a
 * transaction. Every method throws if called from inside a suspending Room transaction, and each
 * one blocks the calling thread until the database work ends.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import team.opay.pay.pakistan.module.dao.contact.ContactEntity

/**
 * Room-style data access for the contact table (phone is the primary key, so saving a contact
 * again replaces it). Runs on the calling thread.
 */
class ContactDaoImpl(private val __db: RoomDatabase) : ContactDao {
    /**
     * Binds values in the order the INSERT lists the columns; because of OR REPLACE, a list that
     * holds the same phone twice keeps the later entry.
     */
    private val __insertionAdapter = object : EntityInsertionAdapter<ContactEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `contact` (`phone`,`name`,`contact_name`,`header`,`recent_time`,`opay`,`letter`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ContactEntity) {
            statement.bindString(1, entity.phone)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.contactName)
            statement.bindString(4, entity.header)
            statement.bindLong(5, entity.recent_time)
            // opay is stored as an integer; queryContacts keeps only rows where it is exactly 1.
            statement.bindLong(6, entity.opay.toLong())
            statement.bindString(7, entity.letter)
        }
    }

    /**
     * Newest recent_time first, with ties broken by name.
     */
    override fun queryContacts(ownerPhone: String): List<ContactEntity> =
        queryWhere("SELECT * FROM contact WHERE opay = 1 AND phone != ? ORDER BY recent_time DESC, name", ownerPhone)

    /**
     * Sorted by letter, then by name.
     */
    override fun queryAllContacts(ownerPhone: String): List<ContactEntity> =
        queryWhere("SELECT * FROM contact WHERE phone != ? ORDER BY letter, name", ownerPhone)

    override fun saveContacts(contacts: List<ContactEntity>) {
        __db.assertNotSuspendingTransaction()
        // One transaction covers the whole list. If insert throws, endTransaction runs without
        // setTransactionSuccessful and rolls back, so either every contact is written or none is.
        __db.beginTransaction()
        try {
            __insertionAdapter.insert(contacts)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    private fun queryWhere(sql: String, ownerPhone: String): List<ContactEntity> {
        // Takes a pooled statement with room for one argument; it must be released, and the
        // finally block does that.
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        _statement.bindString(1, ownerPhone)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Columns are looked up by name once, so the column order of SELECT * doesn't matter;
            // a missing column throws IllegalArgumentException.
            val _phone = getColumnIndexOrThrow(_cursor, "phone")
            val _name = getColumnIndexOrThrow(_cursor, "name")
            val _contactName = getColumnIndexOrThrow(_cursor, "contact_name")
            val _header = getColumnIndexOrThrow(_cursor, "header")
            val _recentTime = getColumnIndexOrThrow(_cursor, "recent_time")
            val _opay = getColumnIndexOrThrow(_cursor, "opay")
            val _letter = getColumnIndexOrThrow(_cursor, "letter")
            // Sized to the row count so the list never has to grow; an empty result gives an empty
            // list.
            val _result = ArrayList<ContactEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(
                    ContactEntity(
                        _cursor.getString(_phone), _cursor.getString(_name), _cursor.getString(_contactName),
                        _cursor.getString(_header), _cursor.getLong(_recentTime), _cursor.getInt(_opay), _cursor.getString(_letter)
                    )
                )
            }
            return _result
        } finally {
            // Runs even when mapping throws, so neither the cursor nor the pooled statement is
            // left open.
            _cursor.close()
            _statement.release()
        }
    }
}
