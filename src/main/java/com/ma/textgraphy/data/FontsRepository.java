/*
 * Thin wrapper that takes the font DAO from the shared FontsDatabase singleton and forwards
 * updates to it; reOpen fetches the DAO again through getDatabase.
 */
package com.ma.textgraphy.Data;

public class FontsRepository
{
    private FontsDao fontsDao;

    public FontsRepository()
    {
        fontsDao = FontsDatabase.getDatabase().fontsDao();
    }

    public void closeRepository()
    {
        FontsDatabase.closeDatabase();
    }

    public void reOpen()
    {
        fontsDao = FontsDatabase.getDatabase().fontsDao();
    }

    public FontsDao getFontsDao()
    {
        return fontsDao;
    }

    public void updateFont(Fonts font)
    {
        fontsDao.updateFont(font);
    }
}
