/*
 * Stores undo and redo entries in a local SQLite table, one row per entry with a type string, a
 * value string and a flag that is 1 for undo and 0 for redo. Callers run open() first so the
 * shared db handle is set, and the query and delete methods reopen it if it has been closed.
 * Entries are added with addUndoRedo, the newest entry on one side is read with getLastItem and
 * the oldest id with getEarlyItem. Rows are removed by id, by flag, or all at once.
 */
package com.ma.textgraphy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ma.textgraphy.data.models.UndoRedoActorDB;

public class UndoRedoDB extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseOpenHelper";
    /**
     * Raising this number runs onUpgrade, which is empty, so an existing table is left unchanged.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "db_undo_redo";
    private static final String POST_TABLE_NAME = "tbl_undo_redo";
    private static final String COL_ID = "col_id";
    private static final String COL_TYPE = "col_type";
    private static final String COL_VALUE = "col_val";
    private static final String COL_IS_UNDO = "col_undo";

    /**
     * getEarlyItem relies on col_id being first in this array.
     */
    private String[] columns = new String[]{
            COL_ID, COL_TYPE, COL_VALUE, COL_IS_UNDO
    };

    /**
     * AUTOINCREMENT ids only grow, so ordering by col_id gives insertion order for the newest and
     * oldest queries.
     */
    private static final String SQL_COMMAND_CREATE_POST_TABLE =
            " CREATE TABLE IF NOT EXISTS " + POST_TABLE_NAME + " ("
                    + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_TYPE + " TEXT, "
                    + COL_VALUE + " TEXT, "
                    + COL_IS_UNDO + " INTEGER "
                    + ");";

    /**
     * The shared handle is set by open(), and the other methods call isOpen() on it, so open()
     * must run before them.
     */
    SQLiteDatabase db;
    public UndoRedoDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(SQL_COMMAND_CREATE_POST_TABLE);
        } catch (SQLException e) {
            // A failure is only logged, which leaves the database without the table.
            Log.e(TAG, "onCreateDB: " + e.toString());
        }
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    public boolean deleteall() {

        if (!db.isOpen()) {
            open();
        }
        // Returns true only when at least one row was removed, so an empty table gives false.
        return db.delete(POST_TABLE_NAME, null, null) > 0;

    }

    public boolean deleteContact(int post_id) {

        if (!db.isOpen()) {
            open();
        }
        return db.delete(POST_TABLE_NAME, COL_ID + "=" + post_id, null) > 0;

    }

    public int addUndoRedo(String type, String value, boolean isUndo) {
        if (!db.isOpen()) {
            open();
        }

        int post_id = 0;
        ContentValues cv = new ContentValues();

        cv.put(COL_TYPE, type);
        cv.put(COL_VALUE, value);
        // The flag is stored as 1 for undo and 0 for redo, matching the filters in the queries
        // below.
        cv.put(COL_IS_UNDO, isUndo ? 1 : 0);

        // This insert goes through getWritableDatabase() rather than the db field, and the new row
        // id it returns is discarded.
        getWritableDatabase().insert(POST_TABLE_NAME, null, cv);
        cv.clear();
        return post_id;
    }

    public UndoRedoDB open() throws SQLException {
        // An open handle is reused, so repeated calls do not reopen the database.
        if (db == null || !db.isOpen()) {
            db = this.getWritableDatabase();
        }
        return this;
    }

    @Override
    public void close() {
        if (db.isOpen()) {
            db.close();
        }
    }

    public int getEarlyItem( boolean isUndo) throws SQLException {
        if (!db.isOpen()) {
            open();
        }
        Cursor cursor = db.query(true, POST_TABLE_NAME, columns, COL_IS_UNDO + " == " + ((isUndo) ? 1 : 0), null,
                null, null, COL_ID + " ASC", "1");

        // When no row matches, id keeps this column index, which is 0 because col_id is first in
        // columns.
        int id = cursor.getColumnIndex(COL_ID);
        if (cursor.moveToFirst()) {
            id = cursor.getInt(id);
        }
        cursor.close();

        return id;
    }

    public int countItems(boolean isUndo) throws SQLException {

        if (!db.isOpen()) {
            open();
        }

        // The flag is compared as the quoted text '1' or '0'. SQLite converts it because the
        // column is INTEGER, so it still matches the stored numbers.
        Cursor cursor = db.rawQuery("select count(*) from " + POST_TABLE_NAME + " where " + COL_IS_UNDO + " = '" + ((isUndo) ? 1 : 0) + "' ", null);
        cursor.moveToFirst();
        // Reads the single count column, so three undo rows give 3.
        int count = cursor.getInt(cursor.getColumnIndex(cursor.getColumnName(0)));

        return count;
    }

    public boolean deleteAllRedos( boolean isUndo) throws SQLException {
        if (!db.isOpen()) {
            open();
        }
        db = getWritableDatabase();
        // Removes every row whose flag equals isUndo, so passing false clears only the redo side.
        return db.delete(POST_TABLE_NAME, COL_IS_UNDO + " == " + ((isUndo) ? 1 : 0), null) > 0;
    }

    public UndoRedoActorDB getLastItem( boolean isUndo) throws SQLException {
        if (!db.isOpen()) {
            open();
        }
        // DESC with a limit of 1 picks the highest id, which is the newest entry on that side. An
        // empty side gives null.
        Cursor cursor = db.query(true, POST_TABLE_NAME, columns, COL_IS_UNDO + " == " + ((isUndo) ? 1 : 0), null,
                null, null, COL_ID + " DESC", "1");
        UndoRedoActorDB obj = cursorlayers(cursor);
        cursor.close();
        return obj;
    }

    private UndoRedoActorDB cursorlayers(Cursor cursor) {
        UndoRedoActorDB obj = null;
        // Only the first row is mapped before the loop breaks, and the flag column is not copied
        // into the object.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                obj = new UndoRedoActorDB();
                obj.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                obj.setAction(cursor.getString(cursor.getColumnIndex(COL_TYPE)));
                obj.setData(cursor.getString(cursor.getColumnIndex(COL_VALUE)));
                break;
            }
            return obj;
        } else {
            return null;
        }
    }
}
