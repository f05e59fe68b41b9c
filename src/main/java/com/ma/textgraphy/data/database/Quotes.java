package com.ma.textgraphy.data.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "quotes_db")
public class Quotes {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @NonNull
    public String quote;

    public String poet;

}
