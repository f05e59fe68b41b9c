/*
 * Room entity for the fonts table; id is a plain primary key with no autogeneration.
 */
package com.ma.textgraphy.data.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "fonts")
public class Fonts {
    @PrimaryKey
    public int id;
    public String fontName;
    public String fontFile;
    public int used, liked;
}
