/*
 * Implements CalligraphyDatabase on Room's runtime: it creates, drops and validates five tables at
 * schema version 11, sets up an invalidation tracker over them, and hands out one lazily built
 * CalligraphyDao_Impl. Room calls createOpenHelper when the database is built. When the file is
 * new, createAllTables writes the schema and the identity hash; after a migration,
 * onValidateSchema compares each table on disk with the expected layout and reports the first one
 * that differs. onOpen stores the open handle and starts the tracker before any callback runs.
 * clearAllTables empties every table in one transaction, then checkpoints and compacts the file.
 */
package com.ma.textgraphy.Data;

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
import java.util.Set;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class CalligraphyDatabase_Impl extends CalligraphyDatabase {
  // Cached DAO; it is volatile so that the unlocked read in calligraphyDao sees a fully built
  // instance published by another thread.
  private volatile CalligraphyDao _calligraphyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version. Because the builder uses destructive fallback, opening an older
    // file that has no migration path calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only square carries a DEFAULT. The validation below expects the same "0" default, so
        // changing one without the other fails the schema check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_calligraphy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_id` INTEGER NOT NULL, `layer` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` INTEGER NOT NULL, `w` INTEGER NOT NULL, `blur` INTEGER NOT NULL, `square` INTEGER NOT NULL DEFAULT 0, `color` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `roundness` INTEGER NOT NULL, `alpha` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_calligraphy_layer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_id` INTEGER NOT NULL, `layer` INTEGER NOT NULL)");
        // Allows at most one layer row for each (view_id, layer) pair; an insert that repeats a
        // pair conflicts with this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_calligraphy_layer_view_id_layer` ON `tbl_calligraphy_layer` (`view_id`, `layer`)");
        // Same shape as tbl_calligraphy, except that z is REAL, there is no color or alpha, and
        // src_in stores the EraseModel boolean as an integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_erases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_id` INTEGER NOT NULL, `layer` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `z` REAL NOT NULL, `w` INTEGER NOT NULL, `blur` INTEGER NOT NULL, `square` INTEGER NOT NULL DEFAULT 0, `rotate` INTEGER NOT NULL, `roundness` INTEGER NOT NULL, `src_in` INTEGER NOT NULL)");
        // view_type and data lack NOT NULL, so both may hold null; is_redo is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `undo_redo_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `view_type` TEXT, `data` TEXT, `is_redo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_files_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_file` TEXT, `file` TEXT)");
        // Room's bookkeeping table: row 42 holds the identity hash, which Room checks against the
        // hash given to the delegate when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33000572068b769fc906bc7de7cf61f3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five app tables but keeps room_master_table; createAllTables later rewrites
        // its row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_calligraphy`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_calligraphy_layer`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_erases`");
        _db.execSQL("DROP TABLE IF EXISTS `undo_redo_model`");
        _db.execSQL("DROP TABLE IF EXISTS `project_files_db`");
        // After the drop, each registered builder callback is told of the destructive migration,
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the file is first created, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle and starts table-change tracking before any user callback runs, so
        // callbacks receive a database that is already tracked.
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
        // Removes Room's full-text-search sync triggers before a migration runs; none of the five
        // tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the column name, SQL type, NOT NULL flag, position in the primary key
        // (1 for id, 0 otherwise) and default value text. The expected TableInfo is compared with
        // TableInfo.read from the file, and the first table that differs returns a failed result
        // carrying both descriptions.
        final HashMap<String, TableInfo.Column> _columnsTblCalligraphy = new HashMap<String, TableInfo.Column>(13);
        _columnsTblCalligraphy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("layer", new TableInfo.Column("layer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("z", new TableInfo.Column("z", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("w", new TableInfo.Column("w", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("blur", new TableInfo.Column("blur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default must read "0" to match DEFAULT 0 in createAllTables.
        _columnsTblCalligraphy.put("square", new TableInfo.Column("square", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("roundness", new TableInfo.Column("roundness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphy.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCalligraphy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCalligraphy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCalligraphy = new TableInfo("tbl_calligraphy", _columnsTblCalligraphy, _foreignKeysTblCalligraphy, _indicesTblCalligraphy);
        final TableInfo _existingTblCalligraphy = TableInfo.read(_db, "tbl_calligraphy");
        // Room turns a failed result into an exception whose message carries this Expected/Found
        // text.
        if (!_infoTblCalligraphy.equals(_existingTblCalligraphy)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_calligraphy(com.ma.textgraphy.Data.Calligraphy).\n"
                  + " Expected:\n" + _infoTblCalligraphy + "\n"
                  + " Found:\n" + _existingTblCalligraphy);
        }
        final HashMap<String, TableInfo.Column> _columnsTblCalligraphyLayer = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCalligraphyLayer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphyLayer.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCalligraphyLayer.put("layer", new TableInfo.Column("layer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCalligraphyLayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCalligraphyLayer = new HashSet<TableInfo.Index>(1);
        // The expected index must match the unique index created above, including its name, its
        // uniqueness and its column order.
        _indicesTblCalligraphyLayer.add(new TableInfo.Index("index_tbl_calligraphy_layer_view_id_layer", true, Arrays.asList("view_id","layer")));
        final TableInfo _infoTblCalligraphyLayer = new TableInfo("tbl_calligraphy_layer", _columnsTblCalligraphyLayer, _foreignKeysTblCalligraphyLayer, _indicesTblCalligraphyLayer);
        final TableInfo _existingTblCalligraphyLayer = TableInfo.read(_db, "tbl_calligraphy_layer");
        if (!_infoTblCalligraphyLayer.equals(_existingTblCalligraphyLayer)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_calligraphy_layer(com.ma.textgraphy.Data.CalligraphyLayer).\n"
                  + " Expected:\n" + _infoTblCalligraphyLayer + "\n"
                  + " Found:\n" + _existingTblCalligraphyLayer);
        }
        final HashMap<String, TableInfo.Column> _columnsTblErases = new HashMap<String, TableInfo.Column>(12);
        _columnsTblErases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("view_id", new TableInfo.Column("view_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("layer", new TableInfo.Column("layer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblErases.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // z is REAL here, unlike the INTEGER z in tbl_calligraphy.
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
        if (!_infoTblErases.equals(_existingTblErases)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_erases(com.ma.textgraphy.Data.EraseModel).\n"
                  + " Expected:\n" + _infoTblErases + "\n"
                  + " Found:\n" + _existingTblErases);
        }
        final HashMap<String, TableInfo.Column> _columnsUndoRedoModel = new HashMap<String, TableInfo.Column>(4);
        _columnsUndoRedoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for view_type and data, matching their nullable TEXT columns.
        _columnsUndoRedoModel.put("view_type", new TableInfo.Column("view_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUndoRedoModel.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUndoRedoModel.put("is_redo", new TableInfo.Column("is_redo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUndoRedoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUndoRedoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUndoRedoModel = new TableInfo("undo_redo_model", _columnsUndoRedoModel, _foreignKeysUndoRedoModel, _indicesUndoRedoModel);
        final TableInfo _existingUndoRedoModel = TableInfo.read(_db, "undo_redo_model");
        if (!_infoUndoRedoModel.equals(_existingUndoRedoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "undo_redo_model(com.ma.textgraphy.Data.UndoRedoModel).\n"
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
        if (!_infoProjectFilesDb.equals(_existingProjectFilesDb)) {
          return new RoomOpenHelper.ValidationResult(false, "project_files_db(com.ma.textgraphy.Data.FilesModel).\n"
                  + " Expected:\n" + _infoProjectFilesDb + "\n"
                  + " Found:\n" + _existingProjectFilesDb);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33000572068b769fc906bc7de7cf61f3", "d2ab4113369d142d9c1a45614d990fbf");
    // The file name comes from the builder (view_options_db), and the factory in the configuration
    // creates the SQLite helper that uses the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no database views, so both maps are empty; the tracker
    // watches the five table names for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_calligraphy","tbl_calligraphy_layer","tbl_erases","undo_redo_model","project_files_db");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard, which the builder's allowMainThreadQueries setting turns off.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so either every table is emptied or, if one
      // delete fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_calligraphy`");
      _db.execSQL("DELETE FROM `tbl_calligraphy_layer`");
      _db.execSQL("DELETE FROM `tbl_erases`");
      _db.execSQL("DELETE FROM `undo_redo_model`");
      _db.execSQL("DELETE FROM `project_files_db`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs; without setTransactionSuccessful, it rolls the transaction
      // back.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves pending pages into the main file before
      // compaction; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open, for example when this method runs inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CalligraphyDao calligraphyDao() {
    // Double-checked lazy creation on this instance's lock: once the DAO is built the fast path
    // skips locking, and the inner check keeps a single DAO per database.
    if (_calligraphyDao != null) {
      return _calligraphyDao;
    } else {
      synchronized(this) {
        if(_calligraphyDao == null) {
          _calligraphyDao = new CalligraphyDao_Impl(this);
        }
        return _calligraphyDao;
      }
    }
  }
}
