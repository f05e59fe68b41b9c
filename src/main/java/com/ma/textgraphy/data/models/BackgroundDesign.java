/*
 * Holds background settings: a source file, a colour-filter int and a background colour int, both
 * defaulting to 0. It also holds a filtered Bitmap that is passed in through a setter.
 */
package com.ma.textgraphy.data.models;

import android.graphics.Bitmap;

import java.io.File;

public class BackgroundDesign {
    private File file = null;
    private int colorFilter=0;
    private int bgColor =0;
    private Bitmap filtered=null;


    /**
     * Despite the accessor name, this returns the stored File, not a decoded image.
     */
    public File getBitmap() {
        return file;
    }

    public void setBitmap(File bitmap) {
        this.file = bitmap;
    }

    public int getColorFilter() {
        return colorFilter;
    }

    public void setColorFilter(int colorFilter) {
        this.colorFilter = colorFilter;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Stores the Bitmap as given; this class does not derive it from the file or the filter.
     */
    public void setFiltered(Bitmap filtered) {
        this.filtered = filtered;
    }
}
