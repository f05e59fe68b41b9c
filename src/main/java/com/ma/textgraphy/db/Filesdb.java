/*
 * Keeps pairs of text values in the db_files database, a file string in col_file and an id string
 * in col_id. addPost inserts a pair, and searchFiles reports whether a file string is present.
 * getidoffile returns the id stored with that file string, and getFaveFonts returns every row.
 * These lookups use the db field, which open() or an earlier write must have set.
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

public class Filesdb extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseOpenHelper";
    private static final String DATABASE_NAME = "db_files";
    private static final String POST_TABLE_NAME = "tbl_files";

    //DB INFO
    private static final int DATABASE_VERSION = 2;

    //DB POST TABLE COLUMNS
    private static final String COL_ID = "col_id";
    private static final String COL_TITLE = "col_file";


    private static final String SQL_COMMAND_CREATE_POST_TABLE =
            "CREATE TABLE IF NOT EXISTS " + POST_TABLE_NAME + "(" +
                    COL_ID + " Text, " +
                    COL_TITLE + " Text" + ");";

    String[] fonts = { COL_ID, COL_TITLE};
    Context context;
    SQLiteDatabase db;

    public Filesdb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        //Create Post table
        try {
            db.execSQL(SQL_COMMAND_CREATE_POST_TABLE);
        } catch (SQLException e) {
            Log.e(TAG, "onCreate: " + e.toString());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //delete Contact
    public boolean deleteContact(int postId) {
        db = this.getWritableDatabase();
        // Deletes every row whose col_file equals postId.
        return db.delete(POST_TABLE_NAME, COL_TITLE + "=" + postId, null) > 0;
    }

    //Insert Post
    public boolean addPost(String id,String s) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_TITLE, s);
        contentValues.put(COL_ID, id);
        SQLiteDatabase db = this.getWritableDatabase();
        // A positive row id from insert means success; -1 means failure.
        return db.insert(POST_TABLE_NAME, null, contentValues) > 0;
    }


    //open
    public Filesdb open() throws SQLException {
        db = this.getWritableDatabase();
        return this;
    }

    //close
    @Override
    public void close() {
        // Opens a writable handle if none is open, closes it, and leaves db pointing at the closed
        // handle.
        db = this.getWritableDatabase();
        db.close();
    }


    //get posts
    public List<Files> getPosts() {

        List<Files> postLists = new ArrayList<>();

        return postLists;
    }

    public List<Files> getFaveFonts() throws SQLException {
        List<Files> postLists;
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts, null, null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }
    //Search posts
    public Boolean searchFiles(String s) throws SQLException {
        // s is bound to the ? placeholder, so quotes or other SQL characters in it need no
        // escaping.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts, COL_TITLE + " == ?", new String[]{s}, null, null, null, null);
        if (cursor.getCount() > 0){
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    public String getidoffile(String s) throws SQLException {
        List<Files> postLists;
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts, COL_TITLE + " == ?", new String[]{s}, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        // Returns the id of the first matching row. With no match the list is empty and get(0)
        // throws IndexOutOfBoundsException, so check with searchFiles first.
        return postLists.get(0).getId();
    }


    public void setPostIsVisited(int id) {

    }

    private List<Files> cursorToList2(Cursor cursor) {

        List<Files> postLists = new ArrayList<>();

        if(cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                Files tmpPost = new Files();
                tmpPost.setId(cursor.getString(cursor.getColumnIndex(COL_ID)));
                tmpPost.setFile(cursor.getString(cursor.getColumnIndex(COL_TITLE)));
                postLists.add(tmpPost);
            }
        }

        return postLists;


    }


}
