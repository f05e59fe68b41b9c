/*
 * Collects shared string key constants so that each key's text is written only once. Many field
 * names differ from the text they hold, so search by the string value when tracing where a key is
 * used.
 */
package com.ma.textgraphy.Fragmentation.Base;

public class Statics {

    public static final String wname = "wname";
    public static final String zname = "z";
    public static final String alphaname = "alpha";
    public static final String widthname = "width";
    public static final String heightname = "height";
    public static final String layout_resource = "layout";
    public static final String texture_name = "texture";
    public static final String text_r_name = "text_r";
    public static final String text_rx_name = "text_rx";
    public static final String text_ry_name = "text_ry";
    public static final String maxWname = "maxW";
    public static final String maxHname = "maxH";
    /**
     * strw holds the same text as text_size_name, and strc holds the same text as text_max_name,
     * so the two names in each pair are interchangeable. Changing one value without the other
     * would make the pair refer to different keys.
     */
    public static final String strw = "text_size";
    public static final String strc = "text_max";
    public static final String hgt = "hgt";
    public static final String wdt = "wdt";
    public static final String text_max_name = "text_max";
    public static final String text_size_name = "text_size";
    public static final String language_name = "lang";
    public static final String is_wrap = "is_wrap";
    public static final String latestFontfa = "latestFont";
    public static final String positionfa = "scrolledfa";
    public static final String positionen = "scrolleden";
    public static final String s1n = "s1n";
    public static final String theme_id = "theme_id";
    public static final String textcolor = "color";
    public static final String view_x = "x";
    public static final String view_y = "y";
    public static final String view_id = "view_id";

}
