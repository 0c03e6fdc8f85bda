/*
 * Bundles the settings used to open and migrate a Room database, including the executors, journal
 * mode and destructive-migration flags. Collections passed in as ArrayList or LinkedHashSet are
 * exposed as read-only List and Set fields. isMigrationAllowed combines the downgrade flag, the
 * destructive flag and the excluded start versions into one yes-or-no answer.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.room.RoomDatabase
import java.util.concurrent.Executor

class DatabaseConfig @SuppressLint("LambdaLast") constructor(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val sqliteOpenHelperFactory: OpenHelper.OpenHelperFactory,
    @JvmField val migrationContainer: RoomDatabase.MigrationContainer,
    migrations: ArrayList<RoomDatabase.b>?,
    @JvmField val journalMode: RoomDatabase.JournalMode,
    @JvmField val queryExecutor: Executor,
    @JvmField val transactionExecutor: Executor,
    @JvmField val allowDestructiveMigration: Boolean,
    @JvmField val preventDowngrade: Boolean,
    migrationFromVersions: LinkedHashSet<Int>?,
    typeConverters: ArrayList<Any>,
    autoMigrationSpecs: ArrayList<Any>
) {

    @JvmField
    val migrations: List<RoomDatabase.b>? = migrations

    @JvmField
    val migrationFromVersions: Set<Int>? = migrationFromVersions

    @JvmField
    val typeConverters: List<Any> = typeConverters

    @JvmField
    val autoMigrationSpecs: List<Any> = autoMigrationSpecs

    /**
     * Fixed at false, as is copyFromAsset, and the service intent is fixed at null; none of these
     * can be set through the constructor.
     */
    @JvmField
    val multiInstanceInvalidation: Boolean = false

    @JvmField
    val multiInstanceInvalidationServiceIntent: Intent? = null

    @JvmField
    val copyFromAsset: Boolean = false

    // Downgrades are refused when preventDowngrade is set; versions in migrationFromVersions are excluded.
    fun isMigrationAllowed(from: Int, to: Int): Boolean {
        // For example, going from 3 to 2 with preventDowngrade set returns false, while going from
        // 2 to 3 returns allowDestructiveMigration unless 2 is in migrationFromVersions.
        return if (from > to && preventDowngrade) {
            false
        } else allowDestructiveMigration
                && (migrationFromVersions == null || !migrationFromVersions.contains(from))
    }
}
