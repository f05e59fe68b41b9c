/*
 * Records font ids in the db_likes database, one autoincrement row per addPost call. deleteContact
 * removes every row for a given font id, and getFaveFonts returns all rows as Likes objects.
 * getFaveFonts uses the db field, which open() or an earlier write must have set. close() opens a
 * handle if needed and then closes it.
 */
package com.ma.textgraphy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ma.textgraphy.data.models.Likes;

import java.util.ArrayList;
import java.util.List;

public class Likessaver extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseOpenHelper";
    private static final String DATABASE_NAME = "db_likes";
    private static final String POST_TABLE_NAME = "tbl_likes";

    //DB INFO
    private static final int DATABASE_VERSION = 1;

    //DB POST TABLE COLUMNS
    private static final String COL_ID = "col_id";
    /**
     * Holds the font id passed to addPost.
     */
    private static final String COL_TITLE = "col_fntid";


    private static final String SQL_COMMAND_CREATE_POST_TABLE =
            "CREATE TABLE IF NOT EXISTS " + POST_TABLE_NAME + "(" +
                    COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COL_TITLE + " INTEGER" + ");";

    String[] fonts = { COL_ID, COL_TITLE};
    Context context;
    SQLiteDatabase db;

    public Likessaver(Context context) {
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
        // Matches on the font id column, not on col_id.
        return db.delete(POST_TABLE_NAME, COL_TITLE + "=" + postId, null) > 0;
    }

    //Insert Post
    public boolean addPost(int s) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_TITLE, s);
        SQLiteDatabase db = this.getWritableDatabase();
        // insert returns -1 on failure, so only a positive row id counts as success.
        return db.insert(POST_TABLE_NAME, null, contentValues) > 0;
    }


    //open
    public Likessaver open() throws SQLException {
        db = this.getWritableDatabase();
        return this;
    }

    //close
    @Override
    public void close() {
        db = this.getWritableDatabase();
        db.close();
    }


    //get posts
    public List<Likes> getPosts() {

        List<Likes> postLists = new ArrayList<>();

        return postLists;
    }

    public List<Likes> getFaveFonts() throws SQLException {
        List<Likes> postLists;
        // Distinct query over the whole table; the rows carry no ordering.
        Cursor cursor = db.query(true, POST_TABLE_NAME, fonts, null, null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }

    public void setPostIsVisited(int id) {

    }

    public void addPosts(int font_id) {
        // Delegates to addPost and discards its success result.
        addPost(font_id);

    }
    private List<Likes> cursorToList2(Cursor cursor) {

        List<Likes> postLists = new ArrayList<>();

        if(cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                Likes tmpPost = new Likes();
                tmpPost.setId(cursor.getInt(cursor.getColumnIndex(COL_ID)));
                // Reads back the font id stored by addPost.
                tmpPost.setFont_id(cursor.getInt(cursor.getColumnIndex(COL_TITLE)));
                postLists.add(tmpPost);
            }
        }

        return postLists;


    }


}
