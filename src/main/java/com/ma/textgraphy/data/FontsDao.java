/*
 * Declares four font list queries, a lookup of one font by int id, and an update.
 */
package com.ma.textgraphy.Data;

import java.util.List;

public interface FontsDao {

    List<Fonts> getFavouriteFonts();

    List<Fonts> getEnglishFonts();

    List<Fonts> getSymbolFonts();

    List<Fonts> getFarsiFonts();

    Fonts getFont(int ID);

    void updateFont(Fonts font);

}
