/*
 * Declares the Room database for the Fonts entity at schema version 77 and hands out one instance
 * for the whole process. getDatabase builds it lazily from the application context, registers
 * MIGRATION_76_77, and lets queries run on the main thread.
 */
package com.ma.textgraphy.data.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ma.textgraphy.Application;

@Database(entities = {Fonts.class}, version = 77, exportSchema = false)
public abstract class FontsDatabase extends RoomDatabase
{
    public abstract FontsDao fontsDao();

    // volatile lets the unlocked check in getDatabase see a fully built instance once another
    // thread has published it.
    private static volatile FontsDatabase INSTANCE;

    public static FontsDatabase getDatabase()
    {
        // Fast path: once the database exists, no lock is taken.
        if (INSTANCE != null)
            return INSTANCE;

        synchronized (FontsDatabase.class)
        {
            // The second check inside the lock means that when two threads race past the first
            // check, only one builds the database.
            if (INSTANCE == null)
            {
            // createFromAsset seeds a new database file from the bundled asset.
            // allowMainThreadQueries is needed because the FontsDao_Impl methods block the calling
            // thread.
            INSTANCE = Room.databaseBuilder(Application.getContext(), FontsDatabase.class, "galnenor_fonts_db")
                    .createFromAsset("databases/poems")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_76_77)
                    .build();
            }
        }

        return INSTANCE;
    }

    // Moves a version 76 database to 77 by inserting two fonts with ids 192 and 193 and beenuse 1,
    // so getFarsiFonts returns them. If either id already exists, the plain INSERT fails on the
    // primary key.
    static final Migration MIGRATION_76_77 = new Migration(76, 77)
    {
        @Override
        public void migrate(SupportSQLiteDatabase database)
        {
            database.execSQL("INSERT INTO fonts_db (id_fonts, fontname, fontttf, liked, beenuse) VALUES (192, 'پاییز', 'farsifonts/Paeez.ttf', 0, 1),(193, 'دلبر', 'farsifonts/DigiDelbar.ttf', 0, 1)");
        }
    };

    public static void closeDatabase()
    {
    }
}
