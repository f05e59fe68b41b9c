/*
 * Mutable holder of an int id and three strings, name, titr and aspimg. Each is set and read
 * through plain accessors that store values unchanged.
 */
package com.ma.textgraphy.Actor;

public class Newsspactor {
    private String name;
    private String titr;
    private String aspimg;
    /**
     * Defaults to 0 until setId is called.
     */
    private  int id;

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
