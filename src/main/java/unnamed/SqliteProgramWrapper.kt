/*
 * Adapts an SQLiteProgram to SqlStatement by forwarding each bind and close to the delegate; the
 * members are final, so subclasses cannot change this mapping.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

open class SqliteProgramWrapper(@JvmField val delegate: SQLiteProgram) : SqlStatement {
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    /**
     * SqlStatement takes the value first, so the arguments are swapped into SQLiteProgram's
     * index-then-value order.
     */
    final override fun bindDouble(value: Double, index: Int) = delegate.bindDouble(index, value)

    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    final override fun bindNull(index: Int) = delegate.bindNull(index)

    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    final override fun close() = delegate.close()
}
