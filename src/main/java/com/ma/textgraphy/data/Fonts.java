/*
 * Holds one font record: an int id, name and file strings, and int used and liked values.
 */
package com.ma.textgraphy.Data;

public class Fonts {

    public int id;
    public String fontName;
    public String fontFile;
    public int used;
    public int liked;

}
