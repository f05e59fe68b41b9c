/*
 * Implements the font data-access methods on the `fonts_db` table through one RoomDatabase.
 * updateFont binds a Fonts object into a prepared UPDATE and runs it inside a transaction. Each
 * read method runs a fixed SELECT, copies every returned row field by field into a new Fonts
 * object, and frees the cursor and pooled statement in a finally block. The read methods differ
 * only in their WHERE and ORDER BY clauses and in whether they return a list or a single object.
 */
package com.ma.textgraphy.Data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FontsDao_Impl implements FontsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Fonts> __updateAdapterOfFonts;

  public FontsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfFonts = new EntityDeletionOrUpdateAdapter<Fonts>(__db) {
      @Override
      public String createQuery() {
        // Every column, including the key, is set from the object, and the row is matched by the
        // same id. OR ABORT makes a constraint violation throw and undoes this statement.
        return "UPDATE OR ABORT `fonts_db` SET `id_fonts` = ?,`fontname` = ?,`fontttf` = ?,`liked` = ?,`beenuse` = ? WHERE `id_fonts` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fonts value) {
        // Placeholders are bound in query order: 1 to 5 are the SET values and 6 is the WHERE key.
        // Reordering the columns in createQuery means reordering these binds.
        stmt.bindLong(1, value.id);
        // bindString does not accept null, so a null name is bound with bindNull. The text columns
        // allow NULL, so a Fonts with no name is stored as NULL rather than failing.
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
        stmt.bindLong(4, value.liked);
        stmt.bindLong(5, value.used);
        // The WHERE key repeats parameter 1. For a Fonts with id 7 this gives SET id_fonts = 7 ...
        // WHERE id_fonts = 7, so an id missing from the table updates zero rows without error.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void updateFont(final Fonts font) {
    __db.assertNotSuspendingTransaction();
    // The update commits only if setTransactionSuccessful runs. If handle throws, endTransaction
    // in the finally block rolls it back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but the count is dropped, so callers cannot
      // tell whether the id matched a row.
      __updateAdapterOfFonts.handle(font);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Fonts> getFarsiFonts() {
    // Only rows whose beenuse is exactly 1 are returned, sorted by fontname ascending. SQLite
    // sorts NULL names first.
    final String _sql = "select * from fonts_db where beenuse = 1 order by fontname asc";
    // The statement is taken from Room's shared pool with zero bind arguments. It must be released
    // in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fonts");
      final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontname");
      final int _cursorIndexOfFontFile = CursorUtil.getColumnIndexOrThrow(_cursor, "fontttf");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "beenuse");
      // The list is presized to the row count. With no matching rows the loop never runs, and an
      // empty list is returned, not null.
      final List<Fonts> _result = new ArrayList<Fonts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fonts _item;
        _item = new Fonts();
        // getString yields null for a NULL cell, and the name and file columns allow NULL, so
        // callers may see a null fontName or fontFile.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fontName = _cursor.getString(_cursorIndexOfFontName);
        _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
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
  public List<Fonts> getEnglishFonts() {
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
      while(_cursor.moveToNext()) {
        final Fonts _item;
        _item = new Fonts();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fontName = _cursor.getString(_cursorIndexOfFontName);
        _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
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
    // This query filters on beenuse = 3 and has no ORDER BY, so the row order is not fixed by the
    // query.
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
      while(_cursor.moveToNext()) {
        final Fonts _item;
        _item = new Fonts();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fontName = _cursor.getString(_cursorIndexOfFontName);
        _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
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
    // Any positive liked value qualifies: 1 and 5 both match, while 0 and negative values do not.
    // There is no ORDER BY here either.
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
      while(_cursor.moveToNext()) {
        final Fonts _item;
        _item = new Fonts();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fontName = _cursor.getString(_cursorIndexOfFontName);
        _item.fontFile = _cursor.getString(_cursorIndexOfFontFile);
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
    final String _sql = "select * from fonts_db where id_fonts = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
      // moveToFirst is false when no row matched, and only then is null returned, so callers must
      // handle null for an unknown id.
      if(_cursor.moveToFirst()) {
        _result = new Fonts();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.fontName = _cursor.getString(_cursorIndexOfFontName);
        _result.fontFile = _cursor.getString(_cursorIndexOfFontFile);
        _result.liked = _cursor.getInt(_cursorIndexOfLiked);
        _result.used = _cursor.getInt(_cursorIndexOfUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
