package com.ma.textgraphy.data.models;

/**
 * One tool of the design editor's menu: its name and drawable.
 */
public class DesignItemsActor {
    private String name;
    private int drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
