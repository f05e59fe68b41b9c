/*
 * Tracks which layer numbers exist for each tid in its own SQLite database, allowing only one row
 * per (tid, layer) pair. New layers are numbered one past the highest existing one, which
 * getLastLayer finds through the db field, so open() must run before adding or querying. Deleting
 * a layer first removes that layer's shapes from CalligraphyDB and then removes its row here.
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

public class CalligraphyLayersDB extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "db_calligraohies_layers";
    private static final String POST_TABLE_NAME = "tbl_calligraohies_layers";
    private static final String COL_ID = "col_id";
    private static final String COL_TID = "col_tid";
    private static final String COL_LY = "col_layer";
    Context context;
    private static final String TAG = "DatabaseOpenHelper";
    private static final String SQL_COMMAND_CREATE_POST_TABLE = "CREATE TABLE IF NOT EXISTS "
            + POST_TABLE_NAME + "(" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COL_LY + " INTEGER, "+ COL_TID + " INTEGER, " + "unique" + " (" + COL_TID + ", " + COL_LY + "));";

    SQLiteDatabase db;
    String[] fonts = {
            COL_ID,
            COL_TID,
            COL_LY
    };

    public CalligraphyLayersDB(Context context) {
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
    public void setPostIsVisited() {

    }

    public boolean deleteContact(int tid, int ly) {
        db = this.getWritableDatabase();
        // also remove the layer's shapes from the calligraphy table
        CalligraphyDB db = new CalligraphyDB(context);
        db.open();
        db.deleteContact(tid, ly);
        db.close();
        return this.db.delete(POST_TABLE_NAME, COL_TID + "=" + tid + " AND " + COL_LY + "=" + ly, null) > 0;
    }

    /**
     * Returns the number of the layer it creates: the highest existing layer plus one. For
     * example, layers 1 and 3 give 4, and no layers give 1.
     */
    public int addPostfloat(int tid) {
        int ly= 0;
        ContentValues values = new ContentValues();
        if (getLastLayer(tid).size()>0) {
            ly = getLastLayer(tid).get(0).getLayer();
        }
        ly++;
        values.put(COL_LY, ly);
        values.put(COL_TID, tid);
        this.getWritableDatabase().insert(POST_TABLE_NAME, null, values);
        return ly;
    }

    /**
     * Stores a layer number chosen by the caller, and returns 1 whether or not the insert
     * succeeded, e.g. also when the pair already exists.
     */
    public int addPostfloat(int tid, int ly) {
        ContentValues values = new ContentValues();
        values.put(COL_LY, ly);
        values.put(COL_TID, tid);
        this.getWritableDatabase().insert(POST_TABLE_NAME, null, values);
        return 1;
    }
    /**
     * Ensures a tid has at least one layer. If none exists, it creates layer 1 and returns 1;
     * otherwise it returns the highest existing layer without inserting.
     */
    public long addPostfloatFirst(int tid) {
        int ly =1;
        ContentValues values = new ContentValues();
       if (getLastLayer(tid).size()==0){
           values.put(COL_LY, 1);
           values.put(COL_TID, tid);
           this.getWritableDatabase().insert(POST_TABLE_NAME, null, values);
       }else {
           ly = getLastLayer(tid).get(0).getLayer();
       }
        return ly;
    }

    /**
     * Sets the db field read by getLastLayer, getLayers2 and getLayersforrecycler, which
     * addPostfloat(int) and addPostfloatFirst depend on.
     */
    public CalligraphyLayersDB open() throws SQLException {
        db = this.getWritableDatabase();
        return this;
    }

    @Override
    public void close() {
        db = this.getWritableDatabase();
        db.close();
    }

    public List<Layers> getLastLayer(int tid) throws SQLException {
        // Grouped by layer, sorted descending and limited to one row, so the list holds only the
        // highest layer for tid, or is empty.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                COL_TID + " == " + tid, null,
                COL_LY, null, COL_LY + " DESC", "1");
        List<Layers> emails = cursorlayers(cursor);
        cursor.close();
        return emails;
    }

    public List<Layers> getLayers2(int tid) throws SQLException {
        // Uses the same grouping as getLastLayer without a limit, in ascending order; e.g. layers
        // 3, 1, 2 give [1, 2, 3].
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                COL_TID + " == " + tid, null,
                COL_LY, null, COL_LY + " ASC", null);
        List<Layers> emails = cursorlayers(cursor);
        cursor.close();
        return emails;
    }

    public List<Layers> getLayersforrecycler(int tid) throws SQLException {
        // Sorts in descending order; unlike the CalligraphyDB version, this adds no leading layer
        // 0 entry.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts,
                COL_TID + " == " + tid, null,
                COL_LY, null, COL_LY + " DESC", null);
        List<Layers> emails = cursorlayersforrecycler(cursor);
        cursor.close();
        return emails;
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
