package com.ma.textgraphy.data.models;

/**
 * A category of the online gallery or poems.
 */
public class Catsactor {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
