/*
 * Room DAO contract for quotes_db: Insert aborts on conflict, Delete matches by primary key, and
 * getQuotes lists every quote, highest id first.
 */
package com.ma.textgraphy.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface QuotesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void Insert(Quotes quot);

    @Delete
    void Delete(Quotes quot);

    @Query("select * from quotes_db order by id desc")
    List<Quotes> getQuotes();

}
