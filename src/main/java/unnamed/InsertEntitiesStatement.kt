/*
 * Inserts a list of entities through one shared Room statement. Subclasses bind each entity's
 * columns, and insertAll rebinds the single acquired statement for every row, then releases it.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

// variant does not change the behaviour
abstract class InsertEntitiesStatement<T>(database: RoomDatabase, variant: Int) : SharedSQLiteStatement(database) {
    /**
     * Must bind every placeholder for one entity, because the same statement object is reused for
     * each entity in turn.
     */
    abstract fun bind(st: SupportSQLiteStatement, body: T)

    fun insertAll(entities: List<T>) {
        val acquire = acquire()
        try {
            for (body in entities) {
                bind(acquire, body)
                acquire.executeInsert()
            }
        } finally {
            // Releasing in finally returns the shared statement even when a bind or insert throws
            // partway through the list.
            this.let { this.release(acquire) }
        }
    }
}
