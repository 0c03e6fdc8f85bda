/*
 * Room database implementation with a single contact table, keyed by phone, at schema version 6.
 * createOpenHelper wraps a delegate that creates, drops and validates that table in a
 * RoomOpenHelper, and hands it as the callback to the SQLite helper factory from the
 * configuration. Opening the database stores it in mDatabase and starts an invalidation tracker on
 * contact. contactDao() builds one ContactDaoImpl on first use and returns it on every later call.
 * clearAllTables deletes every contact row inside a transaction and then checkpoints and vacuums
 * the file.
 */
package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.dropFtsSyncTriggers
import unnamed.ContactDao
import unnamed.ContactDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.RoomOpenHelper
import androidx.room.InvalidationTracker
import androidx.room.util.TableInfo

class EgyptDatabase_Impl : EgyptDatabase() {
    /**
     * Holds the DAO once contactDao() has run. It is volatile so the unlocked read in contactDao()
     * sees a value written under the lock.
     */
    @JvmField
    @Volatile
    var contactDao: ContactDaoImpl? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 6 is the schema version this delegate describes. The hooks below act on the file as it
        // is created, migrated or opened.
        val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(6) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Every column is NOT NULL, and recent_time and opay are INTEGER. onValidateSchema
                // expects exactly these types, with true for every column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`phone` TEXT NOT NULL, `name` TEXT NOT NULL, `contact_name` TEXT NOT NULL, `header` TEXT NOT NULL, `recent_time` INTEGER NOT NULL, `opay` INTEGER NOT NULL, `letter` TEXT NOT NULL, PRIMARY KEY(`phone`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here must equal the first hash argument passed to
                // RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '244c70660231a76f89d1938ecb871efe')")
            }

            // Only contact is dropped. Each registered callback is then told a destructive
            // migration took place.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `contact`")
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onDestructiveMigration(db)
                    }
                }
            }

            // Passes first-time creation on to each registered callback, if there are any.
            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database has to be stored before the invalidation tracker is set up on it
                // and before callbacks run.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        mCallbacks!![i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes FTS sync triggers before a migration. The contact table is not an FTS
                // table.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares the expected table layout with the one found in the database file
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Holds seven entries, one per column in the CREATE statement. phone alone has
                // primary-key position 1.
                val _columnsContact: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsContact.put("phone", TableInfo.Column("phone", "TEXT", true, 1, null, 1))
                _columnsContact.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsContact.put("contact_name", TableInfo.Column("contact_name", "TEXT", true, 0, null, 1))
                _columnsContact.put("header", TableInfo.Column("header", "TEXT", true, 0, null, 1))
                _columnsContact.put("recent_time", TableInfo.Column("recent_time", "INTEGER", true, 0, null, 1))
                _columnsContact.put("opay", TableInfo.Column("opay", "INTEGER", true, 0, null, 1))
                _columnsContact.put("letter", TableInfo.Column("letter", "TEXT", true, 0, null, 1))
                val _foreignKeysContact: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesContact: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoContact: TableInfo = TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact)
                // Reads the layout that contact actually has in the file.
                val _existingContact: TableInfo = TableInfo.read(db, "contact")
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message prints the expected and found layouts side by side.
                if (!_infoContact.equals(_existingContact)) {
                    return RoomOpenHelper.ValidationResult(false, "contact(team.opay.pay.pakistan.module.dao.contact.ContactEntity).\n"
                            + " Expected:\n" + _infoContact + "\n"
                            + " Found:\n" + _existingContact)
                }
                // Returned only when the contact table matches.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "244c70660231a76f89d1938ecb871efe", "e27c121f93a5e272caaa9590749bcbbd")
        // The helper configuration carries the context, the database name and the open callback.
        // The factory from the Room configuration then creates the helper.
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
        // contact is the only table observed, and there are no shadow tables or views to map.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // ContactDao is given an empty list, so no type converter is required.
        __typeConvertersMap.put(ContactDao::class.java, emptyList())
        return __typeConvertersMap
    }

    /**
     * Double-checked lazy creation. The null test is repeated inside the lock so that two threads
     * racing past the first check still share a single ContactDaoImpl.
     */
    override fun contactDao(): ContactDao {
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

    override fun clearAllTables() {
        // Refuses to run on the main thread.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The delete runs in a transaction and only counts as successful if it finishes
            // without throwing.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `contact`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // After a full WAL checkpoint, VACUUM runs only when no outer transaction is still
            // open, because SQLite rejects VACUUM inside one.
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }
}
