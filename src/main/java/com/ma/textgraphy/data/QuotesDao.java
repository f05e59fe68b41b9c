/*
 * Declares the quote table's operations: insert one row, delete one row by its key, and list all
 * rows with the highest id first.
 */
package com.ma.textgraphy.Data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QuotesDao
{
    @Insert
    public void Insert(Quotes quotes);

    @Delete
    public void Delete(Quotes quotes);

    @Query("select * from quotes_db order by id desc")
    public List<Quotes> getQuotes();
}
