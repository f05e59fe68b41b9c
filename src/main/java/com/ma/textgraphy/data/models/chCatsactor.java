package com.ma.textgraphy.data.models;

/**
 * A category of poems.
 */
public class chCatsactor {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
