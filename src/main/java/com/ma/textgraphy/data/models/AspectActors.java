package com.ma.textgraphy.data.models;

/**
 * A canvas aspect ratio offered by the design screen: its icon and its width:height.
 */
public class AspectActors {
    private int drawable;
    private int width;
    private int height;

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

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
