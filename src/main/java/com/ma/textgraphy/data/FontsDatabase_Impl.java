/*
 * Supplies the Room machinery behind FontsDatabase. Its open helper creates, drops, migrates and
 * validates the `fonts_db` table. It also sets up an invalidation tracker for that table, a bulk
 * clear, and a lazily created DAO. Room calls the delegate hooks while opening the file:
 * onValidateSchema compares the live table with the expected columns, and the stored identity hash
 * ties the file to schema version 76.
 */
package com.ma.textgraphy.Data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FontsDatabase_Impl extends FontsDatabase {
  private volatile FontsDao _fontsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 76 must match the @Database version. The hash strings are checked against the hash
    // stored in room_master_table, and a mismatch at the same version makes Room refuse to open
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(76) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // liked and beenuse default to 0 and cannot be NULL, while the two text columns may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fonts_db` (`id_fonts` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fontname` TEXT, `fontttf` TEXT, `liked` INTEGER NOT NULL DEFAULT 0, `beenuse` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2da0a3c05bf39d49fcba2096a41b129f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // On a destructive migration the table is dropped and each registered callback is
        // notified, before Room recreates the tables.
        _db.execSQL("DROP TABLE IF EXISTS `fonts_db`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up before user callbacks
        // run, so the callbacks see a ready database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, type, NOT NULL flag, primary-key position and default value.
        // The existing table must match all of them, so a column in the asset file with another
        // default fails validation.
        final HashMap<String, TableInfo.Column> _columnsFontsDb = new HashMap<String, TableInfo.Column>(5);
        _columnsFontsDb.put("id_fonts", new TableInfo.Column("id_fonts", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontsDb.put("fontname", new TableInfo.Column("fontname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontsDb.put("fontttf", new TableInfo.Column("fontttf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFontsDb.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFontsDb.put("beenuse", new TableInfo.Column("beenuse", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFontsDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFontsDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFontsDb = new TableInfo("fonts_db", _columnsFontsDb, _foreignKeysFontsDb, _indicesFontsDb);
        final TableInfo _existingFontsDb = TableInfo.read(_db, "fonts_db");
        // On a mismatch, Room refuses the database and the message shows the expected and found
        // layouts side by side.
        if (! _infoFontsDb.equals(_existingFontsDb)) {
          return new RoomOpenHelper.ValidationResult(false, "fonts_db(com.ma.textgraphy.Data.Fonts).\n"
                  + " Expected:\n" + _infoFontsDb + "\n"
                  + " Found:\n" + _existingFontsDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2da0a3c05bf39d49fcba2096a41b129f", "dec05172ed589f96379d1d1ed131f3db");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only fonts_db is observed; there are no FTS shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fonts_db");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fonts_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes it into the main file. VACUUM runs
      // only outside a transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FontsDao fontsDao() {
    if (_fontsDao != null) {
      return _fontsDao;
    } else {
      // The null check is repeated under this instance's lock, so each database object hands out a
      // single shared FontsDao_Impl.
      synchronized(this) {
        if(_fontsDao == null) {
          _fontsDao = new FontsDao_Impl(this);
        }
        return _fontsDao;
      }
    }
  }
}
