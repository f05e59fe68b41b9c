/*
 * Provides the app's single Room database, named view_options_db and built from G.getContext(),
 * and exposes its DAO.
 */
package com.ma.textgraphy.Data;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ma.textgraphy.G;

public abstract class CalligraphyDatabase extends RoomDatabase {

    private static volatile CalligraphyDatabase INSTANCE;

    /**
     * Double-checked locking: the volatile field allows a lock-free return once the database is
     * built.
     */
    public static CalligraphyDatabase getDatabase() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (CalligraphyDatabase.class) {
            if (INSTANCE == null) {
            // A schema change with no migration drops and recreates every table, losing stored
            // data; queries are also allowed on the main thread.
            INSTANCE = Room.databaseBuilder(
                            G.getContext(),
                            CalligraphyDatabase.class,
                            "view_options_db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
            }

            return INSTANCE;
        }
    }

    public static void closeDatabase() {
    }

    public abstract CalligraphyDao calligraphyDao();
}
