/*
 * Exposes an SQLiteStatement through the SqliteStatementWriter members. Every property read runs
 * the statement again; each read of intervalMillis, for example, executes an insert and returns
 * its result.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(delegate: SQLiteStatement) :
    SqliteProgramWrapper(
        delegate
    ), SqliteStatementWriter {
    val statement: SQLiteStatement = delegate
    override val intervalMillis: Long
        get() = statement.executeInsert()
    override val delayMillis: Long
        get() = statement.simpleQueryForLong()

    override fun execute() {
        statement.execute()
    }

    override val priority: Int
        get() = statement.executeUpdateDelete()

    override val name: String?
        get() = statement.simpleQueryForString()
}
