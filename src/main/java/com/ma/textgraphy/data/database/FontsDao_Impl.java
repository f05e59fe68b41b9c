/*
 * Maps rows of the fonts_db table to Fonts objects and back, using the RoomDatabase passed to the
 * constructor. Each read runs a fixed SELECT through DBUtil.query, finds the column indexes by
 * name, copies each row into a new Fonts, and closes the cursor and releases the pooled statement
 * in a finally block. The one write, updateFont, binds every column of a Fonts into an UPDATE
 * keyed by its id and runs it inside a transaction. The beenuse value picks the list: 1 for
 * getFarsiFonts, 2 for getEnglishFonts and 3 for getSymbolFonts, while getFavouriteFonts filters
 * on liked > 0 regardless of beenuse.
 */
package com.ma.textgraphy.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FontsDao_Impl implements FontsDao {
    // Database that every query and the update adapter run against; set once in the constructor.
    private final RoomDatabase __db;

    // Builds the UPDATE statement once and binds one Fonts into it on each call.
    private final EntityDeletionOrUpdateAdapter<Fonts> __updateAdapterOfFonts;

    public FontsDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__updateAdapterOfFonts = new EntityDeletionOrUpdateAdapter<Fonts>(db) {
            @Override
            public String createQuery() {
                // OR ABORT undoes this statement if it breaks a constraint. id_fonts is both set
                // and used in the WHERE, so a matched row keeps its id. A Fonts whose id matches
                // no row changes nothing.
                return "UPDATE OR ABORT `fonts_db` SET `id_fonts` = ?,`fontname` = ?,`fontttf` = ?,`liked` = ?,`beenuse` = ? WHERE `id_fonts` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Fonts value) {
                // Bind positions follow the ? order in createQuery: 1 to 5 are the SET columns,
                // and 6 repeats the id for the WHERE clause.
                stmt.bindLong(1, value.id);
                // A null fontName is stored as SQL NULL, not as a string; fontFile below gets the
                // same treatment.
                if (value.fontName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fontName);
                }
                if (value.fontFile == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fontFile);
                }
                // liked and used are Java ints, so they are always bound as numbers, which fits
                // the NOT NULL integer columns.
                stmt.bindLong(4, value.liked);
                stmt.bindLong(5, value.used);
                stmt.bindLong(6, value.id);
            }
        };
    }

    @Override
    public void updateFont(final Fonts fonts) {
        // Fails fast if this blocking call is made while a suspending transaction is active.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful must run before endTransaction for the update to commit; if
        // handle throws, it is skipped and endTransaction rolls the update back.
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed; updateFont discards it, so callers cannot
            // tell whether the id matched.
            __updateAdapterOfFonts.handle(fonts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Fonts> getFarsiFonts() {
        // Takes no arguments and sorts rows by fontname, A to Z.
        final String _sql = "select * from fonts_db where beenuse = 1 order by fontname asc";
        // Takes a pooled query object with zero bind arguments; it must be released in the finally
        // block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index lookup throws if the column is absent, so a changed schema fails here
            // rather than reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fonts");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontname");
            final int _cursorIndexOfFontFile = CursorUtil.getColumnIndexOrThrow(_cursor, "fontttf");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "beenuse");
            // The list is sized to the row count; an empty result gives an empty list, never null.
            final List<Fonts> _result = new ArrayList<Fonts>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and returns false at the end.
            while (_cursor.moveToNext()) {
                final Fonts _item;
                _item = new Fonts();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Checking isNull keeps an SQL NULL as a Java null rather than turning it into
                // some other value.
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _item.fontName = null;
                } else {
                    _item.fontName = _cursor.getString(_cursorIndexOfFontName);
                }
                if (_cursor.isNull(_cursorIndexOfFontFile)) {
                    _item.fontFile = null;
                } else {
                    _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
                }
                _item.liked = _cursor.getInt(_cursorIndexOfLiked);
                _item.used = _cursor.getInt(_cursorIndexOfUsed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws: the cursor is closed first, then the
            // statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Fonts> getEnglishFonts() {
        // Same mapping as getFarsiFonts, but selects rows where beenuse is 2.
        final String _sql = "select * from fonts_db where beenuse = 2 order by fontname asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fonts");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontname");
            final int _cursorIndexOfFontFile = CursorUtil.getColumnIndexOrThrow(_cursor, "fontttf");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "beenuse");
            final List<Fonts> _result = new ArrayList<Fonts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Fonts _item;
                _item = new Fonts();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _item.fontName = null;
                } else {
                    _item.fontName = _cursor.getString(_cursorIndexOfFontName);
                }
                if (_cursor.isNull(_cursorIndexOfFontFile)) {
                    _item.fontFile = null;
                } else {
                    _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
                }
                _item.liked = _cursor.getInt(_cursorIndexOfLiked);
                _item.used = _cursor.getInt(_cursorIndexOfUsed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Fonts> getSymbolFonts() {
        // Selects beenuse = 3 with no ORDER BY, so rows come back in whatever order SQLite returns
        // them, not sorted by name.
        final String _sql = "select * from fonts_db where beenuse = 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fonts");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontname");
            final int _cursorIndexOfFontFile = CursorUtil.getColumnIndexOrThrow(_cursor, "fontttf");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "beenuse");
            final List<Fonts> _result = new ArrayList<Fonts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Fonts _item;
                _item = new Fonts();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _item.fontName = null;
                } else {
                    _item.fontName = _cursor.getString(_cursorIndexOfFontName);
                }
                if (_cursor.isNull(_cursorIndexOfFontFile)) {
                    _item.fontFile = null;
                } else {
                    _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
                }
                _item.liked = _cursor.getInt(_cursorIndexOfLiked);
                _item.used = _cursor.getInt(_cursorIndexOfUsed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Fonts> getFavouriteFonts() {
        // Any positive liked value counts: a row with liked 2 is returned and one with 0 is not.
        // There is no ORDER BY.
        final String _sql = "select * from fonts_db where liked > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fonts");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontname");
            final int _cursorIndexOfFontFile = CursorUtil.getColumnIndexOrThrow(_cursor, "fontttf");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "beenuse");
            final List<Fonts> _result = new ArrayList<Fonts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Fonts _item;
                _item = new Fonts();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _item.fontName = null;
                } else {
                    _item.fontName = _cursor.getString(_cursorIndexOfFontName);
                }
                if (_cursor.isNull(_cursorIndexOfFontFile)) {
                    _item.fontFile = null;
                } else {
                    _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
                }
                _item.liked = _cursor.getInt(_cursorIndexOfLiked);
                _item.used = _cursor.getInt(_cursorIndexOfUsed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Fonts getFont(final int id) {
        // Has one placeholder, filled with the requested id below.
        final String _sql = "select * from fonts_db where id_fonts = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fonts");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontname");
            final int _cursorIndexOfFontFile = CursorUtil.getColumnIndexOrThrow(_cursor, "fontttf");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "beenuse");
            final Fonts _result;
            // id_fonts is the primary key, so at most one row matches. moveToFirst returns false
            // when none does.
            if (_cursor.moveToFirst()) {
                _result = new Fonts();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _result.fontName = null;
                } else {
                    _result.fontName = _cursor.getString(_cursorIndexOfFontName);
                }
                if (_cursor.isNull(_cursorIndexOfFontFile)) {
                    _result.fontFile = null;
                } else {
                    _result.fontFile = _cursor.getString(_cursorIndexOfFontFile);
                }
                _result.liked = _cursor.getInt(_cursorIndexOfLiked);
                _result.used = _cursor.getInt(_cursorIndexOfUsed);
            } else {
                // An unknown id returns null rather than throwing, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
