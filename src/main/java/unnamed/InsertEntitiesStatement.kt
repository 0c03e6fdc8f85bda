package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// variant does not change the behaviour
abstract class InsertEntitiesStatement(database: RoomDatabase, variant: Int) : SharedSQLiteStatement(database) {
    abstract fun bind(st: SqliteStatementWriter, body: Any?)

    /**
     * One shared statement is acquired for the whole list; each entity is bound and inserted in
     * turn.
     */
    fun insertAll(entities: List<*>) {
        val acquire = acquire()
        try {
            for (body in entities) {
                bind(acquire, body)
                acquire.executeInsert()
            }
        } finally {
            this.let { this.release(acquire) }
        }
    }
}
