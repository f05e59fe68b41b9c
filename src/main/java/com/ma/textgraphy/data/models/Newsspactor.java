/*
 * Mutable bean of a title, an image string, a name and an integer id, each with a plain getter and
 * setter.
 */
package com.ma.textgraphy.data.models;

public class Newsspactor {
    private String titr, aspimg, name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getTitr() {
        return titr;
    }

    public void setTitr(String titr) {
        this.titr = titr;
    }

    public String getAspimg() {
        return aspimg;
    }

    public void setAspimg(String aspimg) {
        this.aspimg = aspimg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
