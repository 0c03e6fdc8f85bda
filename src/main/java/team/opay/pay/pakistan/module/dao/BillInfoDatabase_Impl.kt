package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import unnamed.AppUtils
import unnamed.BillInfoDao
import unnamed.BillInfoDaoImpl
import unnamed.DbConfiguration
import unnamed.HistoryRepository
import unnamed.OpenHelper
import unnamed.SchemaMigration
import unnamed.SchemaOpenHelper
import unnamed.SearchHistoryDaoImpl
import unnamed.TableChangeTracker
import unnamed.TableSchema

/**
 * Holds the table definitions for bill_info_entity and bill_search_history_entity and lazily
 * builds one DAO of each kind per database instance.
 */
class BillInfoDatabase_Impl : BillInfoDatabase() {
    /**
     * Volatile so the unlocked null check in getBillInfoDao sees a DAO published by another thread
     * under the lock.
     */
    @JvmField
    @Volatile
    var billInfoDao: BillInfoDaoImpl? = null

    @JvmField
    @Volatile
    var searchHistoryDao: SearchHistoryDaoImpl? = null

    /**
     * Builds the open helper whose callback creates, drops, validates and opens schema version 1
     * for the two bill tables.
     */
    override fun createOpenHelper(configuration: DbConfiguration): OpenHelper {
        val _openCallback = SchemaOpenHelper(configuration, object : SchemaOpenHelper.OpenCallback(1) {
            override fun createAllTables(db: FrameworkSQLiteDatabase) {
                // Only billersName may be NULL; every other column is NOT NULL, and
                // onValidateSchema must list the same nullability or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bill_info_entity` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `billersName` TEXT, `categoryName` TEXT NOT NULL, `categoryNameUr` TEXT NOT NULL, `billersNameUr` TEXT NOT NULL, `businessType` TEXT NOT NULL, `serviceProvider` TEXT NOT NULL, `icon` TEXT NOT NULL, `deepLink` TEXT NOT NULL, `sort` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // keyText is the primary key, so one search text keeps a single row whatever the
                // userId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bill_search_history_entity` (`keyText` TEXT NOT NULL, `createTime` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`keyText`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 stores the identity hash passed as the first hash argument below; the two
                // must stay identical or the stored schema will not match on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '085ecd82a5ed55fb121f939bccc5bfa8')")
            }

            // Drops only the two entity tables; room_master_table is left in place and its row is
            // rewritten by createAllTables.
            override fun dropAllTables(db: FrameworkSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `bill_info_entity`")
                db.execSQL("DROP TABLE IF EXISTS `bill_search_history_entity`")
                // Callbacks are told after the drop, so they see the database with the entity
                // tables already gone.
                if (callbacks != null) {
                    for (i in callbacks!!.indices) {
                        callbacks!![i].onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: FrameworkSQLiteDatabase) {
                if (callbacks != null) {
                    for (i in callbacks!!.indices) {
                        callbacks!![i].onCreate(db)
                    }
                }
            }

            override fun onOpen(db: FrameworkSQLiteDatabase) {
                // The database must be assigned before the invalidation tracker is set up and
                // before callbacks run, since both act on it.
                database = db
                internalInitInvalidationTracker(db)
                if (callbacks != null) {
                    for (i in callbacks!!.indices) {
                        callbacks!![i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: FrameworkSQLiteDatabase) {
                // Triggers are dropped before any migration so that none still fire while tables
                // are being changed.
                AppUtils.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate() {
            }

            // Compares the expected table layout with the one found in the database file
            override fun onValidateSchema(db: FrameworkSQLiteDatabase): SchemaOpenHelper.ValidationResult {
                // Each Column entry gives name, primary-key position (1 for the key, 0 otherwise),
                // type, default, a flag fixed at 1 here, and not-null; id is key position 1 and
                // NOT NULL.
                val _columnsBillInfoEntity: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(11)
                _columnsBillInfoEntity.put("id", TableSchema.Column("id", 1, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("categoryId", TableSchema.Column("categoryId", 0, "TEXT", null, 1, true))
                // false matches billersName being the only nullable column in the CREATE
                // statement.
                _columnsBillInfoEntity.put("billersName", TableSchema.Column("billersName", 0, "TEXT", null, 1, false))
                _columnsBillInfoEntity.put("categoryName", TableSchema.Column("categoryName", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("categoryNameUr", TableSchema.Column("categoryNameUr", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("billersNameUr", TableSchema.Column("billersNameUr", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("businessType", TableSchema.Column("businessType", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("serviceProvider", TableSchema.Column("serviceProvider", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("icon", TableSchema.Column("icon", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("deepLink", TableSchema.Column("deepLink", 0, "TEXT", null, 1, true))
                _columnsBillInfoEntity.put("sort", TableSchema.Column("sort", 0, "TEXT", null, 1, true))
                val _foreignKeysBillInfoEntity: HashSet<TableSchema.ForeignKey> = HashSet<TableSchema.ForeignKey>(0)
                val _indicesBillInfoEntity: HashSet<TableSchema.Index> = HashSet<TableSchema.Index>(0)
                val _infoBillInfoEntity: TableSchema = TableSchema("bill_info_entity", _columnsBillInfoEntity, _foreignKeysBillInfoEntity, _indicesBillInfoEntity)
                val _existingBillInfoEntity: TableSchema = TableSchema.read(db, "bill_info_entity")
                // The first table that differs ends validation, so the message names only that
                // table with its expected and found layouts.
                if (!_infoBillInfoEntity.equals(_existingBillInfoEntity)) {
                    return SchemaOpenHelper.ValidationResult(false, "bill_info_entity(team.opay.pay.pakistan.module.dao.biller.BillInfoEntity).\n"
                            + " Expected:\n" + _infoBillInfoEntity + "\n"
                            + " Found:\n" + _existingBillInfoEntity)
                }
                val _columnsBillSearchHistoryEntity: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(3)
                _columnsBillSearchHistoryEntity.put("keyText", TableSchema.Column("keyText", 1, "TEXT", null, 1, true))
                _columnsBillSearchHistoryEntity.put("createTime", TableSchema.Column("createTime", 0, "TEXT", null, 1, true))
                _columnsBillSearchHistoryEntity.put("userId", TableSchema.Column("userId", 0, "TEXT", null, 1, true))
                val _foreignKeysBillSearchHistoryEntity: HashSet<TableSchema.ForeignKey> = HashSet<TableSchema.ForeignKey>(0)
                val _indicesBillSearchHistoryEntity: HashSet<TableSchema.Index> = HashSet<TableSchema.Index>(0)
                val _infoBillSearchHistoryEntity: TableSchema = TableSchema("bill_search_history_entity", _columnsBillSearchHistoryEntity, _foreignKeysBillSearchHistoryEntity, _indicesBillSearchHistoryEntity)
                val _existingBillSearchHistoryEntity: TableSchema = TableSchema.read(db, "bill_search_history_entity")
                if (!_infoBillSearchHistoryEntity.equals(_existingBillSearchHistoryEntity)) {
                    return SchemaOpenHelper.ValidationResult(false, "bill_search_history_entity(team.opay.pay.pakistan.module.dao.biller.BillSearchHistoryEntity).\n"
                            + " Expected:\n" + _infoBillSearchHistoryEntity + "\n"
                            + " Found:\n" + _existingBillSearchHistoryEntity)
                }
                // Reached only when both tables match the expected layout.
                return SchemaOpenHelper.ValidationResult(true, null)
            }
        }, "085ecd82a5ed55fb121f939bccc5bfa8", "9416d5620335eafe6460ccf0468cd58b")
        val _sqliteConfigBuilder = OpenHelper.Configuration.Builder(configuration.context)
        _sqliteConfigBuilder.name = configuration.name
        _sqliteConfigBuilder.callback = _openCallback
        val _sqliteConfig: OpenHelper.Configuration = _sqliteConfigBuilder.build()
        val _helper: OpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Watches both entity tables; there are no shadow or view tables to map.
     */
    override fun createInvalidationTracker(): TableChangeTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return TableChangeTracker(this, _shadowTablesMap, _viewTables, "bill_info_entity", "bill_search_history_entity")
    }

    /**
     * No automatic migrations, so a version change depends on migrations or destructive fallback
     * set up elsewhere.
     */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<SchemaMigration> {
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<Any>> {
        val _autoMigrationSpecsSet: MutableSet<Class<Any>> = HashSet<Class<Any>>()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        __typeConvertersMap.put(BillInfoDao::class.java, emptyList())
        __typeConvertersMap.put(HistoryRepository::class.java, emptyList())
        return __typeConvertersMap
    }

    /**
     * Double-checked locking: the fast path skips the lock once the DAO exists, and the second
     * check under the lock stops two threads each creating one.
     */
    override fun getBillInfoDao(): BillInfoDao {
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
     * Same double-checked locking as getBillInfoDao, keyed to searchHistoryDao; the
     * HistoryRepository it returns is a SearchHistoryDaoImpl.
     */
    override fun getSearchHistoryDao(): HistoryRepository {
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
}
