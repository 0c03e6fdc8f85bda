/*
 * Room database implementation for a single package_list table, keyed by id, at schema version 3.
 * A RoomOpenHelper delegate creates and drops the table, forwards lifecycle events to registered
 * callbacks, and checks on open that the file's layout matches the seventeen columns declared
 * here. The open helper comes from the configuration's factory. Opening stores the database in
 * mDatabase and starts an invalidation tracker on package_list. packageDao() creates its DAO once
 * under a lock and caches it in a volatile field. clearAllTables empties the table in a
 * transaction and then checkpoints and vacuums the file.
 */
package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import team.opay.pay.pakistan.module.dao.combo.PackageDao
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.RoomOpenHelper
import androidx.room.InvalidationTracker
import androidx.room.util.TableInfo

class PackageDatabase_Impl : PackageDatabase() {
    /**
     * Stays null until the first packageDao() call and holds the created DAO after that.
     */
    @JvmField
    @Volatile
    var packageDao: PackageDao? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 3 is the schema version this delegate creates and validates.
        val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(3) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // orderAmount, validityValue and sort are INTEGER, while the other columns are
                // TEXT. validityValue and extraPropertyStr are the only columns that may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `package_list` (`id` TEXT NOT NULL, `groupName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `billersId` TEXT NOT NULL, `productName` TEXT NOT NULL, `orderAmount` INTEGER NOT NULL, `minAmount` TEXT NOT NULL, `maxAmount` TEXT NOT NULL, `description` TEXT NOT NULL, `poster` TEXT NOT NULL, `validity` TEXT NOT NULL, `validityValue` INTEGER, `bundleId` TEXT NOT NULL, `status` TEXT NOT NULL, `deleteFlag` TEXT NOT NULL, `sort` INTEGER NOT NULL, `extraPropertyStr` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Must stay equal to the first hash argument given to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '430d165741f6b5174adde3935be367be')")
            }

            // Drops package_list, keeps room_master_table, and then notifies each registered
            // callback of the destructive migration.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `package_list`")
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onDestructiveMigration(db)
                    }
                }
            }

            // Forwards first-time creation to each registered callback, if any are registered.
            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Set before the tracker is initialised so that it, and the callbacks, work on the
                // newly opened database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Runs before any migration step and removes FTS sync triggers. package_list is
                // not an FTS table.
                dropFtsSyncTriggers(db)
            }

            // Nothing is needed after migration.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares the expected table layout with the one found in the database file
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The capacity of 17 matches the column count. Each entry must agree with the
                // CREATE statement in name, type, NOT NULL and key position, or the comparison
                // below fails.
                val _columnsPackageList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
                _columnsPackageList.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsPackageList.put("groupName", TableInfo.Column("groupName", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("billersId", TableInfo.Column("billersId", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("productName", TableInfo.Column("productName", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("orderAmount", TableInfo.Column("orderAmount", "INTEGER", true, 0, null, 1))
                _columnsPackageList.put("minAmount", TableInfo.Column("minAmount", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("maxAmount", TableInfo.Column("maxAmount", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("poster", TableInfo.Column("poster", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("validity", TableInfo.Column("validity", "TEXT", true, 0, null, 1))
                // false because validityValue is declared without NOT NULL.
                _columnsPackageList.put("validityValue", TableInfo.Column("validityValue", "INTEGER", false, 0, null, 1))
                _columnsPackageList.put("bundleId", TableInfo.Column("bundleId", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("deleteFlag", TableInfo.Column("deleteFlag", "TEXT", true, 0, null, 1))
                _columnsPackageList.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, 1))
                // false for the same reason: extraPropertyStr has no NOT NULL.
                _columnsPackageList.put("extraPropertyStr", TableInfo.Column("extraPropertyStr", "TEXT", false, 0, null, 1))
                // Empty sets mean the table must have no foreign keys and no indices in order to
                // match.
                val _foreignKeysPackageList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPackageList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoPackageList: TableInfo = TableInfo("package_list", _columnsPackageList, _foreignKeysPackageList, _indicesPackageList)
                // Reads the current layout of package_list from the database being opened.
                val _existingPackageList: TableInfo = TableInfo.read(db, "package_list")
                // On a mismatch, the failed result carries the expected and found layouts, which
                // makes the differing column easy to spot.
                if (!_infoPackageList.equals(_existingPackageList)) {
                    return RoomOpenHelper.ValidationResult(false, "package_list(team.opay.pay.pakistan.module.dao.combo.PackageEntity).\n"
                            + " Expected:\n" + _infoPackageList + "\n"
                            + " Found:\n" + _existingPackageList)
                }
                // Returned only when package_list matches exactly.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "430d165741f6b5174adde3935be367be", "e18c782f5d4a11175a073100e70d38f7")
        // Passes the database name and the open callback into the helper configuration. The Room
        // configuration's factory decides which helper is built.
        val _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        _sqliteConfigBuilder.name(configuration.name)
        _sqliteConfigBuilder.callback(_openCallback)
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
        val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Observers of package_list are notified on changes. No shadow tables or views are
        // involved.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "package_list")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are declared, so the result is always empty.
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // The DAO type maps to an empty list, meaning no type converter is required.
        __typeConvertersMap.put(unnamed.PackageDao::class.java, emptyList())
        return __typeConvertersMap
    }

    /**
     * Double-checked lazy creation. The unlocked read returns the cached DAO, and the second null
     * test under the lock ensures that concurrent first calls share one instance.
     */
    override fun packageDao(): unnamed.PackageDao {
        if (packageDao != null) {
            return packageDao!!
        } else {
            synchronized(this) {
                if (packageDao == null) {
                    packageDao = PackageDao(this)
                }
                return packageDao!!
            }
        }
    }

    override fun clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The delete runs inside a transaction and is committed only if it completes without
            // throwing.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `package_list`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A FULL checkpoint moves the logged changes into the main database file. Its cursor
            // is closed immediately.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // Compaction is skipped while an outer transaction is still open, because SQLite does
            // not allow VACUUM inside a transaction.
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }
}
