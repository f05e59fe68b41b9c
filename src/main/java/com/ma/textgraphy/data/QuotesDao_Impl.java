/*
 * Implements the quote DAO against quotes_db. Insert and delete each bind a Quotes object into a
 * prepared statement built once in the constructor and run it in its own transaction. getQuotes
 * copies every row into a new Quotes object and returns the list in descending id order.
 */
package com.ma.textgraphy.Data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class QuotesDao_Impl implements QuotesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Quotes> __insertionAdapterOfQuotes;

  private final EntityDeletionOrUpdateAdapter<Quotes> __deletionAdapterOfQuotes;

  public QuotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuotes = new EntityInsertionAdapter<Quotes>(__db) {
      @Override
      public String createQuery() {
        // The id is bound from the object rather than generated, so every insert needs a distinct
        // id. A repeated id violates the primary key, OR ABORT throws, and Insert's transaction
        // rolls back.
        return "INSERT OR ABORT INTO `quotes_db` (`id`,`quote`,`poet`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quotes value) {
        stmt.bindLong(1, value.id);
        if (value.quote == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.quote);
        }
        if (value.poet == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.poet);
        }
      }
    };
    this.__deletionAdapterOfQuotes = new EntityDeletionOrUpdateAdapter<Quotes>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an object with the right id deletes the row whatever its quote
        // and poet hold.
        return "DELETE FROM `quotes_db` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quotes value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void Insert(final Quotes quotes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if insert returns. A failed insert is rolled back
      // by endTransaction and its exception reaches the caller.
      __insertionAdapterOfQuotes.insert(quotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete(final Quotes quotes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not present changes no rows and raises no error; the returned count
      // is dropped.
      __deletionAdapterOfQuotes.handle(quotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Quotes> getQuotes() {
    final String _sql = "select * from quotes_db order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
      final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
      // An empty table yields an empty list, and a NULL quote or poet comes back as null.
      final List<Quotes> _result = new ArrayList<Quotes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Quotes _item;
        _item = new Quotes();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.quote = _cursor.getString(_cursorIndexOfQuote);
        _item.poet = _cursor.getString(_cursorIndexOfPoet);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
