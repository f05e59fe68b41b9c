/*
 * Stores drawn shapes in a single SQLite table, one row per shape with a tid, a layer number and
 * position, size, blur, square, color, rotation, roundness and alpha values. Inserts and deletes
 * fetch a writable database themselves, but the query methods read through the db field, so open()
 * or a delete call must run first to set it. Rows are filtered by tid and layer to rebuild a
 * layer, taken by highest col_id to undo the last shape, and grouped by layer to list the layers
 * in use.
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

public class CalligraphyDB extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "db_calligraohies";
    private static final String POST_TABLE_NAME = "tbl_calligraohies";
    private static final String COL_ID = "col_id";
    private static final String COL_TID = "col_tid";
    private static final String COL_RT = "col_rotate";
    private static final String COL_LY = "col_layer";
    private static final String COL_Rx = "col_roundness";
    private static final String COL_CO = "col_color";
    private static final String COL_XX = "col_xx";
    private static final String COL_YY = "col_yy";
    private static final String COL_ZZ = "col_zz";
    private static final String COL_WW = "col_ww";
    private static final String COL_BL = "col_bl";
    private static final String COL_SQ = "col_sq";
    private static final String COL_Alp = "col_alpha";
    private static final String TAG = "DatabaseOpenHelper";
    /**
     * col_id autoincrements from 1, so no stored row has id 0; col_xx and col_yy are REAL while
     * the other value columns are INTEGER.
     */
    private static final String SQL_COMMAND_CREATE_POST_TABLE = "CREATE TABLE IF NOT EXISTS "
            + POST_TABLE_NAME + "(" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_TID + " INTEGER, "+ COL_XX + " REAL, "+ COL_YY + " REAL, "+ COL_BL + " INTEGER, "
            + COL_SQ + " INTEGER default 0, " + COL_WW + " INTEGER, " + COL_CO + " INTEGER, "
            + COL_LY + " INTEGER, " + COL_RT + " INTEGER, " + COL_Rx + " INTEGER, "
            + COL_Alp + " INTEGER, " + COL_ZZ + " INTEGER" + " );";

    SQLiteDatabase db;
    /**
     * Column projection shared by getCircles and both layer queries.
     */
    String[] fonts = {
            COL_ID,
            COL_TID,
            COL_Rx,
            COL_RT,
            COL_XX,
            COL_LY,
            COL_YY,
            COL_WW,
            COL_ZZ,
            COL_BL,
            COL_SQ,
            COL_CO,
            COL_Alp
    };

    public CalligraphyDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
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

    /**
     * Removes every shape of the given tid across all layers, and returns true if at least one row
     * was deleted.
     */
    public boolean deleteContact(int tid) {
        db = this.getWritableDatabase();
        return db.delete(POST_TABLE_NAME, COL_TID + "=" + tid, null) > 0;
    }
    /**
     * Removes the shapes of one layer of one tid; CalligraphyLayersDB.deleteContact calls this
     * before it drops its own layer row.
     */
    public boolean deleteContact(int tid, int ly) {
        db = this.getWritableDatabase();
        return db.delete(POST_TABLE_NAME, COL_TID + "=" + tid + " AND " + COL_LY + "=" + ly, null) > 0;
    }

    /**
     * Deletes the newest shape of tid, found as its highest col_id; getLastCircles reads the db
     * field set by the line above. With no shapes it returns 0, which matches no row, so the
     * result is false.
     */
    public boolean undo(int tid) {
        db = this.getWritableDatabase();
        return db.delete(POST_TABLE_NAME, COL_ID + "=" + getLastCircles(tid), null) > 0;
    }
    public void setPostIsVisited() {

    }

    /**
     * Stores one shape. insert returns the new row id, or -1 on failure, so only a positive id
     * counts as success. x and y are ints even though their columns are REAL.
     */
    public boolean addPostfloat(int tid, int x, int y,int z, int w, int bl, int sq, int ly, int co, int rt, int rx, int alp) {
        long result = 0;
        ContentValues values = new ContentValues();
        values.put(COL_TID, tid);
        values.put(COL_XX, x);
        values.put(COL_YY, y);
        values.put(COL_ZZ, z);
        values.put(COL_WW, w);
        values.put(COL_BL, bl);
        values.put(COL_SQ, sq);
        values.put(COL_LY, ly);
        values.put(COL_CO, co);
        values.put(COL_RT, rt);
        values.put(COL_Rx, rx);
        values.put(COL_Alp, alp);
        result = this.getWritableDatabase().insert(POST_TABLE_NAME, null, values);
        if (result > 0) {
            return true;
        }
        return false;
    }

    /**
     * Sets the db field that the query methods read, and returns this for chaining.
     */
    public CalligraphyDB open() throws SQLException {
        db = this.getWritableDatabase();
        return this;
    }

    @Override
    public void close() {
        db = this.getWritableDatabase();
        db.close();
    }

    public int getLastCircles(int tid) throws SQLException {
        // Selects only col_id for the tid, newest first, limited to one row; e.g. shapes with ids
        // 4, 9 and 12 give 12.
        Cursor cursor = db.query(true, POST_TABLE_NAME, new String[] {
                        COL_ID},
                COL_TID + " == " + tid, null,
                null, null, COL_ID + " DESC", "1");

        // cursorToList3 copies col_id into each field it sets, so getId() holds the row id here.
        List<Calligs> last = cursorToList3(cursor);
        cursor.close();
        if (last.size()>0) {
            return last.get(0).getId();
        } else {
            return 0;
        }
    }

    public List<Calligs> getCircles(int tid, int ly) throws SQLException {
        // There is no ORDER BY, so shapes come back in whatever order SQLite scans them.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                COL_TID + " == " + tid + " AND " + COL_LY + " == " + ly, null,
                null, null, null, null);
        List<Calligs> emails = cursorToList2(cursor);
        cursor.close();
        return emails;
    }

    public List<Layers> getLayers() throws SQLException {
        // Groups by col_layer across all tids, giving one entry per distinct layer, highest first;
        // e.g. shapes on layers 1, 1 and 3 give [3, 1].
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                null, null,
                COL_LY, null, COL_LY + " DESC", null);
        List<Layers> emails = cursorlayers(cursor);
        cursor.close();
        return emails;
    }

    /**
     * Runs the same query as getLayers, but the result starts with an extra layer 0 entry; e.g.
     * layers 1 and 3 give [0, 3, 1].
     */
    public List<Layers> getLayersforrecycler() throws SQLException {
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                null, null,
                COL_LY, null, COL_LY + " DESC", null);
        List<Layers> emails = cursorlayersforrecycler(cursor);
        cursor.close();
        return emails;
    }

    private List<Calligs> cursorToList2(Cursor cursor) {
        List<Calligs> clustersArrayList = new ArrayList<>();
        // An empty cursor yields an empty list rather than null.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Calligs clusters = new Calligs();
                // The id field gets col_tid, not the row's col_id, so ids read here identify the
                // owner rather than the shape.
                clusters.setId(cursor.getInt(cursor.getColumnIndex(COL_TID)));
                // Columns are read with getInt, so the REAL x and y values are truncated to whole
                // numbers.
                clusters.setXx(cursor.getInt(cursor.getColumnIndex(COL_XX)));
                clusters.setYy(cursor.getInt(cursor.getColumnIndex(COL_YY)));
                clusters.setZz(cursor.getInt(cursor.getColumnIndex(COL_ZZ)));
                clusters.setWw(cursor.getInt(cursor.getColumnIndex(COL_WW)));
                clusters.setBlur(cursor.getInt(cursor.getColumnIndex(COL_BL)));
                clusters.setSquare(cursor.getInt(cursor.getColumnIndex(COL_SQ)));
                clusters.setColor(cursor.getInt(cursor.getColumnIndex(COL_CO)));
                clusters.setRotate(cursor.getInt(cursor.getColumnIndex(COL_RT)));
                clusters.setRdns(cursor.getInt(cursor.getColumnIndex(COL_Rx)));
                // The cast keeps only the low 16 bits of the stored value.
                clusters.setAlpha((short)cursor.getInt(cursor.getColumnIndex(COL_Alp)));
                clustersArrayList.add(clusters);
            }
        }
        return clustersArrayList;
    }

    private List<Calligs> cursorToList3(Cursor cursor) {
        List<Calligs> clustersArrayList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Calligs clusters = new Calligs();
                clusters.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setXx(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setYy(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setZz(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setWw(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setBlur(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setSquare(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clusters.setColor(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                clustersArrayList.add(clusters);
            }
        }
        return clustersArrayList;
    }

    private List<Layers> cursorlayers(Cursor cursor) {
        List<Layers> clustersArrayList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Layers clusters = new Layers();
                clusters.setLayer(cursor.getInt(cursor.getColumnIndex(COL_LY)));
                clustersArrayList.add(clusters);
            }
        }
        return clustersArrayList;
    }

    private List<Layers> cursorlayersforrecycler(Cursor cursor) {
        List<Layers> clustersArrayList = new ArrayList<>();
        // Added ahead of the loop so index 0 is always layer 0, even when the table is empty.
        Layers clusters1 = new Layers();
        clusters1.setLayer(0);
        clustersArrayList.add(clusters1);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Layers clusters = new Layers();
                clusters.setLayer(cursor.getInt(cursor.getColumnIndex(COL_LY)));
                clustersArrayList.add(clusters);
            }
        }
        return clustersArrayList;
    }



}
