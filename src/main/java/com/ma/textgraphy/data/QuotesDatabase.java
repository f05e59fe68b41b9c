/*
 * Keeps one process-wide Room database for quotes, in its own file apart from the fonts database.
 * It is built on first use and can be closed, so a later call builds a new one.
 */
package com.ma.textgraphy.Data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = Quotes.class,version = 1)
public abstract class QuotesDatabase extends RoomDatabase
{
    public abstract QuotesDao quotesDao();

    private static volatile QuotesDatabase INSTANCE;

    public static QuotesDatabase getDatabase(Context context)
    {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (QuotesDatabase.class) {
            if (INSTANCE == null) {
            // The application context is used so the long-lived singleton does not hold on to the
            // caller's context.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    QuotesDatabase.class,
                    "galnenor_db")
                    .allowMainThreadQueries()
                    .build();
            }
            return INSTANCE;
        }

    }

    public static void closeDatabase()
    {
        if(INSTANCE != null && INSTANCE.isOpen())
        {
            // Clearing the field after close makes the next getDatabase call build a fresh
            // instance instead of returning a closed one.
            INSTANCE.close();
            INSTANCE = null;
        }
    }
}
