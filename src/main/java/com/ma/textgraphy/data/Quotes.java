/*
 * Room entity for one row of quotes_db: a manually assigned integer key plus nullable quote and
 * poet text.
 */
package com.ma.textgraphy.Data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "quotes_db")
public class Quotes
{
    @PrimaryKey
    public int id;

    public String quote;
    public String poet;

}
