/*
 * Stores circle-shape records in a SQLite table in the db_circles database, grouped by the col_tid
 * value that callers pass as tid or poemid. The addPost overloads and addPostfloat each insert one
 * row. deleteContact removes a whole group, while undo removes only the newest row of a group,
 * which it finds through getLastCircles. The read methods getCircles and getLastCircles use the
 * shared db field directly, so open() or an earlier write must have set it first. The two cursor
 * converters turn rows into Circles objects.
 */
package com.ma.textgraphy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CirclesDB extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseOpenHelper";
    private static final String DATABASE_NAME = "db_circles";
    private static final String POST_TABLE_NAME = "tbl_circles";

    //DB INFO
    private static final int DATABASE_VERSION = 4;

    //DB POST TABLE COLUMNS
    private static final String COL_ID = "col_id";
    /**
     * Group key: deleteContact, getCircles and getLastCircles all filter on this column.
     */
    private static final String COL_TID = "col_tid";
    private static final String COL_XX = "col_xx";
    private static final String COL_YY = "col_yy";
    private static final String COL_ZZ = "col_zz";
    private static final String COL_BL = "col_bl";
    private static final String COL_SQ = "col_sq";
    private static final String COL_WW = "col_ww";
    private static final String COL_Rx = "col_roundness";
    private static final String COL_SRC_IN = "col_src_in";


    /**
     * The column order here differs from the fonts projection, but the converters look columns up
     * by name, so the order does not matter. col_sq and col_src_in default to 0 when an insert
     * leaves them out.
     */
    private static final String SQL_COMMAND_CREATE_POST_TABLE =
            "CREATE TABLE IF NOT EXISTS " + POST_TABLE_NAME + "(" +
                    COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COL_TID + " INTEGER, " +
                    COL_XX + " REAL, " +
                    COL_YY + " REAL, " +
                    COL_BL + " INTEGER, " +
                    COL_Rx + " INTEGER, " +
                    COL_WW + " INTEGER, " +
                    COL_SQ + " INTEGER default 0, " +
                    COL_SRC_IN + " INTEGER default 0, " +
                    COL_ZZ + " REAL " + ");";

    /**
     * Projection used by every query in this class.
     */
    String[] fonts = {COL_ID, COL_TID, COL_XX, COL_YY, COL_ZZ, COL_BL, COL_SQ, COL_WW, COL_Rx, COL_SRC_IN};
    Context context;
    /**
     * Shared handle, set by open, deleteall, deleteContact, undo and close. getCircles and
     * getLastCircles read it without setting it, so one of those must run first.
     */
    SQLiteDatabase db;

    public CirclesDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        //Create Post table
        try {
            // IF NOT EXISTS makes a repeat run harmless. A failure is only logged, so the helper
            // carries on without the table.
            db.execSQL(SQL_COMMAND_CREATE_POST_TABLE);
        } catch (SQLException e) {
            Log.e(TAG, "onCreate: " + e.toString());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public boolean deleteall() {
        db = this.getWritableDatabase();
        // delete returns the number of rows removed, so an already empty table gives false.
        return db.delete(POST_TABLE_NAME, null, null) > 0;
    }
    //delete Contact
    public boolean deleteContact(int postId) {
        db = this.getWritableDatabase();
        // Removes every row of the group. postId is an int, so concatenating it into the where
        // clause needs no quoting.
        return db.delete(POST_TABLE_NAME, COL_TID + "=" + postId, null) > 0;
    }

    //Insert Post
    public boolean addPost(int tid, int xx,int yy,int zz,int bl,int ww,int roundness, boolean srcIn) {
        // In this overload col_sq is always stored as 0; the next overload takes it from the
        // caller as sq.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_TID, tid);
        contentValues.put(COL_XX, xx);
        contentValues.put(COL_YY, yy);
        contentValues.put(COL_ZZ, zz);
        contentValues.put(COL_BL, bl);
        //square specific values
        contentValues.put(COL_WW, ww);
        //roundness values
        contentValues.put(COL_Rx, roundness);
        contentValues.put(COL_SQ, 0);
        contentValues.put(COL_SRC_IN, srcIn ? 1 : 0);
        SQLiteDatabase db = this.getWritableDatabase();
        // insert returns the new row id, or -1 on failure, so a positive value means the row was
        // written.
        return db.insert(POST_TABLE_NAME, null, contentValues) > 0;
    }
    public boolean addPost(int tid, int xx,int yy,int zz,int bl,int sq,int ww,int roundness, boolean srcIn) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_TID, tid);
        contentValues.put(COL_XX, xx);
        contentValues.put(COL_YY, yy);
        contentValues.put(COL_ZZ, zz);
        contentValues.put(COL_BL, bl);
        //square specific values
        contentValues.put(COL_SQ, sq);
        contentValues.put(COL_WW, ww);
        //roundness values
        contentValues.put(COL_Rx, roundness);
        contentValues.put(COL_SRC_IN, srcIn ? 1 : 0);
        SQLiteDatabase db = this.getWritableDatabase();
        return db.insert(POST_TABLE_NAME, null, contentValues) > 0;
    }
    /**
     * Float coordinates reach the REAL columns intact, but both converters read them back with
     * getInt, which truncates: 12.7 is stored and 12 comes back.
     */
    public boolean addPostfloat(int tid, float xx, float yy,float zz,int bl,int sq,int ww,int roundness, boolean srcIn) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_TID, tid);
        contentValues.put(COL_XX, xx);
        contentValues.put(COL_YY, yy);
        contentValues.put(COL_ZZ, zz);
        //blur values
        contentValues.put(COL_BL, bl);
        //square specific values
        contentValues.put(COL_SQ, sq);
        contentValues.put(COL_WW, ww);
        //roundness values
        contentValues.put(COL_Rx, roundness);
        contentValues.put(COL_SRC_IN, srcIn ? 1 : 0);
        SQLiteDatabase db = this.getWritableDatabase();
        return db.insert(POST_TABLE_NAME, null, contentValues) > 0;
    }


    //open
    public CirclesDB open() throws SQLException {
        db = this.getWritableDatabase();
        return this;
    }

    //close
    @Override
    public void close() {
        // getWritableDatabase opens a handle if none is open, and that handle is then closed.
        // Afterwards db refers to a closed database until open() or a write method runs again.
        db = this.getWritableDatabase();
        db.close();
    }


    //get posts
    public List<Circles> getCircles(int poemid) throws SQLException {
        List<Circles> postLists;
        // Distinct query on one group with no ORDER BY, so the rows come back in whatever order
        // SQLite returns them.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts, COL_TID +" == " + poemid, null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }

    public boolean undo(int postId) {
        db = this.getWritableDatabase();
        // Deletes by col_id, not col_tid, so only the newest row of the group goes. For an empty
        // group getLastCircles returns 0; AUTOINCREMENT ids start at 1, so no row matches and the
        // result is false.
        return db.delete(POST_TABLE_NAME, COL_ID + "=" + getLastCircles(postId), null) > 0;
    }

    public int getLastCircles(int poemid) throws SQLException {
        List<Circles> postLists;
        // Ordering col_id descending with a limit of "1" leaves only the most recently inserted
        // row of the group.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts, COL_TID + " == " +poemid, null, null, null, COL_ID + " DESC", "1");
        postLists = cursorToList3(cursor);
        cursor.close();
        // 0 serves as the "no row" result, because AUTOINCREMENT ids are never 0.
        int circid = 0;
        if(postLists.size() > 0){
            circid = postLists.get(0).getId();
        }
        return circid;
    }


    /**
     * Each Circles built here gets col_tid as its id, so every item in a getCircles result carries
     * the group value rather than its own row id.
     */
    private List<Circles> cursorToList2(Cursor cursor) {

        List<Circles> postLists = new ArrayList<>();

        // The cursor starts before the first row, so moveToNext both advances and ends the loop
        // when no rows remain.
        if(cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                Circles tmpPost = new Circles();
                tmpPost.setId(cursor.getInt(cursor.getColumnIndex(COL_TID)));
                tmpPost.setXx(cursor.getInt(cursor.getColumnIndex(COL_XX)));
                tmpPost.setYy(cursor.getInt(cursor.getColumnIndex(COL_YY)));
                tmpPost.setZz(cursor.getInt(cursor.getColumnIndex(COL_ZZ)));
                tmpPost.setBlur(cursor.getInt(cursor.getColumnIndex(COL_BL)));
                tmpPost.setSquare(cursor.getInt(cursor.getColumnIndex(COL_SQ)));
                tmpPost.setRdns(cursor.getInt(cursor.getColumnIndex(COL_Rx)));
                tmpPost.setWw(cursor.getInt(cursor.getColumnIndex(COL_WW)));
                // srcIn is stored as 1 or 0, and only 1 reads back as true.
                tmpPost.setSrcIn(cursor.getInt(cursor.getColumnIndex(COL_SRC_IN)) == 1);
                postLists.add(tmpPost);
            }
        }

        return postLists;


    }
    /**
     * Same as cursorToList2 except the id comes from col_id. getLastCircles depends on this to
     * hand undo a real row id.
     */
    private List<Circles> cursorToList3(Cursor cursor) {

        List<Circles> postLists = new ArrayList<>();

        if(cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                Circles tmpPost = new Circles();
                tmpPost.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                tmpPost.setXx(cursor.getInt(cursor.getColumnIndex(COL_XX)));
                tmpPost.setYy(cursor.getInt(cursor.getColumnIndex(COL_YY)));
                tmpPost.setZz(cursor.getInt(cursor.getColumnIndex(COL_ZZ)));
                tmpPost.setBlur(cursor.getInt(cursor.getColumnIndex(COL_BL)));
                tmpPost.setSquare(cursor.getInt(cursor.getColumnIndex(COL_SQ)));
                tmpPost.setRdns(cursor.getInt(cursor.getColumnIndex(COL_Rx)));
                tmpPost.setWw(cursor.getInt(cursor.getColumnIndex(COL_WW)));
                tmpPost.setSrcIn(cursor.getInt(cursor.getColumnIndex(COL_SRC_IN)) == 1);
                postLists.add(tmpPost);
            }
        }

        return postLists;


    }


}
