package com.ma.textgraphy.data.models;

/**
 * A top design.
 */
public class Topsactors {
    private int id;
    private String name;
    private String smallpick;
    private String bigpick;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSmallpick() {
        return smallpick;
    }

    public String getBigpick() {
        return bigpick;
    }
}
