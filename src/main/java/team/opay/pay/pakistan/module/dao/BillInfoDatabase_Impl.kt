/*
 * Room database implementation that stores two tables: bill_info_entity, keyed by id, and
 * bill_search_history_entity, keyed by keyText. createOpenHelper builds a RoomOpenHelper for
 * schema version 1, whose delegate creates, drops and validates both tables, and passes it as the
 * callback to the configured SQLite helper factory. Opening the database stores it in mDatabase
 * and starts an invalidation tracker that watches both tables. Each DAO getter creates one shared
 * implementation on first use. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers
import unnamed.BillInfoDao
import unnamed.BillInfoDaoImpl
import androidx.room.DatabaseConfiguration
import unnamed.HistoryRepository
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.RoomOpenHelper
import unnamed.SearchHistoryDaoImpl
import androidx.room.InvalidationTracker
import androidx.room.util.TableInfo

class BillInfoDatabase_Impl : BillInfoDatabase() {
    /**
     * Filled by billInfoDao(). It is volatile so that a value set inside the lock is seen by the
     * unlocked fast-path read on other threads.
     */
    @JvmField
    @Volatile
    var billInfoDao: BillInfoDaoImpl? = null

    /**
     * A lazy, volatile cache like billInfoDao, filled by billSearchHistoryDao().
     */
    @JvmField
    @Volatile
    var searchHistoryDao: SearchHistoryDaoImpl? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 passed to Delegate is the schema version this code expects. The delegate's hooks
        // run while the file is created, upgraded or opened.
        val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // billersName is the only column here without NOT NULL, and onValidateSchema
                // mirrors this with false for that column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bill_info_entity` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `billersName` TEXT, `categoryName` TEXT NOT NULL, `categoryNameUr` TEXT NOT NULL, `billersNameUr` TEXT NOT NULL, `businessType` TEXT NOT NULL, `serviceProvider` TEXT NOT NULL, `icon` TEXT NOT NULL, `deepLink` TEXT NOT NULL, `sort` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `bill_search_history_entity` (`keyText` TEXT NOT NULL, `createTime` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`keyText`))")
                // room_master_table keeps one row with id 42. On open, RoomOpenHelper compares
                // that row's identity_hash with the first hash passed to it below, so the two
                // strings must stay equal.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '085ecd82a5ed55fb121f939bccc5bfa8')")
            }

            // Drops only the two entity tables and then tells each registered callback about the
            // destructive migration. room_master_table is kept, and createAllTables later rewrites
            // its row through INSERT OR REPLACE.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `bill_info_entity`")
                db.execSQL("DROP TABLE IF EXISTS `bill_search_history_entity`")
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onDestructiveMigration(db)
                    }
                }
            }

            // Forwards first-time creation to each registered callback. If no callback list was
            // registered, nothing happens.
            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the invalidation tracker is initialised and before
                // any callback sees the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Room's pre-migration step, which removes FTS sync triggers. Neither table here
                // is declared as FTS.
                dropFtsSyncTriggers(db)
            }

            // No work is needed after a migration.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares the expected table layout with the one found in the database file
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each Column entry gives name, type, not-null, primary-key position (1 for the key,
                // 0 otherwise), default, and a flag fixed at 1 here; id is key position 1 and
                // NOT NULL.
                val _columnsBillInfoEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
                // The HashMap ignores insertion order, so the columns can be listed in any order.
                // Only their name, type, nullability and key position have to match.
                _columnsBillInfoEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsBillInfoEntity.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("billersName", TableInfo.Column("billersName", "TEXT", false, 0, null, 1))
                _columnsBillInfoEntity.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("categoryNameUr", TableInfo.Column("categoryNameUr", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("billersNameUr", TableInfo.Column("billersNameUr", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("businessType", TableInfo.Column("businessType", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("serviceProvider", TableInfo.Column("serviceProvider", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("deepLink", TableInfo.Column("deepLink", "TEXT", true, 0, null, 1))
                _columnsBillInfoEntity.put("sort", TableInfo.Column("sort", "TEXT", true, 0, null, 1))
                // With these sets empty, the comparison below only passes if the table in the file
                // has no foreign keys and no indices.
                val _foreignKeysBillInfoEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBillInfoEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBillInfoEntity: TableInfo = TableInfo("bill_info_entity", _columnsBillInfoEntity, _foreignKeysBillInfoEntity, _indicesBillInfoEntity)
                // Reads the actual layout of bill_info_entity from the open database.
                val _existingBillInfoEntity: TableInfo = TableInfo.read(db, "bill_info_entity")
                // A mismatch returns at once, so bill_search_history_entity is only checked when
                // bill_info_entity has passed.
                if (!_infoBillInfoEntity.equals(_existingBillInfoEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "bill_info_entity(team.opay.pay.pakistan.module.dao.biller.BillInfoEntity).\n"
                            + " Expected:\n" + _infoBillInfoEntity + "\n"
                            + " Found:\n" + _existingBillInfoEntity)
                }
                // keyText is the primary key, so each search text has at most one row. createTime
                // and userId must both be present.
                val _columnsBillSearchHistoryEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsBillSearchHistoryEntity.put("keyText", TableInfo.Column("keyText", "TEXT", true, 1, null, 1))
                _columnsBillSearchHistoryEntity.put("createTime", TableInfo.Column("createTime", "TEXT", true, 0, null, 1))
                _columnsBillSearchHistoryEntity.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
                val _foreignKeysBillSearchHistoryEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBillSearchHistoryEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBillSearchHistoryEntity: TableInfo = TableInfo("bill_search_history_entity", _columnsBillSearchHistoryEntity, _foreignKeysBillSearchHistoryEntity, _indicesBillSearchHistoryEntity)
                val _existingBillSearchHistoryEntity: TableInfo = TableInfo.read(db, "bill_search_history_entity")
                if (!_infoBillSearchHistoryEntity.equals(_existingBillSearchHistoryEntity)) {
                    return RoomOpenHelper.ValidationResult(false, "bill_search_history_entity(team.opay.pay.pakistan.module.dao.biller.BillSearchHistoryEntity).\n"
                            + " Expected:\n" + _infoBillSearchHistoryEntity + "\n"
                            + " Found:\n" + _existingBillSearchHistoryEntity)
                }
                // Reached only when both tables match their expected layouts.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "085ecd82a5ed55fb121f939bccc5bfa8", "9416d5620335eafe6460ccf0468cd58b")
        // Wraps the open callback in a configuration that carries the context and the database
        // name from the Room configuration. The factory from that same configuration then builds
        // the helper.
        val _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        _sqliteConfigBuilder.name(configuration.name)
        _sqliteConfigBuilder.callback(_openCallback)
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
        val _helper: SupportSQLiteOpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Observers are notified when either of the two listed tables changes. The empty maps reflect
     * that there are no FTS shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "bill_info_entity", "bill_search_history_entity")
    }

    /**
     * No automatic migrations are declared, so this always returns an empty list.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Each DAO type maps to an empty list, meaning no type converter is required for either one.
     */
    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        __typeConvertersMap.put(BillInfoDao::class.java, emptyList())
        __typeConvertersMap.put(HistoryRepository::class.java, emptyList())
        return __typeConvertersMap
    }

    /**
     * Double-checked lazy creation. Once the DAO exists, the first read returns it without taking
     * the lock. Inside the lock the null test is repeated: if thread A and thread B both see null,
     * A builds the BillInfoDaoImpl, and B then finds it already set and returns the same instance.
     */
    override fun billInfoDao(): BillInfoDao {
        if (billInfoDao != null) {
            return billInfoDao!!
        } else {
            synchronized(this) {
                if (billInfoDao == null) {
                    billInfoDao = BillInfoDaoImpl(this)
                }
                return billInfoDao!!
            }
        }
    }

    /**
     * Uses the same lazy pattern and returns the SearchHistoryDaoImpl through the
     * HistoryRepository type.
     */
    override fun billSearchHistoryDao(): HistoryRepository {
        if (searchHistoryDao != null) {
            return searchHistoryDao!!
        } else {
            synchronized(this) {
                if (searchHistoryDao == null) {
                    searchHistoryDao = SearchHistoryDaoImpl(this)
                }
                return searchHistoryDao!!
            }
        }
    }

    override fun clearAllTables() {
        // Throws if called on the main thread, because the deletes and the VACUUM below block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Both deletes share one transaction. If either statement throws,
            // setTransactionSuccessful is skipped and neither table is emptied.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `bill_info_entity`")
            _db.execSQL("DELETE FROM `bill_search_history_entity`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A FULL checkpoint copies the changes held in the write-ahead log into the main
            // database file. The cursor is closed immediately because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction. If the caller already held an outer
            // transaction, endTransaction above leaves it open and the compaction is skipped.
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }
}
