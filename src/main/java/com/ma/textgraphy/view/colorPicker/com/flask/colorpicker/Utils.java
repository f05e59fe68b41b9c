package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker;

/** Colour helpers of the colour wheel. */
public class Utils {
    /** The colour as "#AARRGGBB", or "#RRGGBB" without its alpha, as Color.parseColor reads it. */
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}
