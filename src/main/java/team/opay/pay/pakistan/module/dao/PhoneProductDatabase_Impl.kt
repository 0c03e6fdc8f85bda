/*
 * Sets up and checks a one-table SQLite store of phone recharge product records and serves the
 * single data-access object for it. createOpenHelper passes a RoomOpenHelper delegate to the
 * configured open-helper factory. On a new file the delegate creates phone_product_list and the
 * identity row. On an existing file it checks the live columns against nine expected ones. On
 * every open it records the database and initialises invalidation tracking before running
 * callbacks, so writes to phone_product_list reach observers through the tracker built in
 * createInvalidationTracker. clearAllTables deletes every row, checkpoints the log and vacuums the
 * file.
 */
package team.opay.pay.pakistan.module.dao

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Arrays
import java.util.Collections
import team.opay.pay.pakistan.module.dao.phonerecharge.ProductDaoImpl
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.ProductDao
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class PhoneProductDatabase_Impl : PhoneProductDatabase() {
  /**
   * Created lazily on the first productDao() call and kept for the database's lifetime; the
   * default synchronized lazy means racing first calls share one ProductDaoImpl.
   */
  private val phoneRechargeDao: Lazy<ProductDaoImpl> = lazy {
    ProductDaoImpl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 is the schema version handed to the open helper's callback; the first hash after the
    // delegate must stay equal to the string stored by createAllTables.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // orderAmount is INTEGER while minAmount and maxAmount are TEXT; onValidateSchema expects
        // exactly these types, so changing one here without the matching entry there makes every
        // open fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_product_list` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `billersId` TEXT NOT NULL, `productName` TEXT NOT NULL, `orderAmount` INTEGER NOT NULL, `minAmount` TEXT NOT NULL, `maxAmount` TEXT NOT NULL, `description` TEXT NOT NULL, `businessType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Same string as the first hash given to RoomOpenHelper below; on later opens the stored
        // value is compared with it to detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dbcd66ffde8035ef6cee57450479e99')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Used for destructive migration: the table is dropped and then each registered callback
        // is notified.
        db.execSQL("DROP TABLE IF EXISTS `phone_product_list`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        // Runs only when the file is first created, after createAllTables, so callbacks can seed
        // rows into the new table.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // The database reference is stored and internal state is initialised before mCallbacks run,
      // so mCallbacks can already query through this instance.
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
        // Runs before any migration step is applied to the file.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
        val _columnsPhoneProductList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsPhoneProductList.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPhoneProductList.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, 1))
        _columnsPhoneProductList.put("billersId", TableInfo.Column("billersId", "TEXT", true, 0, null, 1))
        _columnsPhoneProductList.put("productName", TableInfo.Column("productName", "TEXT", true, 0, null, 1))
        _columnsPhoneProductList.put("orderAmount", TableInfo.Column("orderAmount", "INTEGER", true, 0, null, 1))
        _columnsPhoneProductList.put("minAmount", TableInfo.Column("minAmount", "TEXT", true, 0, null, 1))
        _columnsPhoneProductList.put("maxAmount", TableInfo.Column("maxAmount", "TEXT", true, 0, null, 1))
        _columnsPhoneProductList.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsPhoneProductList.put("businessType", TableInfo.Column("businessType", "TEXT", true, 0, null, 1))
        val _foreignKeysPhoneProductList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPhoneProductList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPhoneProductList: TableInfo = TableInfo("phone_product_list", _columnsPhoneProductList, _foreignKeysPhoneProductList, _indicesPhoneProductList)
        // Reads the file's real description of phone_product_list; for example, a file whose
        // minAmount column is INTEGER fails the equality check, and the returned message lists the
        // expected and found descriptions.
        val _existingPhoneProductList: TableInfo = TableInfo.read(db, "phone_product_list")
        if (!_infoPhoneProductList.equals(_existingPhoneProductList)) {
          return RoomOpenHelper.ValidationResult(false, "phone_product_list(team.opay.pay.pakistan.module.dao.phonerecharge.ProductEntity).\n Expected:\n" + _infoPhoneProductList + "\n Found:\n" + _existingPhoneProductList)
        }
        // Validation passed, so the open proceeds with no message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "7dbcd66ffde8035ef6cee57450479e99", "c3342c150f53ba4f630cbe1c6b32e4ce")
    val _sqliteConfigBuilder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfigBuilder.name(config.name)
    _sqliteConfigBuilder.callback(_openCallback)
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _sqliteConfigBuilder.build()
    // The helper is created but not opened here; tables are created or validated only when a
    // database is first requested from it.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Observers are notified only for phone_product_list, the one table this store has; no shadow
    // tables or views are tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "phone_product_list")
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are declared, so the list is empty.
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Maps ProductDao to an empty list, so no type converter has to be supplied for it.
    _typeConvertersMap.put(ProductDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun productDao(): ProductDao {
    return phoneRechargeDao.value
  }

  override fun clearAllTables() {
    // Refuses to run on the main thread, since deleting and vacuuming can block for a while.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // Any failure before setTransactionSuccessful makes endTransaction in the finally block roll
      // the delete back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `phone_product_list`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint moves write-ahead log content into the database file before vacuuming;
      // the returned cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
      // remains open, leaving the file size unchanged.
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }
}
