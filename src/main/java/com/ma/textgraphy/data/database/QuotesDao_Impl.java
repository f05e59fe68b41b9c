/*
 * Implements QuotesDao over a RoomDatabase, using insertion and deletion adapters built once in
 * the constructor plus one mapped SELECT. Each write runs in its own transaction, and the read
 * copies cursor rows into new Quotes and releases its resources in a finally block.
 */
package com.ma.textgraphy.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuotesDao_Impl implements QuotesDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Quotes> __insertionAdapterOfQuotes;

    private final EntityDeletionOrUpdateAdapter<Quotes> __deletionAdapterOfQuotes;

    public QuotesDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfQuotes = new EntityInsertionAdapter<Quotes>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. A Quotes
                // with id 0 gets a fresh id, while one with id 5 is inserted as 5 and aborts if 5
                // already exists.
                return "INSERT OR ABORT INTO `quotes_db` (`id`,`quote`,`poet`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Quotes value) {
                stmt.bindLong(1, value.id);
                // A null quote is bound as SQL NULL here, not rejected in Java.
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
        this.__deletionAdapterOfQuotes = new EntityDeletionOrUpdateAdapter<Quotes>(db) {
            @Override
            public String createQuery() {
                // Matches on id only; the other fields are ignored, and an id with no row deletes
                // nothing.
                return "DELETE FROM `quotes_db` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Quotes value) {
                stmt.bindLong(1, value.id);
            }
        };
    }

    @Override
    public void Insert(final Quotes quot) {
        __db.assertNotSuspendingTransaction();
        // On an ABORT conflict, insert throws, setTransactionSuccessful is skipped, endTransaction
        // rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfQuotes.insert(quot);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Delete(final Quotes quot) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfQuotes.handle(quot);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Quotes> getQuotes() {
        // Sorting by id, highest first, lists the most recently assigned ids first.
        final String _sql = "select * from quotes_db order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
            final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
            // An empty table gives an empty list, never null.
            final List<Quotes> _result = new ArrayList<Quotes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Quotes _item;
                _item = new Quotes();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfQuote)) {
                    _item.quote = null;
                } else {
                    _item.quote = _cursor.getString(_cursorIndexOfQuote);
                }
                if (_cursor.isNull(_cursorIndexOfPoet)) {
                    _item.poet = null;
                } else {
                    _item.poet = _cursor.getString(_cursorIndexOfPoet);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Always runs: it closes the cursor and returns the pooled statement, even if mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
