/*
 * Holds one process-wide Room database for the Fonts entity, built lazily from the app context and
 * seeded from a bundled asset when first created.
 */
package com.ma.textgraphy.Data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ma.textgraphy.G;

@Database(entities = Fonts.class,version = 76)
public abstract class FontsDatabase extends RoomDatabase
{
    public abstract FontsDao fontsDao();

    private static volatile FontsDatabase INSTANCE;

    public static FontsDatabase getDatabase()
    {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (FontsDatabase.class) {
            if (INSTANCE == null) {
            // The check runs again under the class lock with a volatile field, so concurrent first
            // callers build only one instance. allowMainThreadQueries lets the blocking DAO
            // methods run on the UI thread.
            INSTANCE = Room.databaseBuilder(G.getContext(),
                    FontsDatabase.class,
                    "galnenor_fonts_db")
                    .createFromAsset("databases/poems")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
            }
            return INSTANCE;
        }

    }

    public static void closeDatabase()
    {
    }
}
