/*
 * Holds the FontsDao taken from the shared FontsDatabase instance and forwards font updates to it.
 */
package com.ma.textgraphy.data.database;

public class FontsRepository
{
    private FontsDao fontsDao;


    public FontsRepository()
    {
        fontsDao = FontsDatabase.getDatabase()
                .fontsDao();
    }

    public void closeRepository()
    {
        FontsDatabase.closeDatabase();
    }

    public void reOpen()
    {
        fontsDao = FontsDatabase.getDatabase()
                .fontsDao();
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
