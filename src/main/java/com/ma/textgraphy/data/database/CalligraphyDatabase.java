/*
 * Process-wide access point to the Room database file view_options_db, built on first request from
 * the application context.
 */
package com.ma.textgraphy.data.database;

import com.ma.textgraphy.Data.UndoRedoModel;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ma.textgraphy.Application;

@Database(entities = {Calligraphy.class, CalligraphyLayer.class, EraseModel.class, UndoRedoModel.class, FilesModel.class}, version = 11, exportSchema = false)
public abstract class CalligraphyDatabase extends RoomDatabase {

    private static volatile CalligraphyDatabase INSTANCE;

    // Double-checked locking on the volatile INSTANCE ensures only the first caller builds the
    // database. allowMainThreadQueries lets DAO calls run on the UI thread.
    public static CalligraphyDatabase getDatabase() {
        if (INSTANCE == null) {
            synchronized(CalligraphyDatabase.class) {
                if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(Application.getContext(),
                        CalligraphyDatabase.class, "view_options_db")
                        .allowMainThreadQueries()
                        .build();
                }
            }
        }
        return INSTANCE;
    }

    public static void closeDatabase() {
    }

    // Room supplies the implementation, which returns the same cached DAO on every call.
    public abstract CalligraphyDao calligraphyDao();
}
