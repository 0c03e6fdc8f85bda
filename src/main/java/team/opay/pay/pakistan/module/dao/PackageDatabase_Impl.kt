package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import team.opay.pay.pakistan.module.dao.combo.PackageDao
import unnamed.AppUtils
import unnamed.ComboDao
import unnamed.DbConfiguration
import unnamed.OpenHelper
import unnamed.SchemaMigration
import unnamed.SchemaOpenHelper
import unnamed.TableChangeTracker
import unnamed.TableSchema

/**
 * Holds the package_list table at schema version 3 and lazily builds one PackageDao, returned as
 * ComboDao.
 */
class PackageDatabase_Impl : PackageDatabase() {
    /**
     * Volatile for the unlocked first read in getPackageDao.
     */
    @JvmField
    @Volatile
    var packageDao: PackageDao? = null

    override fun createOpenHelper(configuration: DbConfiguration): OpenHelper {
        val _openCallback = SchemaOpenHelper(configuration, object : SchemaOpenHelper.OpenCallback(3) {
            override fun createAllTables(db: FrameworkSQLiteDatabase) {
                // validityValue and extraPropertyStr are the only nullable columns; orderAmount,
                // validityValue and sort are INTEGER while minAmount and maxAmount are TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `package_list` (`id` TEXT NOT NULL, `groupName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `billersId` TEXT NOT NULL, `productName` TEXT NOT NULL, `orderAmount` INTEGER NOT NULL, `minAmount` TEXT NOT NULL, `maxAmount` TEXT NOT NULL, `description` TEXT NOT NULL, `poster` TEXT NOT NULL, `validity` TEXT NOT NULL, `validityValue` INTEGER, `bundleId` TEXT NOT NULL, `status` TEXT NOT NULL, `deleteFlag` TEXT NOT NULL, `sort` INTEGER NOT NULL, `extraPropertyStr` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Must stay equal to the first hash argument given to SchemaOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '430d165741f6b5174adde3935be367be')")
            }

            // Drops package_list, then notifies callbacks of the destructive migration.
            override fun dropAllTables(db: FrameworkSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `package_list`")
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
                // Set before the tracker and callbacks, which both need the open database.
                database = db
                internalInitInvalidationTracker(db)
                if (callbacks != null) {
                    for (i in callbacks!!.indices) {
                        callbacks!![i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: FrameworkSQLiteDatabase) {
                // Triggers are removed before migration begins.
                AppUtils.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate() {
            }

            // Compares the expected table layout with the one found in the database file
            override fun onValidateSchema(db: FrameworkSQLiteDatabase): SchemaOpenHelper.ValidationResult {
                // 17 entries, one per column in the CREATE statement; id is primary-key position
                // 1.
                val _columnsPackageList: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(17)
                _columnsPackageList.put("id", TableSchema.Column("id", 1, "TEXT", null, 1, true))
                _columnsPackageList.put("groupName", TableSchema.Column("groupName", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("categoryId", TableSchema.Column("categoryId", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("billersId", TableSchema.Column("billersId", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("productName", TableSchema.Column("productName", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("orderAmount", TableSchema.Column("orderAmount", 0, "INTEGER", null, 1, true))
                _columnsPackageList.put("minAmount", TableSchema.Column("minAmount", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("maxAmount", TableSchema.Column("maxAmount", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("description", TableSchema.Column("description", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("poster", TableSchema.Column("poster", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("validity", TableSchema.Column("validity", 0, "TEXT", null, 1, true))
                // false here and on extraPropertyStr mirrors the two columns declared without NOT
                // NULL.
                _columnsPackageList.put("validityValue", TableSchema.Column("validityValue", 0, "INTEGER", null, 1, false))
                _columnsPackageList.put("bundleId", TableSchema.Column("bundleId", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("status", TableSchema.Column("status", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("deleteFlag", TableSchema.Column("deleteFlag", 0, "TEXT", null, 1, true))
                _columnsPackageList.put("sort", TableSchema.Column("sort", 0, "INTEGER", null, 1, true))
                _columnsPackageList.put("extraPropertyStr", TableSchema.Column("extraPropertyStr", 0, "TEXT", null, 1, false))
                val _foreignKeysPackageList: HashSet<TableSchema.ForeignKey> = HashSet<TableSchema.ForeignKey>(0)
                val _indicesPackageList: HashSet<TableSchema.Index> = HashSet<TableSchema.Index>(0)
                val _infoPackageList: TableSchema = TableSchema("package_list", _columnsPackageList, _foreignKeysPackageList, _indicesPackageList)
                val _existingPackageList: TableSchema = TableSchema.read(db, "package_list")
                // Any difference in columns, nullability or type fails validation with both
                // layouts in the message.
                if (!_infoPackageList.equals(_existingPackageList)) {
                    return SchemaOpenHelper.ValidationResult(false, "package_list(team.opay.pay.pakistan.module.dao.combo.PackageEntity).\n"
                            + " Expected:\n" + _infoPackageList + "\n"
                            + " Found:\n" + _existingPackageList)
                }
                return SchemaOpenHelper.ValidationResult(true, null)
            }
        }, "430d165741f6b5174adde3935be367be", "e18c782f5d4a11175a073100e70d38f7")
        val _sqliteConfigBuilder = OpenHelper.Configuration.Builder(configuration.context)
        _sqliteConfigBuilder.name = configuration.name
        _sqliteConfigBuilder.callback = _openCallback
        val _sqliteConfig: OpenHelper.Configuration = _sqliteConfigBuilder.build()
        val _helper: OpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Only package_list is tracked for change notifications.
     */
    override fun createInvalidationTracker(): TableChangeTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return TableChangeTracker(this, _shadowTablesMap, _viewTables, "package_list")
    }

    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<SchemaMigration> {
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<Any>> {
        val _autoMigrationSpecsSet: MutableSet<Class<Any>> = HashSet<Class<Any>>()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        __typeConvertersMap.put(ComboDao::class.java, emptyList())
        return __typeConvertersMap
    }

    /**
     * Double-checked locking; the field holds a PackageDao, exposed through the ComboDao type.
     */
    override fun getPackageDao(): ComboDao {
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
}
