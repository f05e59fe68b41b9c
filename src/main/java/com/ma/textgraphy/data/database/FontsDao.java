/*
 * Queries over the fonts table, plus one update matched by primary key. The used column selects a
 * list by value 1, 2 or 3, each sorted by fontName; liked=1 selects favourites; getFont returns
 * null for an unknown id.
 */
package com.ma.textgraphy.data.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FontsDao {

    @Query("SELECT * FROM fonts WHERE used=1 ORDER BY fontName ASC")
    List<Fonts> getEnglishFonts();

    @Query("SELECT * FROM fonts WHERE used=2 ORDER BY fontName ASC")
    List<Fonts> getFarsiFonts();

    @Query("SELECT * FROM fonts WHERE used=3 ORDER BY fontName ASC")
    List<Fonts> getSymbolFonts();

    @Query("SELECT * FROM fonts WHERE liked=1")
    List<Fonts> getFavouriteFonts();

    @Update
    void updateFont(Fonts fonts);

    @Query("SELECT * FROM fonts WHERE id=:fontId")
    Fonts getFont(int fontId);

}
