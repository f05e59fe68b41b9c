/*
 * Bundles a background File, a color filter, a background color and a filtered Bitmap. The File is
 * read and written through getBitmap and setBitmap.
 */
package com.ma.textgraphy.Models;

import android.graphics.Bitmap;

import java.io.File;

public class BackgroundDesign {

    private File file = null;
    /**
     * Zero is the starting value for both colorFilter and bgColor until their setters run.
     */
    private int colorFilter = 0;
    private int bgColor = 0;
    private Bitmap filtered = null;

    public BackgroundDesign() {
    }


    public File getBitmap() {
        return file;
    }

    public void setBitmap(File file) {
        this.file = file;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public void setColorFilter(int color) {
        this.colorFilter = color;
    }

    public int getBgColor() {
        return bgColor;
    }

    /**
     * The argument is stored as given and returned unchanged by getBgColor.
     */
    public void setBgColor(int resId) {
        this.bgColor = resId;
    }

    public void setFiltered(Bitmap filtered) {
        this.filtered = filtered;
    }
}
