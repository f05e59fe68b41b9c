/*
 * Wires FontsDatabase into Room. It builds the SQLite open helper whose callback creates,
 * validates and opens the fonts_db table, makes an invalidation tracker that watches fonts_db, and
 * lazily supplies one FontsDao_Impl. The two hash strings given to RoomOpenHelper are checked
 * against the room_master_table row written in createAllTables, so a file recorded with a
 * different schema is not accepted as this one.
 */
package com.ma.textgraphy.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FontsDatabase_Impl extends FontsDatabase {
    // Cached DAO; volatile supports the double-checked creation in fontsDao.
    private volatile FontsDao _fontsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 77 must match the version in @Database on FontsDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(77) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This definition must match the expected columns in onValidateSchema: id_fonts is
                // autoincrement, the two text columns allow NULL, and liked and beenuse are NOT
                // NULL with default 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fonts_db` (`id_fonts` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fontname` TEXT, `fontttf` TEXT, `liked` INTEGER NOT NULL DEFAULT 0, `beenuse` INTEGER NOT NULL DEFAULT 0)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper below, so later
                // opens can confirm the schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2da0a3c05bf39d49fcba2096a41b129f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: it drops the table, then tells each registered
                // callback.
                _db.execSQL("DROP TABLE IF EXISTS `fonts_db`");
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
                // Stores the open database and starts invalidation tracking before the user
                // callbacks' onOpen runs, so those callbacks find the database ready.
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
                // Runs before any migration, such as MIGRATION_76_77, is applied.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column is given as name, type, notNull, primary-key position (0 if none)
                // and default. For example, id_fonts is notNull at key position 1, and liked
                // defaults to "0".
                final HashMap<String, TableInfo.Column> _columnsFontsDb = new HashMap<String, TableInfo.Column>(5);
                _columnsFontsDb.put("id_fonts", new TableInfo.Column("id_fonts", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFontsDb.put("fontname", new TableInfo.Column("fontname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFontsDb.put("fontttf", new TableInfo.Column("fontttf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFontsDb.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsFontsDb.put("beenuse", new TableInfo.Column("beenuse", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFontsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFontsDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFontsDb = new TableInfo("fonts_db", _columnsFontsDb, _foreignKeysFontsDb, _indicesFontsDb);
                // Reads the table actually in the file, whether created here, copied from the
                // asset or migrated. Any difference from the expected layout returns a failure
                // that shows both descriptions.
                final TableInfo _existingFontsDb = TableInfo.read(_db, "fonts_db");
                if (!_infoFontsDb.equals(_existingFontsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "fonts_db(com.ma.textgraphy.data.database.Fonts).\n"
                            + " Expected:\n" + _infoFontsDb + "\n"
                            + " Found:\n" + _existingFontsDb);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2da0a3c05bf39d49fcba2096a41b129f", "dec05172ed589f96379d1d1ed131f3db");
        // Puts the context, the database file name and the callback above into the helper
        // configuration; the configured factory then creates the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches fonts_db only.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fonts_db");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row inside a transaction, so the table is either emptied fully or left
            // unchanged.
            _db.execSQL("DELETE FROM `fonts_db`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint runs after the transaction ends. VACUUM runs only when no
            // outer transaction is still open, because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps FontsDao to its empty converter list.
        _typeConvertersMap.put(FontsDao.class, FontsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public FontsDao fontsDao() {
        // Double-checked lazy creation gives one DAO per database instance, with no lock after the
        // first call.
        if (_fontsDao != null) {
            return _fontsDao;
        } else {
            synchronized(this) {
                if(_fontsDao == null) {
                    _fontsDao = new FontsDao_Impl(this);
                }
                return _fontsDao;
            }
        }
    }
}
