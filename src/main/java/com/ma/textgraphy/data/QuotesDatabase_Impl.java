/*
 * Room database implementation for one table, quotes_db, with an integer primary key id and
 * nullable quote and poet text, at schema version 1. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates that table and forwards create, open and
 * destructive-migration events to registered callbacks. The stored identity hash lets Room detect
 * a schema mismatch on open. The invalidation tracker watches quotes_db, and quotesDao hands out
 * one lazily created, shared DAO.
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

@SuppressWarnings("unchecked")
public final class QuotesDatabase_Impl extends QuotesDatabase {
  private volatile QuotesDao _quotesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version; the two hash strings passed after the
    // delegate are what RoomOpenHelper checks against the stored identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quotes_db` (`id` INTEGER NOT NULL, `quote` TEXT, `poet` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single fixed row with the identity hash, which RoomOpenHelper
        // reads back on open to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4cdbd3affcfa54c2094c6b9f5e95f74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only quotes_db is dropped; callbacks are then told that a destructive migration
        // happened.
        _db.execSQL("DROP TABLE IF EXISTS `quotes_db`");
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
        // The opened database is stored before the invalidation tracker is initialised, and both
        // happen before user callbacks run.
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape: id is a non-null INTEGER at primary-key position 1; quote and poet
        // are nullable TEXT outside the key.
        final HashMap<String, TableInfo.Column> _columnsQuotesDb = new HashMap<String, TableInfo.Column>(3);
        _columnsQuotesDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotesDb.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotesDb.put("poet", new TableInfo.Column("poet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuotesDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuotesDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuotesDb = new TableInfo("quotes_db", _columnsQuotesDb, _foreignKeysQuotesDb, _indicesQuotesDb);
        final TableInfo _existingQuotesDb = TableInfo.read(_db, "quotes_db");
        // Any difference from the table actually on disk returns a failed result carrying the
        // expected and found descriptions, and a false result makes the open fail.
        if (! _infoQuotesDb.equals(_existingQuotesDb)) {
          return new RoomOpenHelper.ValidationResult(false, "quotes_db(com.ma.textgraphy.Data.Quotes).\n"
                  + " Expected:\n" + _infoQuotesDb + "\n"
                  + " Found:\n" + _existingQuotesDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4cdbd3affcfa54c2094c6b9f5e95f74", "89fdcbc895a94dba4af590f9788fa8f7");
    // The helper configuration takes Room's context, database name and the callback above; the
    // configured factory builds the real SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables or views; only quotes_db is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quotes_db");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deletion and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, and the finally block ends it even if the delete
      // throws.
      _db.execSQL("DELETE FROM `quotes_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction a full WAL checkpoint is forced, then VACUUM reclaims space; VACUUM
      // is skipped while an outer transaction is still open, because it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuotesDao quotesDao() {
    // Double-checked locking on the volatile field ensures that concurrent callers share a single
    // DAO instance.
    if (_quotesDao != null) {
      return _quotesDao;
    } else {
      synchronized(this) {
        if(_quotesDao == null) {
          _quotesDao = new QuotesDao_Impl(this);
        }
        return _quotesDao;
      }
    }
  }
}
