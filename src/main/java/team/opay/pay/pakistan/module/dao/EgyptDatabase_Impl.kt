package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import unnamed.AppUtils
import unnamed.ContactDao
import unnamed.ContactDaoImpl
import unnamed.DbConfiguration
import unnamed.OpenHelper
import unnamed.SchemaMigration
import unnamed.SchemaOpenHelper
import unnamed.TableChangeTracker
import unnamed.TableSchema

/**
 * Holds the single contact table at schema version 6 and lazily builds one ContactDaoImpl per
 * database instance.
 */
class EgyptDatabase_Impl : EgyptDatabase() {
    /**
     * Volatile so the unlocked read in getContactDao sees an instance written under the lock by
     * another thread.
     */
    @JvmField
    @Volatile
    var contactDao: ContactDaoImpl? = null

    override fun createOpenHelper(configuration: DbConfiguration): OpenHelper {
        val _openCallback = SchemaOpenHelper(configuration, object : SchemaOpenHelper.OpenCallback(6) {
            override fun createAllTables(db: FrameworkSQLiteDatabase) {
                // phone is the primary key, so a second contact with the same phone replaces or
                // conflicts with the first, depending on how the DAO inserts it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`phone` TEXT NOT NULL, `name` TEXT NOT NULL, `contact_name` TEXT NOT NULL, `header` TEXT NOT NULL, `recent_time` INTEGER NOT NULL, `opay` INTEGER NOT NULL, `letter` TEXT NOT NULL, PRIMARY KEY(`phone`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here must equal the first hash argument passed to
                // SchemaOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '244c70660231a76f89d1938ecb871efe')")
            }

            // Only contact is dropped; callbacks are notified afterwards.
            override fun dropAllTables(db: FrameworkSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `contact`")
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
                // Assigned before the tracker and callbacks so both work on the opened database.
                database = db
                internalInitInvalidationTracker(db)
                if (callbacks != null) {
                    for (i in callbacks!!.indices) {
                        callbacks!![i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: FrameworkSQLiteDatabase) {
                // Runs before migration so triggers do not fire while tables change.
                AppUtils.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate() {
            }

            // Compares the expected table layout with the one found in the database file
            override fun onValidateSchema(db: FrameworkSQLiteDatabase): SchemaOpenHelper.ValidationResult {
                val _columnsContact: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(7)
                // phone is primary-key position 1; all seven columns are NOT NULL, as in the
                // CREATE statement.
                _columnsContact.put("phone", TableSchema.Column("phone", 1, "TEXT", null, 1, true))
                _columnsContact.put("name", TableSchema.Column("name", 0, "TEXT", null, 1, true))
                _columnsContact.put("contact_name", TableSchema.Column("contact_name", 0, "TEXT", null, 1, true))
                _columnsContact.put("header", TableSchema.Column("header", 0, "TEXT", null, 1, true))
                // recent_time and opay are stored as INTEGER; a change of type here must match the
                // CREATE statement or validation fails.
                _columnsContact.put("recent_time", TableSchema.Column("recent_time", 0, "INTEGER", null, 1, true))
                _columnsContact.put("opay", TableSchema.Column("opay", 0, "INTEGER", null, 1, true))
                _columnsContact.put("letter", TableSchema.Column("letter", 0, "TEXT", null, 1, true))
                val _foreignKeysContact: HashSet<TableSchema.ForeignKey> = HashSet<TableSchema.ForeignKey>(0)
                val _indicesContact: HashSet<TableSchema.Index> = HashSet<TableSchema.Index>(0)
                val _infoContact: TableSchema = TableSchema("contact", _columnsContact, _foreignKeysContact, _indicesContact)
                val _existingContact: TableSchema = TableSchema.read(db, "contact")
                // A mismatch returns the expected and found layouts side by side in the message.
                if (!_infoContact.equals(_existingContact)) {
                    return SchemaOpenHelper.ValidationResult(false, "contact(team.opay.pay.pakistan.module.dao.contact.ContactEntity).\n"
                            + " Expected:\n" + _infoContact + "\n"
                            + " Found:\n" + _existingContact)
                }
                return SchemaOpenHelper.ValidationResult(true, null)
            }
        }, "244c70660231a76f89d1938ecb871efe", "e27c121f93a5e272caaa9590749bcbbd")
        val _sqliteConfigBuilder = OpenHelper.Configuration.Builder(configuration.context)
        _sqliteConfigBuilder.name = configuration.name
        _sqliteConfigBuilder.callback = _openCallback
        val _sqliteConfig: OpenHelper.Configuration = _sqliteConfigBuilder.build()
        val _helper: OpenHelper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Only contact is watched for changes.
     */
    override fun createInvalidationTracker(): TableChangeTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return TableChangeTracker(this, _shadowTablesMap, _viewTables, "contact")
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
        __typeConvertersMap.put(ContactDao::class.java, emptyList())
        return __typeConvertersMap
    }

    /**
     * Double-checked locking: one ContactDaoImpl per database, created on first use.
     */
    override fun getContactDao(): ContactDao {
        if (contactDao != null) {
            return contactDao!!
        } else {
            synchronized(this) {
                if (contactDao == null) {
                    contactDao = ContactDaoImpl(this)
                }
                return contactDao!!
            }
        }
    }
}
