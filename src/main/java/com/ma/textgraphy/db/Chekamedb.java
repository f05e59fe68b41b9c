/*
 * Saves poems, each a text and a poet name, in an SQLite table keyed by an id the caller supplies.
 * addPost checks getCount for that id and inserts only when none exists, showing one of two toasts
 * for the outcome. getCount opens the database and closes it again, so the db field is left
 * closed. Query methods that read it then need another open() call first.
 */
package com.ma.textgraphy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class Chekamedb extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "db_poems";
    private static final String POST_TABLE_NAME = "tbl_poems";
    private static final String COL_ID = "col_id";
    private static final String COL_MATN = "col_fntid";
    private static final String COL_POET = "col_poet";
    Context context;
    private static final String TAG = "DatabaseOpenHelper";
    private static final String SQL_COMMAND_CREATE_POST_TABLE = "CREATE TABLE IF NOT EXISTS "
            + POST_TABLE_NAME + "(" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_MATN + " TEXT, " + COL_POET + " TEXT);";

    SQLiteDatabase db;
    /**
     * Projection used by both queries; cursorToList2 looks its columns up by name.
     */
    String[] fonts = {
            COL_ID,
            COL_MATN,
            COL_POET
    };

    public Chekamedb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(SQL_COMMAND_CREATE_POST_TABLE);
        } catch (SQLException e) {
            Log.e(TAG, "onCreate: "+e.toString() );
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
    public void setPostIsVisited(int tid) {

    }

    /**
     * Deletes the row whose col_id equals the given id, and returns true if one was removed.
     */
    public boolean deleteContact(int tid) {
        db = this.getWritableDatabase();
        return db.delete(POST_TABLE_NAME, COL_ID + "=" + tid, null) > 0;
    }

    /**
     * tid becomes col_id, so the caller chooses the key instead of autoincrement. top goes into
     * the text column and type into the poet column.
     */
    public boolean addPost(int tid, String top, String type) {
        long result = 0;
        int count = getCount(tid);
        // A count above zero means the id is already stored; result then stays 0 and the method
        // reports failure.
        if (count == 0) {
            ContentValues values = new ContentValues();
            values.put(COL_MATN, top);
            values.put(COL_POET, type);
            values.put(COL_ID, tid);
            result = this.getWritableDatabase().insert(POST_TABLE_NAME, null, values);
        }
        // insert returns the new row id, here equal to tid, or -1. A tid of 0 or below therefore
        // also counts as failure even if the row was written.
        if (result> 0) {
            new CustomFontToast(context.getResources().getString(R.string.svd), context);
            return true;
        } else {
            new CustomFontToast(context.getResources().getString(R.string.hsbsvd), context);
            return false;
        }
    }

    /**
     * Returns 0 or 1 for the id, since col_id is the primary key.
     */
    public int getCount(int id) {
        Cursor cur = null;
        try {
            this.open();
            final String sql
                    = "select count(*) from " + POST_TABLE_NAME + " where " + COL_ID + " = ?";
            // The id is bound as a parameter rather than concatenated into the SQL.
            cur = db.rawQuery(sql, new String[]{String.valueOf(id)});
            if (cur.moveToFirst())
                return cur.getInt(0);
            else
                return 0;
        } finally {
            if (cur != null) {
                cur.close();
            }
            // Closing here leaves the db field closed after every call.
            if (db != null) {
                db.close();
            }
        }
    }

    public Chekamedb open() throws SQLException {
        db = this.getWritableDatabase();
        return this;
    }

    @Override
    public void close() {
        db = this.getWritableDatabase();
        db.close();
    }

    /**
     * Always returns a new empty list without querying the table.
     */
    public List<ChekameModel> getPosts() {
        List<ChekameModel> pollDetailses = new ArrayList<>();
        return pollDetailses;
    }

    public List<ChekameModel> getFaveFonts() throws SQLException {
        // Returns all poems in table order, with no filter.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                null, null,
                null, null, null, null);
        List<ChekameModel> emails = cursorToList2(cursor);
        cursor.close();
        return emails;
    }

    public List<ChekameModel> getFaveFont(int tid) throws SQLException {
        // Matches on col_id, so at most one poem is returned.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                COL_ID + " == " + tid, null,
                null, null, null, null);
        List<ChekameModel> emails = cursorToList2(cursor);
        cursor.close();
        return emails;
    }

    private List<ChekameModel> cursorToList2(Cursor cursor) {
        List<ChekameModel> clustersArrayList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ChekameModel clusters = new ChekameModel();
                clusters.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setMatn(cursor.getString(cursor.getColumnIndex(COL_MATN)));
                clusters.setPoet(cursor.getString(cursor.getColumnIndex(COL_POET)));
                clustersArrayList.add(clusters);
            }
        }
        return clustersArrayList;
    }



}
