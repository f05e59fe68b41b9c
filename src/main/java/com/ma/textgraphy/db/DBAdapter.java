/*
 * Wraps a SQLite database named poems that holds one font table. Each row has a font name, a ttf
 * file name, a liked value and a beenuse category number. A nested SQLiteOpenHelper creates the
 * table, and on any upgrade drops and recreates it, which loses every row. Callers must call
 * open() before any query or update, because these use the db field that open() sets, and close()
 * afterward. copyDB copies a named asset file into the app's databases directory, where
 * SQLiteOpenHelper looks for databases by name.
 */
package com.ma.textgraphy.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.ma.textgraphy.data.models.Likes;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DBAdapter {

    public static final String TAG = "TAG";
    public static final String DATABASE_NAME = "poems";
    public static final String DATABASE_TABLE_FONTS = "fonts_db";
    public static final String KEY_ID_FONTS = "id_fonts";
    public static final String KEY_FONT_NAME = "fontname";
    public static final String KEY_FONT_TTF = "fontttf";
    public static final String KEY_LIKE_FONT = "liked";
    public static final String KEY_HAVE_USE = "beenuse";

    /**
     * Projection shared by every query; cursorToList2 reads these columns by name.
     */
    String[] fonts = { KEY_ID_FONTS, KEY_FONT_NAME, KEY_FONT_TTF, KEY_LIKE_FONT,KEY_HAVE_USE};
    /**
     * Reset to an empty list each time open() runs.
     */
    List<Likes> likes;

    final Context context;

    DatabaseHelper DBHelper;
    SQLiteDatabase db;

    public DBAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }


    /**
     * The asset name is also used as the target file name, and FileOutputStream replaces any
     * existing file of that name. I/O failures are caught and logged, not passed to the caller.
     */
    public void copyDB(Context context, String something) throws IOException
    {
        try
        {
            String outFileName;
            // From API 17 the path comes from dataDir; on older builds it is assembled from the
            // package name under /data/data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                outFileName = context.getApplicationInfo().dataDir + "/databases/";
            }
            else
            {
                outFileName = "/data/data/" + context.getPackageName() + "/databases/";
            }
            InputStream myInput = context.getAssets().open(something);
            outFileName += (something);
            OutputStream myOutput = new FileOutputStream(outFileName);
            // Copies in 1 KB chunks until read returns -1 at end of asset.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0)
            {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }
        catch (IOException e)
        {
            Log.i(TAG, "copyDataBase " + e);
        }
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * Whenever a database on disk holds a lower stored version than this, onUpgrade runs and
         * drops the font table. That includes a file copied in by copyDB.
         */
        private static final int DATABASE_VERSION = 73;
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            try {
                // There is no IF NOT EXISTS, so if the table already exists the SQLException is
                // caught and its stack trace printed.
                sqLiteDatabase.execSQL(CREATE_TABLE_FONTS);
            } catch (SQLException e){
                e.printStackTrace();
            }
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // The table is dropped and then rebuilt empty through onCreate.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE_FONTS);
            onCreate(db);

        }
    }

    public DBAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        likes = new ArrayList<>();
        return this;
    }

    public void close() {
        // Closes the helper's database; the db field is not cleared and must be reset by open()
        // before further use.
        DBHelper.close();
    }
    static final String CREATE_TABLE_FONTS = "CREATE  TABLE "+ DATABASE_TABLE_FONTS
            + " ("+KEY_ID_FONTS+" INTEGER PRIMARY KEY AUTOINCREMENT , "+KEY_FONT_NAME+" nvarchar(50) , "+KEY_FONT_TTF+" nvarchar(50) , "+KEY_LIKE_FONT+" INTEGER , "+KEY_HAVE_USE+" INTEGER )";

    private List<Fonts> cursorToList2(Cursor cursor) {
        List<Fonts> postLists = new ArrayList<>();
        if(cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Fonts tmpPost = new Fonts();
                tmpPost.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID_FONTS)));
                tmpPost.setfontname(cursor.getString(cursor.getColumnIndex(KEY_FONT_NAME)));
                tmpPost.setfontttf(cursor.getString(cursor.getColumnIndex(KEY_FONT_TTF)));
                tmpPost.setLiked(cursor.getInt(cursor.getColumnIndex(KEY_LIKE_FONT)));
                tmpPost.setBeenuse(cursor.getInt(cursor.getColumnIndex(KEY_HAVE_USE)));
                postLists.add(tmpPost);
            }
        }
        return postLists;
    }

    public List<Fonts> getFarsiFonts() throws SQLException {
        List<Fonts> postLists;
        // Distinct rows with beenuse equal to 1, sorted by font name.
        Cursor cursor = db.query(true, DATABASE_TABLE_FONTS, fonts, KEY_HAVE_USE + " == 1", null, null, null, KEY_FONT_NAME, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }
    public List<Fonts> getAll() throws SQLException {
        List<Fonts> postLists;
        Cursor cursor = db.query(true, DATABASE_TABLE_FONTS, fonts, null, null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }

    public List<Fonts> getEnglishFonts() throws SQLException {
        List<Fonts> postLists;
        // Same as getFarsiFonts but for beenuse equal to 2.
        Cursor cursor = db.query(true, DATABASE_TABLE_FONTS, fonts, KEY_HAVE_USE + " == 2", null, null, null, KEY_FONT_NAME, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }

    public List<Fonts> getSymbolFonts() throws SQLException {
        List<Fonts> postLists;
        // Rows with beenuse equal to 3, with no ORDER BY.
        Cursor cursor = db.query(true, DATABASE_TABLE_FONTS, fonts, KEY_HAVE_USE + " == 3", null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }
    public List<Fonts> findFont(int id) throws SQLException {
        List<Fonts> postLists;
        // id is the primary key, so the list holds one element, or none if the id is absent.
        Cursor cursor = db.query(true, DATABASE_TABLE_FONTS, fonts, KEY_ID_FONTS + " == " +id, null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }

    public List<Fonts> getFaveFonts() throws SQLException {
        List<Fonts> postLists;
        Cursor cursor = db.query(true, DATABASE_TABLE_FONTS, fonts, KEY_LIKE_FONT + " == 1", null, null, null, null, null);
        postLists = cursorToList2(cursor);
        cursor.close();
        return postLists;
    }

    public boolean updateContact(Fonts p) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_ID_FONTS, p.getId());
        contentValues.put(KEY_FONT_NAME, p.getfontname());
        contentValues.put(KEY_FONT_TTF, p.getfontttf());
        contentValues.put(KEY_LIKE_FONT, p.getLiked());
        contentValues.put(KEY_HAVE_USE, p.getBeenuse());
        // Every column is rewritten, including the id used to match the row, so the id stays the
        // same. The result is true when a row with that id existed.
        return db.update(DATABASE_TABLE_FONTS, contentValues, KEY_ID_FONTS + "=" +
                p.getId(), null) > 0;
    }
    public boolean updateContact2(int id) {
        ContentValues contentValues = new ContentValues();
        // Sets only liked to 1. Clearing it requires updateContact with a Fonts whose liked value
        // is 0.
        contentValues.put(KEY_LIKE_FONT, 1);
        return db.update(DATABASE_TABLE_FONTS, contentValues, KEY_ID_FONTS + "=" +
                id, null) > 0;
    }

}
