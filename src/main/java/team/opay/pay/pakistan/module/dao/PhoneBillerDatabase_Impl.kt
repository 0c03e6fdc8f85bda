/*
 * Opens and checks a single-table SQLite store of biller records and hands out the one data-access
 * object that reads it. createOpenHelper wraps a RoomOpenHelper delegate in the configured open
 * helper. On a new file the delegate creates phone_biller_list and writes the identity row. On an
 * existing file it validates the live table against the expected columns. On every open it stores
 * the database and starts invalidation tracking before callbacks run, so changes to
 * phone_biller_list reach observers of the data-access object. clearAllTables empties the table,
 * then checkpoints and compacts the file.
 */
package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Arrays
import java.util.Collections
import team.opay.pay.pakistan.module.dao.biller.BillerDaoImpl
import androidx.room.util.dropFtsSyncTriggers
import unnamed.BillerDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class PhoneBillerDatabase_Impl : PhoneBillerDatabase() {
  /**
   * Built on the first billerDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls still produce one instance bound to this database.
   */
  private val billerDao: Lazy<BillerDaoImpl> = lazy {
    BillerDaoImpl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 becomes the callback's schema version, which the open helper compares with the file's
    // stored version to choose create, upgrade or downgrade; the first hash passed below is the
    // same string createAllTables writes into room_master_table.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_biller_list` (`id` TEXT NOT NULL, `billersName` TEXT NOT NULL, `serviceProvider` TEXT NOT NULL, `icon` TEXT NOT NULL, `sort` INTEGER NOT NULL, `businessType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row however often this
        // runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84bb8ff80ea240c2333276a90fd0062d')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Used by destructive migration: the table is dropped first, and only then are registered
        // callbacks notified.
        db.execSQL("DROP TABLE IF EXISTS `phone_biller_list`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        // Runs only when the file is first created, after createAllTables, so callbacks can seed
        // the new table.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // mDatabase is set before internalInitialize and the user mCallbacks so that both see an open
      // database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
        val _columnsPhoneBillerList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPhoneBillerList.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPhoneBillerList.put("billersName", TableInfo.Column("billersName", "TEXT", true, 0, null, 1))
        _columnsPhoneBillerList.put("serviceProvider", TableInfo.Column("serviceProvider", "TEXT", true, 0, null, 1))
        _columnsPhoneBillerList.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
        _columnsPhoneBillerList.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, 1))
        _columnsPhoneBillerList.put("businessType", TableInfo.Column("businessType", "TEXT", true, 0, null, 1))
        val _foreignKeysPhoneBillerList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPhoneBillerList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPhoneBillerList: TableInfo = TableInfo("phone_biller_list", _columnsPhoneBillerList, _foreignKeysPhoneBillerList, _indicesPhoneBillerList)
        // Reads the columns, foreign keys and indices the file really has; for example, an old
        // file whose sort column is TEXT instead of INTEGER fails the equality check, and the
        // message prints both descriptions.
        val _existingPhoneBillerList: TableInfo = TableInfo.read(db, "phone_biller_list")
        if (!_infoPhoneBillerList.equals(_existingPhoneBillerList)) {
          return RoomOpenHelper.ValidationResult(false, "phone_biller_list(team.opay.pay.pakistan.module.dao.biller.BillerEntity).\n Expected:\n" + _infoPhoneBillerList + "\n Found:\n" + _existingPhoneBillerList)
        }
        // A true result with no message lets the open continue.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "84bb8ff80ea240c2333276a90fd0062d", "f66fe451cea1c162e06c251d17cc7e0e")
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // The factory from the configuration builds the actual helper; RoomOpenHelper only supplies
    // the callbacks, and a null config.name gives an in-memory database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow tables or views, so only writes to phone_biller_list invalidate observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "phone_biller_list")
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Empty list: this schema has no automatic migrations.
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // BillerDao is registered with an empty list, so no type converters must be supplied for it.
    _typeConvertersMap.put(BillerDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun billerDao(): BillerDao {
    return billerDao.value
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and vacuum below
    // block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction in
      // finally rolls it back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `phone_biller_list`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint copies write-ahead log pages into the main file before vacuuming; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }
}
