/*
 * Holds an id plus name, titr and aspimg strings behind plain getters and setters. It has no Gson
 * annotations, so with default naming any JSON keys must match the field names.
 */
package com.ma.textgraphy.Models;

public class Newsspactor{
    private int id;
    private String name;
    private String titr;
    private String aspimg;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitr() {
        return this.titr;
    }

    public void setTitr(String titr) {
        this.titr = titr;
    }

    public String getAspimg() {
        return this.aspimg;
    }

    public void setAspimg(String aspimg) {
        this.aspimg = aspimg;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
