package com.ma.textgraphy.data.models;

/**
 * The size a picked background is shown at.
 */
public class BitmapScale {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
