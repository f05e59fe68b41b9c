/*
 * Concrete Room database behind CalligraphyDatabase. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops, opens and validates the five tables, then hands it to the configured
 * helper factory. On open, the delegate either runs createAllTables for a new file or checks the
 * stored layout in onValidateSchema. onOpen then records the live connection and starts the
 * invalidation tracker over the tables named in createInvalidationTracker. clearAllTables empties
 * every table in one transaction, and calligraphyDao lazily builds and caches a single DAO. The
 * table SQL, the validation maps and the identity hash must all describe the same schema at
 * version 11.
 */
package com.ma.textgraphy.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalligraphyDatabase_Impl extends CalligraphyDatabase {
  // Volatile so that a thread reading it outside the lock sees a fully built instance once another
  // thread has assigned it.
  private volatile CalligraphyDao _calligraphyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 11 must equal the @Database version. RoomOpenHelper compares it with the file's
    // stored version to decide whether to create, migrate or open as-is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the entity fields: int becomes INTEGER NOT NULL, float becomes REAL
        // NOT NULL, and square carries the DEFAULT 0 declared by @ColumnInfo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_calligraphy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_id` INTEGER NOT NULL, `layer` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` INTEGER NOT NULL, `w` INTEGER NOT NULL, `blur` INTEGER NOT NULL, `square` INTEGER NOT NULL DEFAULT 0, `color` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `roundness` INTEGER NOT NULL, `alpha` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_calligraphy_layer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_id` INTEGER NOT NULL, `layer` INTEGER NOT NULL)");
        // Unique index on the (view_id, layer) pair. Combined with the DAO's IGNORE strategy, a
        // second insert of the same pair is skipped rather than added.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_calligraphy_layer_view_id_layer` ON `tbl_calligraphy_layer` (`view_id`, `layer`)");
        // Here z is REAL because EraseModel declares it as float, while in tbl_calligraphy it is
        // INTEGER. The boolean srcIn is stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_erases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_id` INTEGER NOT NULL, `layer` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL, `w` INTEGER NOT NULL, `blur` INTEGER NOT NULL, `square` INTEGER NOT NULL DEFAULT 0, `rotate` INTEGER NOT NULL, `roundness` INTEGER NOT NULL, `src_in` INTEGER NOT NULL)");
        // String fields become nullable TEXT columns, so view_type, data, id_file and file may
        // hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `undo_redo_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_type` TEXT, `data` TEXT, `is_redo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_files_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_file` TEXT, `file` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed key 42. On later opens RoomOpenHelper compares
        // it with the first hash passed to the delegate, and a mismatch means the file holds
        // another schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33000572068b769fc906bc7de7cf61f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables and keeps room_master_table, whose row createAllTables
        // later overwrites with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_calligraphy`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_calligraphy_layer`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_erases`");
        _db.execSQL("DROP TABLE IF EXISTS `undo_redo_model`");
        _db.execSQL("DROP TABLE IF EXISTS `project_files_db`");
        // Builder callbacks hear of the destructive migration only after the tables are gone; the
        // null check covers a database configured without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened connection is kept on RoomDatabase before the invalidation tracker is
        // initialised on it and before any callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text-search sync triggers ahead of any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table in turn and compares it with what
        // TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsTblCalligraphy = new HashMap<String, TableInfo.Column>(13);
        // The arguments are name, SQL type, not-null flag, position in the primary key (1 for id,
        // 0 elsewhere) and default value.
        _columnsTblCalligraphy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("layer", new TableInfo.Column("layer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("z", new TableInfo.Column("z", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("w", new TableInfo.Column("w", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("blur", new TableInfo.Column("blur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The "0" default must match DEFAULT 0 in createAllTables, because a different default
        // makes the table compare unequal.
        _columnsTblCalligraphy.put("square", new TableInfo.Column("square", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("roundness", new TableInfo.Column("roundness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCalligraphy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCalligraphy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCalligraphy = new TableInfo("tbl_calligraphy", _columnsTblCalligraphy, _foreignKeysTblCalligraphy, _indicesTblCalligraphy);
        final TableInfo _existingTblCalligraphy = TableInfo.read(_db, "tbl_calligraphy");
        // TableInfo equality covers columns, foreign keys and indices, so an extra column, a
        // changed type or a missing index fails here.
        if (! _infoTblCalligraphy.equals(_existingTblCalligraphy)) {
          // Returning false makes RoomOpenHelper fail the open. The message names the table and
          // entity class and prints the expected and found layouts; later tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "tbl_calligraphy(com.ma.textgraphy.data.database.Calligraphy).\n"
                  + " Expected:\n" + _infoTblCalligraphy + "\n"
                  + " Found:\n" + _existingTblCalligraphy);
        }
        final HashMap<String, TableInfo.Column> _columnsTblCalligraphyLayer = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCalligraphyLayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphyLayer.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphyLayer.put("layer", new TableInfo.Column("layer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCalligraphyLayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCalligraphyLayer = new HashSet<TableInfo.Index>(1);
        // The expected index must have the same name, uniqueness and column order as the CREATE
        // UNIQUE INDEX statement.
        _indicesTblCalligraphyLayer.add(new TableInfo.Index("index_tbl_calligraphy_layer_view_id_layer", true, Arrays.asList("view_id", "layer")));
        final TableInfo _infoTblCalligraphyLayer = new TableInfo("tbl_calligraphy_layer", _columnsTblCalligraphyLayer, _foreignKeysTblCalligraphyLayer, _indicesTblCalligraphyLayer);
        final TableInfo _existingTblCalligraphyLayer = TableInfo.read(_db, "tbl_calligraphy_layer");
        if (! _infoTblCalligraphyLayer.equals(_existingTblCalligraphyLayer)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_calligraphy_layer(com.ma.textgraphy.data.database.CalligraphyLayer).\n"
                  + " Expected:\n" + _infoTblCalligraphyLayer + "\n"
                  + " Found:\n" + _existingTblCalligraphyLayer);
        }
        final HashMap<String, TableInfo.Column> _columnsTblErases = new HashMap<String, TableInfo.Column>(12);
        _columnsTblErases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("layer", new TableInfo.Column("layer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here, matching EraseModel's float field; the tbl_calligraphy check expects INTEGER
        // for its column of the same name.
        _columnsTblErases.put("z", new TableInfo.Column("z", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("w", new TableInfo.Column("w", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("blur", new TableInfo.Column("blur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("square", new TableInfo.Column("square", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("roundness", new TableInfo.Column("roundness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("src_in", new TableInfo.Column("src_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblErases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblErases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblErases = new TableInfo("tbl_erases", _columnsTblErases, _foreignKeysTblErases, _indicesTblErases);
        final TableInfo _existingTblErases = TableInfo.read(_db, "tbl_erases");
        if (! _infoTblErases.equals(_existingTblErases)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_erases(com.ma.textgraphy.data.database.EraseModel).\n"
                  + " Expected:\n" + _infoTblErases + "\n"
                  + " Found:\n" + _existingTblErases);
        }
        final HashMap<String, TableInfo.Column> _columnsUndoRedoModel = new HashMap<String, TableInfo.Column>(4);
        _columnsUndoRedoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false for the TEXT columns, matching their nullable String fields.
        _columnsUndoRedoModel.put("view_type", new TableInfo.Column("view_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUndoRedoModel.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUndoRedoModel.put("is_redo", new TableInfo.Column("is_redo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUndoRedoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUndoRedoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUndoRedoModel = new TableInfo("undo_redo_model", _columnsUndoRedoModel, _foreignKeysUndoRedoModel, _indicesUndoRedoModel);
        final TableInfo _existingUndoRedoModel = TableInfo.read(_db, "undo_redo_model");
        if (! _infoUndoRedoModel.equals(_existingUndoRedoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "undo_redo_model(com.ma.textgraphy.data.database.UndoRedoModel).\n"
                  + " Expected:\n" + _infoUndoRedoModel + "\n"
                  + " Found:\n" + _existingUndoRedoModel);
        }
        final HashMap<String, TableInfo.Column> _columnsProjectFilesDb = new HashMap<String, TableInfo.Column>(3);
        _columnsProjectFilesDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectFilesDb.put("id_file", new TableInfo.Column("id_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectFilesDb.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectFilesDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectFilesDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectFilesDb = new TableInfo("project_files_db", _columnsProjectFilesDb, _foreignKeysProjectFilesDb, _indicesProjectFilesDb);
        final TableInfo _existingProjectFilesDb = TableInfo.read(_db, "project_files_db");
        if (! _infoProjectFilesDb.equals(_existingProjectFilesDb)) {
          return new RoomOpenHelper.ValidationResult(false, "project_files_db(com.ma.textgraphy.data.database.FilesModel).\n"
                  + " Expected:\n" + _infoProjectFilesDb + "\n"
                  + " Found:\n" + _existingProjectFilesDb);
        }
        // Reached only when all five tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33000572068b769fc906bc7de7cf61f3", "d2ab4113369d142d9c1a45614d990fbf");
    // The file name comes from configuration.name, which is view_options_db as set by the builder
    // in CalligraphyDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper, which RoomDatabase later returns from
    // getOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or database views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These five tables are the ones whose changes the tracker reports to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_calligraphy","tbl_calligraphy_layer","tbl_erases","undo_redo_model","project_files_db");
  }

  @Override
  public void clearAllTables() {
    // Applies the builder's main-thread rule before any write.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_calligraphy`");
      _db.execSQL("DELETE FROM `tbl_calligraphy_layer`");
      _db.execSQL("DELETE FROM `tbl_erases`");
      _db.execSQL("DELETE FROM `undo_redo_model`");
      _db.execSQL("DELETE FROM `project_files_db`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is closed before the cleanup below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one; otherwise it rebuilds the file without the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Tells Room which type converters the DAO needs, keyed by the DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CalligraphyDao.class, CalligraphyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CalligraphyDao calligraphyDao() {
    // Fast path without locking once the DAO exists.
    if (_calligraphyDao != null) {
      return _calligraphyDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two threads racing past the first check still create
        // only one CalligraphyDao_Impl.
        if(_calligraphyDao == null) {
          _calligraphyDao = new CalligraphyDao_Impl(this);
        }
        return _calligraphyDao;
      }
    }
  }
}
